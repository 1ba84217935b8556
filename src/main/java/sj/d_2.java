package sj;

/**
 * R8 name of Java-WebSocket's WebSocketImpl, as the send branch of app.database.DispatchTask reads its private
 * members: u = the draft (d = createFrames), v = the role (1 = client), h = send the frames. Only those names (no
 * job reaches that branch).
 */
public abstract class d_2 {
    public Draft u;
    public int v;

    public abstract void h(Object frames);

    public abstract static class Draft {
        public abstract Object d(String text, boolean mask);
    }
}
