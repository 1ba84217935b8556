package connection;

import com.pusher.client.connection.ConnectionEventListener;

/** Pusher's ConnectionEventListener under the names app.dispatch.TaskDispatcher calls: onStateChange. */
public interface ConnectionListener extends ConnectionEventListener {
    default void onStateChange(StateChange change) {
        onConnectionStateChange(change);
    }
}
