package mc;

import android.content.Context;

/**
 * Stand-in for Play Core's in-app update AppUpdateManagerFactory (com.google.android.play:app-update),
 * which needs the Play store: create hands out a manager that finds no update.
 */
public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static b_2 create(Context context) {
        return new b_2();
    }
}
