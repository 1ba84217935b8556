/*
 * Lets components of the same app hand an intent to the messaging service through a bound Binder.
 * The intent is handled on the service's executor, and once handling finishes, the caller's
 * pending task is completed on the main thread.
 */
package app.messaging;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import executors.MainThreadExecutor;

import social.IntentTask;

public final class IntentBinder extends Binder {
    public final Callback service;

    public IntentBinder(IntentHandlingService.ServiceHolder service) {
        this.service = service;
    }

    public final void dispatch(TagCellContent.PendingIntentTask pendingIntentTask) {
        // Rejects callers from other apps by comparing the binder caller's uid with this process's
        // own uid.
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        if (Log.isLoggable("FirebaseMessaging", 3)) Log.d("FirebaseMessaging", "service received new intent via bind strategy");
        Intent intent = pendingIntentTask.intent;
        IntentHandlingService owner = ((IntentHandlingService.ServiceHolder) service).owner;
        owner.getClass();
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        owner.executor.execute(new IntentTask(owner, intent, taskCompletionSource, 1));
        // CallbackHub completes the pending task's source with null when handling ends, even if
        // handling failed.
        taskCompletionSource.getTask().addOnCompleteListener(new MainThreadExecutor(), new CallbackHub(pendingIntentTask));
    }

    public interface Callback {
    }
}
