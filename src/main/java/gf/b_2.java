package gf;

import com.pusher.client.util.Factory;

/** R8 name of the public ChannelImpl constructor the services call. */
public final class b_2 extends a_2 {
    public b_2(String channelName, Factory factory) {
        super(channelName, factory);
    }
}
