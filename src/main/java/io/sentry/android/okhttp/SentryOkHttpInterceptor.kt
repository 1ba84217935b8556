package io.sentry.android.okhttp

/** The interceptor's package before Sentry 8 (sentry-android-okhttp); Sentry 8 serves it in sentry-okhttp. */
typealias SentryOkHttpInterceptor = io.sentry.okhttp.SentryOkHttpInterceptor
