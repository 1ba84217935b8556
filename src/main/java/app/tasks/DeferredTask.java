/*
 * Runs one of five deferred actions chosen by type, with first and second as its two arguments,
 * each cast to the types its case needs. Type 0 stores a string in shared preferences, 1 passes an
 * event to a handler, 2 runs a runnable with an error handler, and 3 unsubscribes a subscriber.
 * Any other type hands contexts to the cache code. A mismatched type and argument pair fails with
 * ClassCastException when run.
 */
package app.tasks;

import android.content.SharedPreferences;

import java.util.Map;

import bus.Event;
import bus.EventHandler;
import channels.ChannelListener;
import checks.Intrinsics;
import client.ChannelClient;
import database.IndexedTask;
import executors.SafeExecutor;
import executors.ServiceHolder;
import guard.ExceptionReporter;
import io.sentry.protocol.Contexts;
import states.SubscriptionState;
import pubsub.Subscriber;
import pubsub.SubscriptionManager;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DeferredTask(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                String key = (String) first;
                String value = (String) second;
                // The write is skipped when reporting is disabled for DownloadContinuation; any
                // Throwable inside, including the uninitialized-property error below, is reported
                // instead of thrown.
                if (!ExceptionReporter.isDisabled(DownloadContinuation.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(key, "$key");
                        Intrinsics.checkNotNullParameter(value, "$value");
                        // Initializes on first use so the preferences field is set before it is
                        // read.
                        if (!DownloadContinuation.initialized.get()) {
                            DownloadContinuation.INSTANCE.initialize();
                        }
                        SharedPreferences sharedPreferences = DownloadContinuation.sharedPreferences;
                        if (sharedPreferences != null) {
                            // apply() queues the write and does not wait for it to reach disk.
                            sharedPreferences.edit().putString(key, value).apply();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                            throw null;
                        }
                    } catch (Throwable e) {
                        ExceptionReporter.report(DownloadContinuation.class, e);
                        return;
                    }
                }
                return;
            case 1:
                // The handler is the entry's key; the entry's value is not used.
                Map.Entry entry = (Map.Entry) first;
                Event event = (Event) second;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            case 2:
                Runnable runnable = (Runnable) first;
                SafeExecutor.ErrorHandler errorHandler = (SafeExecutor.ErrorHandler) second;
                // Only Exceptions from the runnable go to the error handler, which must be a
                // ServiceHolder; Errors propagate.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((ServiceHolder) errorHandler).onError(e);
                    return;
                }
            case 3:
                SubscriptionManager subscriptionManager = (SubscriptionManager) first;
                Subscriber subscriber = (Subscriber) second;
                ChannelListener listener = subscriptionManager.listener;
                String kind = subscriber.getKind();
                ChannelClient channelClient = (ChannelClient) listener;
                // getClass() throws NullPointerException when the listener is null, before any
                // work is queued.
                channelClient.getClass();
                // Task 3 on the client's executor gets the subscriber's kind; the subscriber is
                // marked UNSUBSCRIBED right after queuing, without waiting for that task.
                channelClient.executor.enqueue(new IndexedTask(3, channelClient, kind));
                subscriber.setListener(SubscriptionState.UNSUBSCRIBED);
                return;
            default:
                io.sentry.cache.h_2 observer = (io.sentry.cache.h_2) first;
                Contexts contexts = (Contexts) second;
                io.sentry.cache.b_2.d(observer.a, contexts, ".scope-cache", "contexts.json");
                return;
        }
    }
}
