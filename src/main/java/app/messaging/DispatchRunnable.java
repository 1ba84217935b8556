/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 computes a value from an InitTaskSource and
 * settles the paired TaskCompletionSource with it. Any other kind passes the cache's a field with
 * the .scope-cache and transaction.json names to b_2.a when the string is null, and to b_2.d with
 * the string otherwise.
 */
package app.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * run() casts target and value by kind, so their types must match. Kind 0 needs an
     * InitTaskSource and a TaskCompletionSource, and every other kind needs an h_2 and a String or
     * null.
     */
    public DispatchRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int i = kind;
        Object value = this.value;
        Object t = this.target;
        switch (i) {
            case 0: {
                InitTaskSource runnable = (InitTaskSource) t;
                TaskCompletionSource source = (TaskCompletionSource) value;
                try {
                    source.setResult(runnable.compute());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            default: {
                io.sentry.cache.h_2 scopeCache = (io.sentry.cache.h_2) t;
                String s = (String) value;
                if (s == null) {
                    io.sentry.cache.b_2.a(scopeCache.a, ".scope-cache", "transaction.json");
                } else {
                    io.sentry.cache.b_2.d(scopeCache.a, s, ".scope-cache", "transaction.json");
                }
                return;
            }
        }
    }
}
