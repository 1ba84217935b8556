package streams;

import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.Timeout;

/**
 * R8 name of Okio's OutputStreamSink (internal there): writes to the stream one segment at a time,
 * checking the timeout before each.
 */
public final class ModelConfig implements StoreHolder {
    private final OutputStream out;
    private final Timeout timeout;

    public ModelConfig(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        while (byteCount > 0) {
            timeout.throwIfReached();
            long toCopy = Math.min(byteCount, 8192);
            source.writeTo(out, toCopy);
            byteCount -= toCopy;
        }
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "sink(" + out + ")";
    }
}
