package app.function

/**
 * R8 name of Kotlin's Function0: a function called without arguments.
 */
typealias Action<R> = () -> R
