package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 name of kotlin.jvm.internal.Intrinsics for the decompiled lambdas' parameter checks.
 */
public final class NullChecks {
    public static void checkNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
