package io.sentry;

/** R8 name of SentryOptions (app.dispatch.TaskDispatcher reads getFlushTimeoutMillis). */
public class f3 extends SentryOptions {
}
