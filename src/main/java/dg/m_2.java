package dg;

/** R8 name of kotlin.jvm.internal.Intrinsics as LoginClickListener calls it: a = areEqual. */
public final class m_2 {
    private m_2() {
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
