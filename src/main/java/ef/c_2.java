package ef;

import com.pusher.client.PusherOptions;

/**
 * R8 name of Pusher's PusherOptions, with its setters inlined into fields: a = host, b = wsPort,
 * c = wssPort, d = useTLS; b() = setCluster("mt1") (the host and ports written next are that
 * cluster's). options() hands the fields to the real options. The system property pusher.host
 * (with pusher.port, default 80) points the client at a plain ws:// server there instead.
 */
public class c_2 extends PusherOptions {
    public String a;
    public int b;
    public int c;
    public boolean d;

    public c_2 b() {
        setCluster("mt1");
        return this;
    }

    PusherOptions options() {
        String host = System.getProperty("pusher.host");
        if (host != null) {
            return setHost(host).setWsPort(Integer.getInteger("pusher.port", 80)).setUseTLS(false);
        }
        return setHost(a).setWsPort(b).setWssPort(c).setUseTLS(d);
    }
}
