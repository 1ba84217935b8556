package rc;

import com.google.common.util.concurrent.ListenableFuture;

/** R8 name of Guava's ListenableFuture (the future app.database.DispatchTask's WorkManager branch cancels). */
public interface a_2<V> extends ListenableFuture<V> {
}
