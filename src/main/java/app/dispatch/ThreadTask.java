/*
 * Packs a kind code and two arguments into a Runnable. Its branches run a task and report its
 * failure to a completer, send a channel subscription over a connected socket, and attach
 * frame-metrics collection to an Activity. Others update an integration field, or run a
 * serialization task that logs failures instead of throwing. The frame-metrics branch uses one
 * HandlerThread and Handler held in static fields shared by every aggregator, created by the first
 * activity tracked.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;

import androidx.core.app.FrameMetricsAggregator;

import channels.ChannelRegistry;
import channels.SubscribableChannel;

import channelstate.ChannelStatus;

import connection.ConnectionStatus;

import engine.EngineTask;

import executors.DelegatingScheduler;
import executors.ServiceHolder;

import io.sentry.b3_2;
import io.sentry.l0_2;

import java.lang.ref.WeakReference;

import runtime.NullChecks;

import websocket.SocketConnection;

/** Runs one of several small tasks, chosen by {@code kind}. */
public final class ThreadTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public ThreadTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.arg1 = first;
        this.arg2 = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                OnViewCreatedClickListener this$0 = (OnViewCreatedClickListener) this.arg1;
                String $sql = (String) this.arg2;
                NullChecks.checkParameter(this$0, "this$0");
                NullChecks.checkParameter($sql, "$sql");
                throw null;
            }
            case 1: {
                Runnable task = (Runnable) this.arg1;
                DelegatingScheduler.Completer this_wrap = (DelegatingScheduler.Completer) this.arg2;
                try {
                    task.run();
                    return;
                } catch (Exception e) {
                    ((ServiceHolder) this_wrap).setException(e);
                    throw e;
                }
            }
            case 2: {
                ChannelRegistry registry = (ChannelRegistry) this.arg1;
                SubscribableChannel subscription = (SubscribableChannel) this.arg2;
                // A subscription is sent only while the connection is CONNECTED; otherwise nothing
                // is sent and the channel state stays unchanged.
                if (((SocketConnection) registry.connection).status == ConnectionStatus.CONNECTED) {
                    String message = subscription.toSubscribeMessage();
                    SocketConnection socket = (SocketConnection) registry.connection;
                    socket.getClass();
                    socket.eventLoop.post(new EngineTask(3, socket, message));
                    // The state moves to SUBSCRIBE_SENT right after posting, before the event loop
                    // has run the send.
                    subscription.updateState(ChannelStatus.SUBSCRIBE_SENT);
                    return;
                }
                return;
            }
            case 3: {
                io.sentry.android.core.c_2 tracker = (io.sentry.android.core.c_2) this.arg1;
                Activity activity = (Activity) this.arg2;
                FrameMetricsAggregator.a_2 aggregator = tracker.a.a;
                aggregator.getClass();
                // The shared handler thread is started on first use.
                if (FrameMetricsAggregator.a_2.e == null) {
                    FrameMetricsAggregator.a_2.e = new HandlerThread("FrameMetricsAggregator");
                    FrameMetricsAggregator.a_2.e.start();
                    // The handler is bound to that thread's looper, so frame-metrics callbacks are
                    // delivered there rather than on the caller's thread.
                    FrameMetricsAggregator.a_2.f = new Handler(FrameMetricsAggregator.a_2.e.getLooper());
                }
                // Bits 0 to 8 of aggregator.a select which of the nine slots get arrays. For
                // example, a value of 0b101 creates arrays only for slots 0 and 2, and arrays that
                // already exist are kept.
                for (int i = 0; i <= 8; i++) {
                    if (aggregator.b[i] == null && (aggregator.a & (1 << i)) != 0) {
                        aggregator.b[i] = new SparseIntArray();
                    }
                }
                activity.getWindow().addOnFrameMetricsAvailableListener(aggregator.d, FrameMetricsAggregator.a_2.f);
                // The activity is held through a WeakReference, so tracking it does not keep it
                // from being garbage collected.
                aggregator.c.add(new WeakReference(activity));
                return;
            }
            case 4: {
                io.sentry.android.core.p_2 integration = (io.sentry.android.core.p_2) this.arg1;
                integration.f = integration.f((l0_2) this.arg2, true, null);
                return;
            }
            default: {
                io.sentry.cache.f_2 cache = (io.sentry.cache.f_2) this.arg1;
                Runnable runnable = (Runnable) this.arg2;
                cache.getClass();
                try {
                    runnable.run();
                    return;
                } catch (Throwable error) {
                    // Failures of the serialization task are logged at ERROR through the cache's
                    // logger and not rethrown, so nothing escapes to the caller.
                    cache.a.getLogger().b(b3_2.ERROR, "Serialization task failed", error);
                    return;
                }
            }
        }
    }
}
