// NetworkUtils and a log line under the names the post list calls.
package utils

import android.content.Context
import app.ads.NetworkUtils

object common {
    fun isNetworkAvailable(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)
    fun printLog(message: String) = println(message)
}
