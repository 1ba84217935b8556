package app.network

import android.content.Context
import app.ads.AppLog

/** Network state for the list views: whether a network is there, and why the list loads (first load or refresh). */
object NetworkHelper {
    private var loadType = ""

    fun setLoadType(type: String) {
        loadType = type
    }

    fun isNetworkAvailable(context: Context): Boolean = AppLog.isNetworkConnected(context)
}
