package androidx.room;

/**
 * R8 name of Room's internal MultiInstanceInvalidationClient, as the Room branch of app.dispatch.TaskDispatcher
 * reads it: b = its invalidation tracker. Only that field (no job reaches that branch).
 */
public abstract class e_2 {
    public c_2 b;
}
