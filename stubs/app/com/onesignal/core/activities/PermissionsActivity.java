// Stand-in for OneSignal's PermissionsActivity (the push SDK, not served): the permission result step that
// app.dispatch.TaskDispatcher's merged lambda calls. No push permission prompt is shown here; the step does nothing.
package com.onesignal.core.activities;

import android.app.Activity;

public class PermissionsActivity extends Activity {
    public static void a(int[] grantResults, PermissionsActivity activity) {
    }
}
