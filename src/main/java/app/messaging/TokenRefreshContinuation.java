/*
 * Runs after a token task succeeds and takes the new token string. It builds an entry from the
 * token, the installations' appVersion and the current time, and saves it in a lazily created
 * shared store under a key made from the app prefix and topic. For the default app only, it then
 * broadcasts a NEW_TOKEN intent when the token differs from the previous one. It returns an
 * already completed task holding the same token, so the chain continues with it.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import appcore.AppInstance;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshContinuation implements SuccessContinuation, io.sentry.android.core.a_2.a_3 {
    public final Object messaging;
    public final Object previousToken;
    public final Object topic;

    /**
     * Arguments are kept as Object and cast in then(), so callers must pass a FirebaseMessaging, a
     * String topic and a nullable a_3, in that order.
     */
    public TokenRefreshContinuation(
            Object messaging,
            Object topic,
            Object previousToken
    ) {
        this.messaging = messaging;
        this.topic = topic;
        this.previousToken = previousToken;
    }

    @Override
    public final Task then(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.messaging;
        String topic = (String) this.topic;
        com.google.firebase.messaging.a_2.a_3 previousToken = (com.google.firebase.messaging.a_2.a_3) this.previousToken;
        String str = (String) obj;
        Context ctx = messaging.d;
        com.google.firebase.messaging.a_2 store;
        // Creation and read happen under the FirebaseMessaging class lock, so concurrent calls end
        // up sharing one n.
        synchronized (FirebaseMessaging.class) {
            if (FirebaseMessaging.n == null) {
                FirebaseMessaging.n =
                        new com.google.firebase.messaging.a_2(ctx);
            }
            store = FirebaseMessaging.n;
        }
        AppInstance defaultApp = messaging.a;
        defaultApp.checkAlive();
        // The default app gets an empty prefix and every other app its keyPrefix(), which keeps
        // their entries apart. For example, the default app with topic "news" writes key
        // "|T|news|*".
        String senderPrefix = "[DEFAULT]".equals(defaultApp.name) ? "" : defaultApp.keyPrefix();
        RoomDb installations = messaging.k;
        String builtToken;
        synchronized (installations) {
            // Version info is loaded only on first use, and the lock stops two threads from
            // loading it at once.
            if (installations.appVersion == null) {
                installations.loadVersionInfo();
            }
            builtToken = installations.appVersion;
        }
        synchronized (store) {
            String pack = com.google.firebase.messaging.a_2.a_3.a(str, builtToken, System.currentTimeMillis());
            // A null pack skips the write. commit() writes synchronously while the store stays
            // locked.
            if (pack != null) {
                SharedPreferences.Editor ed = store.a.edit();
                ed.putString(senderPrefix + "|T|" + topic + "|*", pack);
                ed.commit();
            }
        }
        // Only a missing or different previous token triggers the callback, so refreshing to the
        // same token stays silent.
        if (previousToken == null || !str.equals(previousToken.a)) {
            AppInstance app2 = messaging.a;
            app2.checkAlive();
            if ("[DEFAULT]".equals(app2.name)) {
                // Level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app2.checkAlive();
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: " + app2.name);
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", str);
                new NewTokenDispatcher(messaging.d).dispatch(intent);
            }
        }
        return Tasks.forResult(str);
    }
}
