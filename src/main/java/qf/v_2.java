package qf;

/** R8 name of kotlin.collections.CollectionsKt as the merged tasks call it: l0 = contains, A0 = last. */
public final class v_2 {
    private v_2() {
    }

    public static <T> boolean l0(Iterable<? extends T> items, T element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    public static <T> T A0(java.util.List<? extends T> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }
}
