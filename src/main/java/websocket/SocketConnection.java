package websocket;

import java.util.logging.Logger;

/**
 * The Pusher client's WebSocketConnection under the name app.dispatch.TaskDispatcher uses: its log. Only that
 * member (the app's Pusher use goes through the served client).
 */
public abstract class SocketConnection {
    public static final Logger log = Logger.getLogger(SocketConnection.class.getName());
}
