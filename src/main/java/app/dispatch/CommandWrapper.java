/*
 * Packs a kind code and two untyped arguments into one Runnable, so several different deferred
 * jobs can share this class. The run method casts the arguments to whatever types its branch
 * expects. Kind 0 runs a command and then advances a SplashRepository. Kind 1 adds an app event to
 * a per-app accumulator and then either arms a delayed flush or flushes at once. Any other kind
 * passes a trace.json entry to a scope-cache helper. Callers must pair each kind with the argument
 * types its branch casts to, or run throws ClassCastException.
 */
package app.dispatch;

import appevents.AccessTokenAppId;
import appevents.AppEventRecord;
import appevents.EventCollection;
import appevents.EventQueue;
import appevents.EventsLogger;
import appevents.FlushMode;
import appevents.FlushTrigger;
import appevents.SessionEvents;

import guard.CrashGuard;

import io.sentry.n3_2;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import runtime.NullChecks;

/** Runs one of several small tasks, chosen by {@code kind}. */
public final class CommandWrapper implements Runnable {
    /**
     * Selects the branch in run; every value other than 0 and 1 falls to the default branch.
     */
    public final int kind;
    /**
     * Untyped argument slots whose meaning depends on kind; run casts them without checking.
     */
    public final Object arg1;
    public final Object arg2;

    public CommandWrapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Runnable command = (Runnable) this.arg1;
                SplashRepository this$0 = (SplashRepository) this.arg2;
                // Both arguments are checked before the command runs, so a null fails before any
                // side effect.
                NullChecks.checkParameter(command, "$command");
                NullChecks.checkParameter(this$0, "this$0");
                try {
                    command.run();
                } finally {
                    this$0.runNext();
                }
                return;
            }
            case 1: {
                AccessTokenAppId $accessTokenAppId = (AccessTokenAppId) this.arg1;
                AppEventRecord $appEvent = (AppEventRecord) this.arg2;
                String tag = EventQueue.TAG;
                // When CrashGuard has disabled EventQueue, the event is dropped without any work.
                if (!CrashGuard.isDisabled(EventQueue.class)) {
                    try {
                        NullChecks.checkParameter($accessTokenAppId, "$accessTokenAppId");
                        NullChecks.checkParameter($appEvent, "$appEvent");
                        EventCollection lock = EventQueue.events;
                        // The add happens under the shared collection's lock; a null accumulator
                        // for this app id means the event is discarded.
                        synchronized (lock) {
                            SessionEvents accumulator = lock.stateFor($accessTokenAppId);
                            if (accumulator != null) {
                                accumulator.add($appEvent);
                            }
                        }
                        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = EventsLogger.backgroundExecutor;
                        // No immediate flush happens in explicit-only mode or while the total
                        // count is at or under the threshold. For example, with a threshold of
                        // 100, the 100th event only arms the timer and the 101st flushes at once.
                        if (EventsLogger.Companion.getFlushMode() == FlushMode.EXPLICIT_ONLY
                                || EventQueue.events.count() <= EventQueue.threshold) {
                            // Only one delayed flush is pending at a time: a non-null
                            // scheduledFlush means later events just join the batch it sends after
                            // 15 seconds.
                            if (EventQueue.scheduledFlush == null) {
                                EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushTask, 15, TimeUnit.SECONDS);
                                return;
                            }
                            return;
                        }
                        EventQueue.flush(FlushTrigger.EVENT_THRESHOLD);
                        return;
                    } catch (Throwable error) {
                        CrashGuard.handleThrowable(EventQueue.class, error);
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                io.sentry.cache.h_2 cache = (io.sentry.cache.h_2) this.arg1;
                n3_2 traceContext = (n3_2) this.arg2;
                String str = ".scope-cache";
                // A null trace context takes the call that passes only the folder and file name; a
                // non-null one is passed along with them.
                if (traceContext == null) {
                    io.sentry.cache.b_2.a(cache.a, str, "trace.json");
                    return;
                } else {
                    io.sentry.cache.b_2.d(cache.a, traceContext, str, "trace.json");
                    return;
                }
            }
        }
    }
}
