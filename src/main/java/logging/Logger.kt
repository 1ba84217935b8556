package logging

import android.util.Log

// The app's log facade: debug-level messages under a tag.
object Logger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logException(tag: String, msg: String?, t: Throwable, stack: String) {
        Log.e(tag, "$msg\n$stack")
    }
}
