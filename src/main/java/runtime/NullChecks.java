package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * R8 name of kotlin.jvm.internal.Intrinsics as app.dispatch.TaskDispatcher calls it: checkParameter =
 * checkNotNullParameter, checkNotNull, checkExpression = checkNotNullExpressionValue.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
