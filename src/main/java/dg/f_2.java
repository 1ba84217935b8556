package dg;

import java.util.List;

/** R8 name of kotlin.collections.CollectionsKt as SideMenuClickListener calls it: z = lastIndex. */
public final class f_2 {
    private f_2() {
    }

    public static int z(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
