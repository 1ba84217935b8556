package monitoring;

/**
 * Invented name of a Facebook SDK feature manager, switched on by SentryConfigurator.onResult. The
 * SDK is not on the class path, so start() has nothing to start.
 */
public final class TracingManager {
    public static final TracingManager INSTANCE = new TracingManager();
    public static boolean enabled;

    public void start() {
    }
}
