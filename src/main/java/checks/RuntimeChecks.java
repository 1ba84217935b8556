package checks;

import java.util.Objects;

/** Kotlin's parameter and equality checks under the name the Java callers use. */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static void requireParam(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
