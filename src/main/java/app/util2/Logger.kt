package app.util2

/** Callers import the app's logger as app.util2.Logger; the class is util2.Logger. */
typealias Logger = util2.Logger

/** logError as a top-level function, the form ChatWebViewFragment imports. */
fun logError(tag: String, message: String): Int = util2.Logger.logError(tag, message)
