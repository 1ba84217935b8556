package ef;

import com.pusher.client.Pusher;
import com.pusher.client.channel.ChannelEventListener;
import com.pusher.client.channel.impl.ChannelManager;
import com.pusher.client.channel.impl.InternalChannel;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;
import com.pusher.client.util.Factory;

import java.lang.reflect.Field;

/**
 * R8 name of Pusher's client: a() = connect(); b(listener, states) binds a connection listener (the
 * first half of connect(listener, states)); c() = disconnect(). Field b is its ChannelManager
 * (b.c = subscribeTo) and field c its Factory (for gf.b_2 channels); the client keeps both private,
 * so they are read once by reflection.
 */
public class b_2 extends Pusher {
    public final Channels b;
    public final Factory c;

    public b_2(String apiKey, c_2 options) {
        super(apiKey, options.options());
        b = new Channels((ChannelManager) field("channelManager"));
        c = (Factory) field("factory");
    }

    public void a() {
        connect();
    }

    public void b(ConnectionEventListener listener, ConnectionState... states) {
        for (ConnectionState state : states) {
            getConnection().bind(state, listener);
        }
    }

    public void c() {
        disconnect();
    }

    private Object field(String name) {
        try {
            Field field = Pusher.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The client's ChannelManager under its R8 member name. */
    public static final class Channels {
        private final ChannelManager manager;

        Channels(ChannelManager manager) {
            this.manager = manager;
        }

        public void c(InternalChannel channel, ChannelEventListener listener, String... events) {
            manager.subscribeTo(channel, listener, events);
        }
    }
}
