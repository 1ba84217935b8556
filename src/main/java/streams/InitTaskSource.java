package streams;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Timeout;
import util2.Logger;

/**
 * R8 name of Okio's InputStreamSource (internal there): reads at most one segment per call, -1 at
 * the end of the stream.
 */
public final class InitTaskSource implements SearchFragment {
    private final InputStream input;
    private final Timeout timeout;

    public InitTaskSource(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (byteCount == 0L) {
            return 0L;
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        try {
            timeout.throwIfReached();
            byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
            int read = input.read(bytes);
            if (read == -1) {
                return -1L;
            }
            sink.write(bytes, 0, read);
            return read;
        } catch (AssertionError e) {
            if (Logger.isAndroidSocketNameError(e)) {
                throw new IOException(e);
            }
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "source(" + input + ")";
    }
}
