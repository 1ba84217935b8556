package ff;

import com.pusher.client.channel.PusherEvent;
import com.pusher.client.channel.SubscriptionEventListener;

/**
 * R8 name of Pusher's SubscriptionEventListener: the app's listeners implement c(d_2); onEvent
 * hands the event to it.
 */
public interface e_2 extends SubscriptionEventListener {
    void c(d_2 event);

    @Override
    default void onEvent(PusherEvent event) {
        c(new d_2(event));
    }
}
