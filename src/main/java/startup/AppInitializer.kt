package startup

import android.app.Application
import android.content.Context
import app.network2.AppConstants

/** App start: the client credentials saved by AppLog.storeClientCredentials take effect again. */
object AppInitializer {
    @JvmStatic
    fun init(app: Application) {
        val prefs = app.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val clientId = prefs.getString("client_id", "0")
        val clientSecret = prefs.getString("client_secret", "0")
        if (!clientId.isNullOrEmpty() && clientId != "0" && !clientSecret.isNullOrEmpty() && clientSecret != "0") {
            AppConstants.clientId = clientId
            AppConstants.clientSecret = clientSecret
        }
    }
}
