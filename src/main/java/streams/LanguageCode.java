package streams;

import java.io.IOException;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * R8 name of the source AsyncTimeout.source(source) returns: the given source under the timeout's
 * watch.
 */
public final class LanguageCode implements SearchFragment {
    private final Source source;

    public LanguageCode(AsyncTimeout timeout, Source source) {
        this.source = timeout.source(source);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }
}
