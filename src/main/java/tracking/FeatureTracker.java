package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Invented name of the Facebook SDK's in-app purchase tracker, switched on by
 * MessagingSupport.onResult. The SDK is not on the class path, so start() has nothing to track.
 */
public final class FeatureTracker {
    public static final FeatureTracker INSTANCE = new FeatureTracker();
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    public static void start() {
    }
}
