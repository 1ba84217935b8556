/*
 * Implements several unrelated callbacks over one stored target, each casting it to the type its
 * caller supplies. a checks for a startup crash marker file in the outbox folder, deletes it and
 * reports whether it was there. onFailure falls back to the splash screen's ad check and
 * navigation when an update lookup fails. onGroundOverlayClick finds a click handler among an
 * applier's nodes and calls it. onSuccess runs a subscriber step only when messaging auto-init is
 * enabled.
 */
package app.onboarding;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ads.AppLog;

import java.io.File;
import java.util.Iterator;

public final class StartupCrashChecker implements OnFailureListener, bd.a_2, OnSuccessListener,
        GoogleMap.OnGroundOverlayClickListener, io.sentry.util.e_2.a_2 {
    public final Object target;

    public StartupCrashChecker(Object obj) {
        this.target = obj;
    }

    public final Boolean a() {
        SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.target;
        int cacheInit = io.sentry.android.core.cache.a_2.y;
        String outboxPath = sentryAndroidOptions.getOutboxPath();
        // Stays false when there is no outbox path or when checking the file throws.
        boolean z = false;
        if (outboxPath == null) {
            sentryAndroidOptions.getLogger().log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist", new Object[0]);
        } else {
            File file = new File(outboxPath, "startup_crash");
            try {
                boolean exists = file.exists();
                // The result follows whether the file existed, not whether the delete worked, so a
                // marker that cannot be deleted is still reported as true and is logged as an
                // error.
                if (exists && !file.delete()) {
                    sentryAndroidOptions.getLogger().log(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.", file.getAbsolutePath());
                }
                z = exists;
            } catch (Throwable th) {
                sentryAndroidOptions.getLogger().log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", th);
            }
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final void h(Bundle bundle) {
        ((zc.a_2) this.target).a.h(bundle);
    }

    @Override
    public final void onFailure(Exception exc) {
        SplashFragment splashFragment = (SplashFragment) this.target;
        int classInit = SplashFragment.startIndex;
        Intrinsics.checkNotNullParameter(splashFragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        String tag = AppLog.TAG;
        // The error is only printed; the splash flow carries on as if no update were found, so
        // startup is not blocked.
        exc.printStackTrace();
        splashFragment.checkAdsAndNavigate();
    }

    @Override
    public final void onGroundOverlayClick(GroundOverlay groundOverlay) {
        fe.x_2 applier = (fe.x_2) this.target;
        Intrinsics.checkNotNullParameter(applier, "this$0");
        Intrinsics.checkNotNullParameter(groundOverlay, "groundOverlay");
        Iterator it = applier.e.iterator();
        // The handler that runs is the value taken from the last fe.u_2 node in applier.e; if
        // there is no such node, listener stays null and the click does nothing.
        Function1 listener = null;
        Function1 lastListener = null;
        while (true) {
            if (!it.hasNext()) {
                listener = lastListener;
                break;
            }
            fe.a0_2 node = (fe.a0_2) it.next();
            if (node instanceof fe.s_2) {
                ((fe.s_2) node).getClass();
                if (Intrinsics.areEqual((Object) null, groundOverlay)) {
                    break;
                }
            }
            if (node instanceof fe.u_2) {
                lastListener = (Function1) ((fe.u_2) node).b.getValue();
            }
        }
        if (listener != null) {
            listener.invoke(groundOverlay);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        be.i0_2 topicsSubscriber = (be.i0_2) obj;
        boolean enabled;
        enabled = firebaseMessaging.isAutoInitEnabled();
        // The subscriber's e step is skipped entirely while auto-init is disabled.
        if (enabled) {
            topicsSubscriber.e();
        }
    }
}
