package app.ads

import android.content.Context

/** AppLog's network check and log line as the top-level functions ChatWebViewFragment imports. */
fun isNetworkConnected(context: Context): Boolean = AppLog.isNetworkConnected(context)

fun logCustomApp(message: String) = AppLog.logCustomApp(message)
