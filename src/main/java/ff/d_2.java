package ff;

import com.pusher.client.channel.PusherEvent;

/** R8 name of Pusher's PusherEvent: a() = getData(); toString() is the event's. */
public final class d_2 {
    public final PusherEvent event;

    public d_2(PusherEvent event) {
        this.event = event;
    }

    public String a() {
        return event.getData();
    }

    @Override
    public String toString() {
        return event.toString();
    }
}
