package io.sentry.android.core.cache;

/**
 * R8 name of AndroidEnvelopeCache as the startup-crash check reads it: y is the static field R8
 * reads to initialise the class; it holds no state.
 */
public class a_2 {
    public static final int y = 0;
}
