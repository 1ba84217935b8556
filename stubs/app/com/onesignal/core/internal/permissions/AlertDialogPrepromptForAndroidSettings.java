// Stand-in for OneSignal's AlertDialogPrepromptForAndroidSettings (the push SDK, not served): the "open settings"
// pre-prompt whose button app.webview.DialogButtonClickListener's merged lambda forwards. It tells its callback
// that the user declined.
package com.onesignal.core.internal.permissions;

import android.content.DialogInterface;

public final class AlertDialogPrepromptForAndroidSettings {
    private AlertDialogPrepromptForAndroidSettings() {
    }

    public static void b(Callback callback, DialogInterface dialog, int which) {
        callback.onDecline();
    }

    public interface Callback {
        void onDecline();
    }
}
