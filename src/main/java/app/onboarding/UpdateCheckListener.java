/*
 * Implements three callbacks over two stored values whose types depend on the method called. a
 * asks a scheduler whether it has pending data for a transport context. onSuccess logs the update
 * info, then either starts an update flow or lets the splash screen go on to ads and navigation.
 * then releases a key from a shared in-flight map when a task finishes and hands the task on
 * unchanged.
 */
package app.onboarding;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;
import app.ads.AppLog;

public final class UpdateCheckListener implements OnSuccessListener, za.b_2.a_2, Continuation {
    public final Object first;
    public final Object second;

    public UpdateCheckListener(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object a() {
        xa.k_2 scheduler = (xa.k_2) this.first;
        ra.s_2 transportContext = (ra.s_2) this.second;
        // The Boolean comes straight from W on the scheduler's store for this context.
        return Boolean.valueOf(scheduler.c.W(transportContext));
    }

    @Override
    public final void onSuccess(Object obj) {
        mc.b_2 appUpdateManager = (mc.b_2) this.first;
        SplashFragment splashFragment = (SplashFragment) this.second;
        mc.a_2 appUpdateInfo = (mc.a_2) obj;
        int classInit = SplashFragment.startIndex;
        Intrinsics.checkNotNullParameter(appUpdateManager, "$appUpdateManager");
        Intrinsics.checkNotNullParameter(splashFragment, "this$0");
        String tag = AppLog.TAG;
        AppLog.log("Update " + appUpdateInfo.b);
        StringBuilder sb = new StringBuilder("Update code ");
        sb.append(appUpdateInfo.a);
        AppLog.log(sb.toString());
        // Logged only; this check on the options from c(0) does not affect which branch runs.
        AppLog.log("Update Allowed " + (appUpdateInfo.a(mc.c_2.c(0).a()) != null));
        // Both conditions are needed: status must be 2 and the info must return a non-null result
        // for the options from c(1); otherwise the splash flow continues with no update.
        if (appUpdateInfo.b == 2 && appUpdateInfo.a(mc.c_2.c(1).a()) != null) {
            AppLog.log("Update available");
            mc.o_2 options = mc.c_2.c(1);
            options.b = true;
            // Sets bit 2 and keeps any others, so a value of 1 becomes 3 and 0 becomes 2.
            options.c |= 2;
            appUpdateManager.a(appUpdateInfo, splashFragment.settingsLauncher, options.a());
            return;
        }
        AppLog.log("No Update available");
        splashFragment.checkAdsAndNavigate();
    }

    @Override
    public final Object then(Task task) {
        be.a0_2 deduplicator = (be.a0_2) this.first;
        String key = (String) this.second;
        // Removing under the deduplicator's lock keeps it in step with other code that locks it,
        // so the key can be requested again once this task is done.
        synchronized (deduplicator) {
            deduplicator.b.remove(key);
        }
        // The task itself is returned, so the continuation's result is the finished task, with its
        // outcome intact.
        return task;
    }
}
