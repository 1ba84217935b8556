/*
 * Answers every breadcrumb event by writing one fixed debug message under the Crashlytics tag,
 * only when that tag allows debug output; the event is ignored.
 */
package app.breadcrumbs;

import android.util.Log;

public final class BreadcrumbHandler implements BreadcrumbListener {
    @Override
    public final void onBreadcrumb(BreadcrumbEvent breadcrumbEvent) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
