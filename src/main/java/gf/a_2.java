package gf;

import com.pusher.client.channel.SubscriptionEventListener;
import com.pusher.client.channel.impl.BaseChannel;
import com.pusher.client.channel.impl.ChannelImpl;
import com.pusher.client.util.Factory;

import java.lang.reflect.Field;
import java.util.Set;

/**
 * R8 name of Pusher's ChannelImpl: a(event, listener) = bind. f, v and q are what the inlined
 * bindGlobal uses: f = its argument check, v = the channel's lock and q = its global listeners (both
 * private in BaseChannel, read once by reflection).
 */
public class a_2 extends ChannelImpl {
    public final Object v = field("lock");
    @SuppressWarnings("unchecked")
    public final Set<SubscriptionEventListener> q = (Set<SubscriptionEventListener>) field("globalListeners");

    public a_2(String channelName, Factory factory) {
        super(channelName, factory);
    }

    public void a(String eventName, SubscriptionEventListener listener) {
        bind(eventName, listener);
    }

    public void f(String eventName, SubscriptionEventListener listener) {
        if (eventName == null || listener == null) {
            throw new IllegalArgumentException("Cannot bind or unbind to channel " + name + " with a null event name or listener");
        }
    }

    private Object field(String fieldName) {
        try {
            Field field = BaseChannel.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
