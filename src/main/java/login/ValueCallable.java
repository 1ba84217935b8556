/*
 * Callable that runs a wrapped callable, stores its value in the target's result field and then
 * counts down the target's latch, returning null itself.
 */
package login;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import checks.Intrinsics;
import facebook.TaskCallable;

public final class ValueCallable implements Callable {
    public final DownloadContinuation target;
    public final Callable callable;

    public ValueCallable(DownloadContinuation taskCompletionSource, TaskCallable taskCallable) {
        this.target = taskCompletionSource;
        this.callable = taskCallable;
    }

    @Override
    public final Object call() throws Exception {
        DownloadContinuation target = this.target;
        Intrinsics.checkNotNullParameter(target, "this$0");
        // The latch is read before the call; a null latch is tolerated and the countdown is
        // skipped.
        CountDownLatch latch = target.latch;
        Callable callable = this.callable;
        Intrinsics.checkNotNullParameter(callable, "$callable");
        // The countdown sits in finally so waiters on the latch are released even when the wrapped
        // call throws; the exception still propagates and result keeps its previous value.
        try {
            target.result = callable.call();
        } finally {
            if (latch != null) {
                latch.countDown();
            }
        }
        return null;
    }
}
