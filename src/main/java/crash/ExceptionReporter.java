package crash;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Invented name of the Facebook SDK's CrashShieldHandler (the SDK is not on the class path): a
 * class that threw once is recorded and its guarded code is skipped from then on.
 */
public final class ExceptionReporter {
    private static final Set<Object> crashed = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static boolean hasCrashed(Object owner) {
        return crashed.contains(owner);
    }

    public static void handle(Object owner, Throwable throwable) {
        crashed.add(owner);
    }
}
