package io.sentry;

import io.sentry.transport.ITransport;

/** R8 name of Sentry's ITransport as app.dispatch.TaskDispatcher calls it: a = flush(timeoutMillis). */
public interface d0_2 extends ITransport {
    default void a(long timeoutMillis) {
        flush(timeoutMillis);
    }
}
