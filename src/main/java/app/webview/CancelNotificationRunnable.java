/*
 * Each time it runs, cancels the notification posted with id 1 through the NotificationManager
 * captured at construction.
 */
package app.webview;

import android.app.NotificationManager;

import checks.RuntimeChecks;

public final class CancelNotificationRunnable implements Runnable {

    public final NotificationManager notificationManager;

    public CancelNotificationRunnable(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    @Override
    public final void run() {
        NotificationManager notificationManager = this.notificationManager;
        RuntimeChecks.requireParam(notificationManager, "$notificationManager");
        // cancel(int) removes only a notification posted with id 1 and no tag; notifications with
        // other ids or tags stay.
        notificationManager.cancel(1);
    }
}
