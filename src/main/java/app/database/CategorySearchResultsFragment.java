package app.database;

/**
 * R8 name (unqualified in this package) of WorkManager's internal WorkerWrapper, as the WorkManager branch of
 * DispatchTask reads it: its result future. Only that field (no job reaches that branch).
 */
public final class CategorySearchResultsFragment {
    public u5.a_2<?> future;
}
