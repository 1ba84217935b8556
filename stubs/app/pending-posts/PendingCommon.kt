// TEMPORARY (branch h-posts): see README-pending.kt. Helpers the ads helper is joining.
package utils

import android.content.Context
import app.ads.NetworkUtils

object common {
    fun isNetworkAvailable(context: Context): Boolean = NetworkUtils.isNetworkAvailable(context)
    fun printLog(message: String) = println(message)
}
