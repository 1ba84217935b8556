package androidx.fragment.app;

/**
 * The outlined string concatenation R8 left under this name (the merged task classes build messages with it):
 * b(a, b, c) = a + b + c.
 */
public final class o_2 {
    private o_2() {
    }

    public static String b(String first, String second, String third) {
        return first + second + third;
    }
}
