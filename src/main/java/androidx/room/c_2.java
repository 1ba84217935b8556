package androidx.room;

import arch.IterableMap;

/**
 * R8 name of Room's InvalidationTracker, as the Room branch of app.dispatch.TaskDispatcher reads its internals:
 * j = the observer map, c_3 = Observer, d_2 = ObserverWrapper (b = notify by table names). Only those names (no
 * job reaches that branch).
 */
public abstract class c_2 {
    public IterableMap<c_3, d_2> j;

    public abstract static class c_3 {
    }

    public abstract static class d_2 {
        public abstract void b(String[] tables);
    }
}
