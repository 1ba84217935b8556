package mc;

import android.app.PendingIntent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Core's in-app update AppUpdateManager (R8 name b_2). Without the Play store no
 * update is ever available: getAppUpdateInfo answers availability 1 (none). a = startUpdateFlowForResult.
 */
public final class b_2 {
    public Task<a_2> getAppUpdateInfo() {
        return Tasks.forResult(new a_2(0, 1));
    }

    public boolean a(a_2 info, ActivityResultLauncher<IntentSenderRequest> launcher, c_2 options) {
        PendingIntent intent = info.a(options);
        if (intent == null) {
            return false;
        }
        launcher.launch(new IntentSenderRequest.Builder(intent.getIntentSender()).build());
        return true;
    }
}
