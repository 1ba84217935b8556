package streams;

import okio.BufferedSink;
import okio.Okio;

/**
 * R8 name of Okio's RealBufferedSink: buffer is the real buffered sink over the given sink.
 */
public final class SplashRepository {
    public final BufferedSink buffer;

    public SplashRepository(StoreHolder sink) {
        this.buffer = Okio.buffer(sink);
    }
}
