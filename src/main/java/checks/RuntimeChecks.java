package checks;

/**
 * kotlin.jvm.internal.Intrinsics' checks under the names the web view's decompiled listeners call:
 * requireParam = checkNotNullParameter, requireValue = checkNotNullExpressionValue,
 * throwUninitialized = throwUninitializedPropertyAccessException, equal = areEqual.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
