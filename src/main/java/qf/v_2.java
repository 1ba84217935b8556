package qf;

/** R8 name of kotlin.collections.CollectionsKt as app.database.DispatchTask calls it: l0 = contains. */
public final class v_2 {
    private v_2() {
    }

    public static <T> boolean l0(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }
}
