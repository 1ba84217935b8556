package connection;

import com.pusher.client.connection.ConnectionState;
import com.pusher.client.connection.ConnectionStateChange;

/** Pusher's ConnectionStateChange under the name app.dispatch.TaskDispatcher uses. */
public class StateChange extends ConnectionStateChange {
    public StateChange(ConnectionState previous, ConnectionState current) {
        super(previous, current);
    }
}
