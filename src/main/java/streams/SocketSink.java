package streams;

import java.io.IOException;

import okio.AsyncTimeout;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * R8 name of the sink AsyncTimeout.sink(sink) returns: the given sink under the timeout's watch.
 */
public final class SocketSink implements StoreHolder {
    private final Sink sink;

    public SocketSink(AsyncTimeout timeout, Sink sink) {
        this.sink = timeout.sink(sink);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        sink.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }

    @Override
    public Timeout timeout() {
        return sink.timeout();
    }
}
