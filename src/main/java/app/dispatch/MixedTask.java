/*
 * Packs a kind code and one target into a Runnable covering unrelated jobs. These are: delegating
 * a ConstraintTrackingWorker to its real worker, running a scheduler job, and conditionally
 * calling d() on FirebaseMessaging. The remaining jobs send a socket ping and rearm its timeout,
 * or call o() on a lifecycle integration. The worker branch is the longest. It reads the delegate
 * class name from input data, creates the delegate, and checks the stored work spec's constraints.
 * It then starts the delegate or completes the worker's future with a_3, or with b_2, which it
 * pairs with its retry log messages.
 */
package app.dispatch;

import android.util.Log;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import async.PendingResult;

import com.google.firebase.messaging.FirebaseMessaging;

import constraints.TrackerSet;

import delegates.DelegateTask;

import engine.EngineTask;
import engine.WorkEngine;

import futures.ResultFuture;
import futures.SettableResult;

import io.sentry.android.core.AppLifecycleIntegration;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import monitor.ConstraintMonitor;

import runtime.Lists;
import runtime.NullChecks;

import schedule.Scheduler;

import specs.WorkSpecEntry;
import specs.WorkSpecStore;

import timing.TimeoutTask;

import websocket.SocketConnection;

import workers.ConstraintLog;

/** Runs one of several small tasks, chosen by {@code kind}. */
public final class MixedTask implements Runnable {
    public final int kind;
    public final Object arg1;

    public MixedTask(Object target, int kind) {
        this.kind = kind;
        this.arg1 = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.arg1;
        switch (kind) {
            case 0:
                NullChecks.checkParameter((OnViewCreatedClickListener) target, "this$0");
                throw null;
            case 1: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
                NullChecks.checkParameter(worker, "this$0");
                // If the worker's future has already been cancelled, nothing is done and the
                // future stays as it is.
                if (!(worker.s.value instanceof ResultFuture.Cancelled)) {
                    String s = worker.getInputData()
                            .b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    androidx.work.p_2 logger = androidx.work.p_2.d();
                    NullChecks.checkExpression(logger, "get()");
                    // A missing or empty delegate class name ends the worker with the a_3 result
                    // before anything is created.
                    if (s == null || s.length() == 0) {
                        logger.b(ConstraintLog.TAG, "No worker to delegate to.");
                        SettableResult<androidx.work.o_2.a_2> future = worker.s;
                        NullChecks.checkExpression(future, "future");
                        future.set(new androidx.work.o_2.a_2.a_3());
                    } else if ((worker.t = worker.getWorkerFactory().a(worker.getApplicationContext(), s, worker.p)) == null) {
                        logger.a(ConstraintLog.TAG, "No worker to delegate to.");
                        SettableResult<androidx.work.o_2.a_2> future = worker.s;
                        NullChecks.checkExpression(future, "future");
                        future.set(new androidx.work.o_2.a_2.a_3());
                    } else {
                        WorkEngine workEngine = WorkEngine.getInstance(worker.getApplicationContext());
                        NullChecks.checkExpression(workEngine, "getInstance(applicationContext)");
                        WorkSpecStore specStore = workEngine.database.workSpecs();
                        String id = worker.getId().toString();
                        NullChecks.checkExpression(id, "id.toString()");
                        // The worker's own id is looked up in the spec store; without a stored
                        // spec there are no constraints to check, so the worker ends with a_3.
                        WorkSpecEntry spec = specStore.find(id);
                        if (spec == null) {
                            SettableResult<androidx.work.o_2.a_2> future = worker.s;
                            NullChecks.checkExpression(future, "future");
                            String tag = ConstraintLog.TAG;
                            future.set(new androidx.work.o_2.a_2.a_3());
                        } else {
                            TrackerSet trackers = workEngine.trackers;
                            NullChecks.checkExpression(trackers, "workManagerImpl.trackers");
                            // The monitor is loaded with only this worker's spec, so areAllMet
                            // answers for this id alone.
                            ConstraintMonitor constraintMonitor = new ConstraintMonitor(trackers, worker);
                            constraintMonitor.replace((Iterable) Lists.listOf(spec));
                            String workerId = worker.getId().toString();
                            NullChecks.checkExpression(workerId, "id.toString()");
                            if (constraintMonitor.areAllMet(workerId)) {
                                logger.a(ConstraintLog.TAG, "Constraints met for delegate " + s);
                                try {
                                    androidx.work.o_2 delegate = worker.t;
                                    NullChecks.checkNotNull(delegate);
                                    PendingResult<androidx.work.o_2.a_2> result = delegate.startWork();
                                    NullChecks.checkExpression(result, "delegate!!.startWork()");
                                    // The listener receives the worker and the delegate's pending
                                    // result and runs on the worker's background executor, so
                                    // completion is handled off this thread.
                                    result.addListener(new DelegateTask(1, worker, result), worker.getBackgroundExecutor());
                                } catch (Throwable error) {
                                    String tag = ConstraintLog.TAG;
                                    String message = "Delegated worker " + s + " threw exception in startWork.";
                                    // Level 3 equals Log.DEBUG, so the stack trace is logged only
                                    // when the logger's minimum level is debug or lower.
                                    if (((androidx.work.p_2.a_2) logger).c <= 3) {
                                        Log.d(tag, message, error);
                                    }
                                    // worker.r is read under the worker.q lock. When it is set,
                                    // the failure becomes a retry (b_2), matching the
                                    // unmet-constraints message; otherwise the worker ends with
                                    // a_3.
                                    synchronized (worker.q) {
                                        if (worker.r) {
                                            logger.a(tag, "Constraints were unmet, Retrying.");
                                            SettableResult<androidx.work.o_2.a_2> future = worker.s;
                                            NullChecks.checkExpression(future, "future");
                                            future.set(new androidx.work.o_2.a_2.b_2());
                                        } else {
                                            SettableResult<androidx.work.o_2.a_2> future = worker.s;
                                            NullChecks.checkExpression(future, "future");
                                            future.set(new androidx.work.o_2.a_2.a_3());
                                        }
                                    }
                                }
                            } else {
                                // With unmet constraints the delegate is never started, and the
                                // worker requests a retry with b_2.
                                logger.a(ConstraintLog.TAG, "Constraints not met for delegate " + s + ". Requesting retry.");
                                SettableResult<androidx.work.o_2.a_2> future = worker.s;
                                NullChecks.checkExpression(future, "future");
                                future.set(new androidx.work.o_2.a_2.b_2());
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                Scheduler.Job this$02 = (Scheduler.Job) target;
                // Reading Scheduler.INSTANCE forces the Scheduler class to be initialised before
                // the job executes.
                Scheduler scheduler = Scheduler.INSTANCE;
                this$02.execute();
                return;
            }
            case 3: {
                FirebaseMessaging this_isTokenCatchingEnabled = (FirebaseMessaging) target;
                com.google.firebase.messaging.a_2 shared = FirebaseMessaging.n;
                FirebaseMessaging.a_2 settings = this_isTokenCatchingEnabled.g;
                boolean enabled;
                // The settings are read under their own lock. After a() is called, an explicit
                // Boolean c decides; only when c is null does settings.this$0.a.h() decide.
                synchronized (settings) {
                    settings.a();
                    Boolean bool = settings.c;
                    if (bool != null) {
                        enabled = bool.booleanValue();
                    } else {
                        enabled = settings.this$0.a.h();
                    }
                }
                if (enabled) {
                    this_isTokenCatchingEnabled.d();
                    return;
                }
                return;
            }
            case 4: {
                SocketConnection.PingTimer timer = (SocketConnection.PingTimer) target;
                timer.getClass();
                SocketConnection.log.fine("Sending ping");
                SocketConnection socket = timer.owner;
                socket.getClass();
                // The ping frame is posted to the socket's event loop rather than written here,
                // leaving the send to that loop.
                socket.eventLoop.post(new EngineTask(3, socket, "{\"event\": \"pusher:ping\"}"));
                // Under the timer's lock, any pending timeout is cancelled without interrupting
                // it, and a new one is scheduled interval milliseconds ahead. This way only the
                // latest ping has a live timeout.
                synchronized (timer) {
                    Future future = timer.pendingTimeout;
                    if (future != null) {
                        future.cancel(false);
                    }
                    timer.pendingTimeout = timer.owner.eventLoop.timers().schedule(new TimeoutTask(timer, 1), timer.interval, TimeUnit.MILLISECONDS);
                }
                return;
            }
            // Every kind other than 0 to 4 calls o() on the target as an AppLifecycleIntegration.
            default:
                ((AppLifecycleIntegration) target).o();
                return;
        }
    }
}
