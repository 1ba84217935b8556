package io.sentry.android.core;

/**
 * R8 class-initialisation marker read by SentryConfigurator.getCurrentTimeMillis; holds no state.
 */
public final class InitMarker {
    public static final int VALUE = 0;
}
