package be;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

/**
 * R8 name of firebase-messaging's RequestDeduplicator (package-private there), as its token
 * request continuation reads it: b = the pending requests by key, guarded by this object.
 */
public final class a0_2 {
    public final Map<String, Task<String>> b = new HashMap<>();
}
