package errors;

import kotlin.internal.PlatformImplementationsKt;

/**
 * R8 name of Kotlin's PlatformImplementations: instance = IMPLEMENTATIONS.
 */
public final class ThrowableHelper {
    public static final ThrowableHelper instance = new ThrowableHelper();

    public void addSuppressed(Throwable cause, Throwable exception) {
        PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(cause, exception);
    }
}
