package utils

import android.util.Log

/** The network check and debug log line under the names the page list's refresh calls. */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: android.content.Context): Boolean = app.ads.NetworkUtils.isNetworkAvailable(context)

    @JvmStatic
    fun debugLog(message: String) {
        Log.d("Base Library", message)
    }
}
