package reporting;

/**
 * Another invented name of the Facebook SDK's CrashShieldHandler; hands on to crash.ExceptionReporter.
 */
public final class ExceptionReporter {
    public static boolean isBlocked(Object owner) {
        return crash.ExceptionReporter.hasCrashed(owner);
    }

    public static void report(Object owner, Throwable throwable) {
        crash.ExceptionReporter.handle(owner, throwable);
    }
}
