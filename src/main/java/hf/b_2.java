package hf;

import com.pusher.client.connection.ConnectionState;

/** R8 name of Pusher's ConnectionState: the states its callers name, as the real enum's values. */
public final class b_2 {
    public static final ConnectionState CONNECTED = ConnectionState.CONNECTED;
    public static final ConnectionState ALL = ConnectionState.ALL;

    private b_2() {
    }
}
