/*
 * Continuation that falls back to binding to the service when the earlier result is 402 on Android
 * O or newer; any other result passes through unchanged.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import executors.MainThreadExecutor;
import continuations.FailureHandler;

public final class IntentContinuation implements Continuation {
    public IntentContinuation(Object context, Object intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) this.context;
        Intent intent = (Intent) this.intent;
        // getResult throws if the earlier task failed; the outcome of the bind attempt is passed
        // to FailureHandler on the main thread.
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402 ? IntentDispatcher.bindToService(context, intent).continueWith(new MainThreadExecutor(), new FailureHandler()) : task;
    }

    public final Object context;

    public final Object intent;
}
