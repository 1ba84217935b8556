package streams;

import okio.BufferedSource;
import okio.Okio;

/**
 * R8 name of Okio's RealBufferedSource: buffer is the real buffered source over the given source.
 */
public final class TokenCache {
    public final BufferedSource buffer;

    public TokenCache(SearchFragment source) {
        this.buffer = Okio.buffer(source);
    }
}
