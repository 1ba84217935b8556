package mc;

import android.app.PendingIntent;

/**
 * Stand-in for Play Core's in-app update AppUpdateInfo (R8 name a_2): a = availableVersionCode,
 * b = updateAvailability (1 none, 2 available, 3 developer-triggered update in progress), a(options)
 * = the update flow's PendingIntent for that update type, null when the type is not allowed. The
 * stand-in holds no PendingIntent, so no type is allowed.
 */
public final class a_2 {
    public final int a;
    public final int b;

    public a_2(int availableVersionCode, int updateAvailability) {
        this.a = availableVersionCode;
        this.b = updateAvailability;
    }

    public PendingIntent a(c_2 options) {
        return null;
    }
}
