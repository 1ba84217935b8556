package jf;

import com.pusher.client.connection.ConnectionState;

import java.util.logging.Logger;

/**
 * R8 name of the Pusher client's WebSocketConnection, as the send branch of app.database.DispatchTask reads its
 * private members: l = log, h = state, i = the underlying client (y = its WebSocketImpl), c = the error report
 * to the listeners. Only those names; the app's Pusher use goes through the served client (no job reaches that
 * branch).
 */
public abstract class c_2 {
    public static final Logger l = Logger.getLogger(c_2.class.getName());
    public ConnectionState h;
    public Client i;

    public abstract void c(String message, String code, Exception error);

    public static final class Client {
        public sj.d_2 y;
    }
}
