package util

/**
 * R8 name of Sentry's io.sentry.util.Objects (requireNonNull).
 */
typealias Preconditions = io.sentry.util.Objects
