package u5;

/**
 * R8 name of WorkManager's internal AbstractFuture, as the WorkManager branch of app.database.DispatchTask reads
 * it: p = the value field, b_2 = the Cancellation marker. Only those names (no job reaches that branch).
 */
public abstract class a_2<V> {
    public volatile Object p;

    public static final class b_2 {
    }
}
