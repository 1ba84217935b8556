/*
 * Packs a kind code and two arguments into a Runnable. Its branches null-check a listener and a
 * query, add a provider's value to a DeferredSet, request a highest-priority crash-report upload,
 * and write a map to tags.json through a cache object. The DeferredSet branch relies on the set's
 * own lock. The upload branch signals the caller through a CountDownLatch.
 */
package app.dispatch;

import android.database.SQLException;

import delivery.DeliveryPriority;
import delivery.EventTransport;

import deliveryruntime.DeliveryRuntime;
import deliveryruntime.TransportHandle;
import deliveryruntime.TransportTarget;

import components.DeferredSet;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import reporting.ReportQueue;

import reports.CrashReport;

import runtime.NullChecks;

import supply.ValueProvider;

/** Runs one of several small tasks, chosen by {@code kind}. */
public final class LatchTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public LatchTask(int kind, Object first, Object second) {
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
                NullChecks.checkParameter($sql, "$query");
                throw null;
            }
            case 1: {
                DeferredSet set = (DeferredSet) this.arg1;
                ValueProvider provider = (ValueProvider) this.arg2;
                // Under the set's lock, a null values list means values are not yet available, so
                // the provider is queued instead of resolved; otherwise its value is added
                // immediately.
                synchronized (set) {
                    if (set.values == null) {
                        set.providers.add(provider);
                        return;
                    }
                    set.values.add(provider.get());
                    return;
                }
            }
            case 2: {
                ReportQueue queue = (ReportQueue) this.arg1;
                CountDownLatch countDownLatch = (CountDownLatch) this.arg2;
                // getClass() acts as a null check on the queue.
                queue.getClass();
                try {
                    EventTransport<CrashReport> transport = queue.transport;
                    DeliveryPriority priority = DeliveryPriority.HIGHEST;
                    // Only a TransportHandle can be re-targeted with a priority; any other
                    // transport throws IllegalArgumentException, which propagates out of run.
                    if (transport instanceof TransportHandle) {
                        // Builds an upload target from the transport's context at HIGHEST priority
                        // and hands it to the shared runtime's uploader.
                        TransportTarget target = ((TransportHandle) transport).context.withPriority(priority);
                        DeliveryRuntime.getInstance().uploader.upload(target, 1);
                    } else {
                        throw new IllegalArgumentException("Expected instance of TransportImpl.");
                    }
                } catch (SQLException ignored) {
                }
                // Releases any thread waiting on the latch once the upload request has returned or
                // failed with SQLException.
                countDownLatch.countDown();
                return;
            }
            default:
                ((io.sentry.cache.f_2) this.arg1).i((Map) this.arg2, "tags.json");
                return;
        }
    }
}
