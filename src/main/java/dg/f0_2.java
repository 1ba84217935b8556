package dg;

import java.util.List;

/** R8 name of Kotlin's TypeIntrinsics as SideMenuClickListener calls it: b = asMutableList. */
public final class f0_2 {
    private f0_2() {
    }

    public static <T> List<T> b(Object list) {
        return list == null ? null : kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
    }
}
