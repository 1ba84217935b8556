package streams;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

import okio.AsyncTimeout;
import util2.Logger;

/**
 * R8 name of Okio's SocketAsyncTimeout (private there): a timeout that closes its socket.
 */
public final class AsyncHandler extends AsyncTimeout {
    private final Socket socket;

    public AsyncHandler(Socket socket) {
        this.socket = socket;
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }

    @Override
    protected void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            SqlQuery.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (!Logger.isAndroidSocketNameError(e)) {
                throw e;
            }
            SqlQuery.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }
}
