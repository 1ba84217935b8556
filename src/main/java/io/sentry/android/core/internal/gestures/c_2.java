package io.sentry.android.core.internal.gestures;

import io.sentry.android.core.SentryAndroidOptions;

/**
 * R8 name of SentryGestureListener as its scope callback reads it: c = its options (private
 * there, so held here).
 */
public final class c_2 {
    public final SentryAndroidOptions c;

    public c_2(SentryAndroidOptions options) {
        this.c = options;
    }
}
