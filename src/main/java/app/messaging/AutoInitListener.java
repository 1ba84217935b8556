/*
 * Reacts to each bus event by deciding, under the refresher's lock, whether data collection is
 * enabled and, if it is, calling d() on the refresher's outer FirebaseMessaging after the lock is
 * released.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import events.BusEvent;
import events.EventSubscriber;

public final class AutoInitListener implements EventSubscriber {
    public final FirebaseMessaging.a_2 tokenRefresher;

    public AutoInitListener(FirebaseMessaging.a_2 refresh) {
        this.tokenRefresher = refresh;
    }

    @Override
    public final void onEvent(BusEvent event) {
        FirebaseMessaging.a_2 refresher = this.tokenRefresher;
        boolean enabled;
        synchronized (refresher) {
            refresher.a();
            Boolean cs = refresher.c;
            // A non-null c overrides the app setting, and a null c falls back to the app's
            // isDataCollectionEnabled().
            enabled = cs != null ? cs.booleanValue() : refresher.this$0.a.isDataCollectionEnabled();
        }
        if (enabled) {
            com.google.firebase.messaging.a_2 unused = FirebaseMessaging.n;
            refresher.this$0.d();
        }
    }
}
