package io.sentry.instrumentation.file;

import java.io.FileInputStream;

/**
 * R8 name of SentryFileInputStream as its read lambdas see it: p = the stream it delegates to
 * (private there, so held here).
 */
public final class g_2 {
    public final FileInputStream p;

    public g_2(FileInputStream delegate) {
        this.p = delegate;
    }
}
