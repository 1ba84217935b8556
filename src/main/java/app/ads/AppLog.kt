package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.DrateTor.android.network.models.NotificationHandler
import app.network2.AppConstants
import checks.ContextUtils
import java.text.SimpleDateFormat
import app.util2.Logger

object AppLog {
    const val TAG = "AppLog"

    @JvmField var initialized: Boolean
    @JvmField var appUrl: String
    @JvmField var apiUrl: String
    @JvmField var adminUrl: String
    @JvmField var siteUrl: String
    @JvmField var notificationHandler: NotificationHandler
    @JvmField var notificationsEnabled: Boolean
    /** Set when the launch should pass the multi-site picker by. */
    @JvmField var skipMultiSite: Boolean = false
    /** Set when a store of the multi-site picker was chosen. */
    @JvmField var isTeldaRioEnabled: Boolean = false

    /** CustomFirebaseService's name for notificationHandler: the item a tapped notification opens. */
    var pendingNotification: NotificationHandler
        get() = notificationHandler
        set(value) { notificationHandler = value }

    /** CustomFirebaseService's name for notificationsEnabled: a notification's item waits to be opened. */
    var hasPendingNotification: Boolean
        get() = notificationsEnabled
        set(value) { notificationsEnabled = value }

    /** Whether a Wi-Fi or cellular network is up. */
    @JvmStatic
    fun isOnline(context: Context): Boolean = isNetworkConnected(context)

    /** MyAppsFragment's name for storeClientCredentials. */
    @JvmStatic
    fun saveClientCredentials(context: Context, clientId: String?, clientSecret: String?) =
        storeClientCredentials(context, clientId, clientSecret)

    /** NavigationClickListener's (getting started, case 0) name for storeClientCredentials, read as MyAppsFragment uses it. */
    @JvmStatic
    fun save(context: Context, clientId: String?, clientSecret: String?) =
        storeClientCredentials(context, clientId, clientSecret)

    /**
     * Stores the client credentials in AppConstants and in saved data, and resets
     * saved token, consent, site and language data.
     *
     * @param context      application/Activity context
     * @param clientId     New client ID
     * @param clientSecret New client secret
     */
    @JvmStatic
    fun storeClientCredentials(context: Context, clientId: String?, clientSecret: String?) {
        // If either credential is "0", keep the previous ones
        if (clientId != "0" && clientSecret != "0") {
            // Saved data below is written even when these keep their old values, including "0" or
            // null.
            AppConstants.clientId = clientId
            AppConstants.clientSecret = clientSecret
        }

        // Save the given credentials
        ContextUtils.saveString(context, clientId, "client_id")
        ContextUtils.saveString(context, clientSecret, "client_secret")

        // Clear token and consent data
        ContextUtils.removeKey(context, "masterToken")
        // Token and consent are cleared on every call, even if the credentials are unchanged.
        ContextUtils.removeKey(context, "consentData")

        // Clear multi-site related keys
        ContextUtils.removeKey(context, "multiSite")
        ContextUtils.removeKey(context, "TeldaRioName")

        // Reset locale defaults
        ContextUtils.saveString(context, "English", "defLanguageName")
        ContextUtils.saveString(context, "en", "defaultLang")
    }

    /**
     * Returns true if the active network uses Wi-Fi or cellular transport.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Same check as DisplayUtils.isNetworkAvailable, but the context must be non-null.
        val network = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network) ?: return false

        val hasTransport = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

        return hasTransport
    }

    /** Same check as isNetworkConnected. */
    @JvmStatic
    fun isConnected(context: Context): Boolean = isNetworkConnected(context)

    @JvmStatic
    fun getSiteUrl(): String {
        return siteUrl
    }

    @JvmStatic
    fun getApiUrl(): String = apiUrl

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun setNotificationHandler(handler: NotificationHandler) {
        notificationHandler = handler
    }

    @JvmStatic
    fun enableNotifications(enabled: Boolean) {
        notificationsEnabled = enabled
    }

    /**
     * Normalize/format date-time strings into d MMM yyyy.
     *
     * Supports ISO 8601 with and without milliseconds.
     */
    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatDate(dateToParse: String?): String? {
        // Null or empty input is returned unchanged.
        if (dateToParse == null || dateToParse.isEmpty()) return dateToParse

        // Normalize trailing Z into +0000
        val normalizedDate = dateToParse.replace("Z", "+0000")

        // Try with milliseconds first
        try {
            // Pattern letter Z expects an offset like +0000, which is why a trailing Z is replaced
            // first.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val t = inputFormat.parse(normalizedDate)
            // The output ends with a space and uses the device's default locale and time zone.
            val dateFormat = SimpleDateFormat("d MMM yyyy ")
            if (t != null) {
                return dateFormat.format(t)
            }
            return dateToParse
        } catch (e: Exception) {
        }

        // Fallback: without milliseconds
        try {
            val strippedDate = normalizedDate
            // parse(String) ignores trailing text. An offset right after the seconds is honoured;
            // otherwise any milliseconds and offset are dropped, and the time is read in the device zone.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val t = (try { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(strippedDate) } catch (e: java.text.ParseException) { null })
                ?: inputFormat.parse(strippedDate)
            val dateFormat = SimpleDateFormat("d MMM yyyy ")
            if (t != null) {
                return dateFormat.format(t)
            }
        } catch (e: Exception) {
            // A failure is only printed, and the original string is returned.
            e.printStackTrace()
        }

        // Give up: return original string
        return dateToParse
    }

    @JvmStatic
    fun setEnvironment(env: String?) {
        // Runs on every call, even when env matches no branch.
        AppConstants.previousClientId = AppConstants.clientId
        AppConstants.previousClientSecret = AppConstants.clientSecret

        // Null or unknown env leaves the URLs unchanged. AppLog's own URL fields are never touched
        // here.
        when (env) {
            "live" -> {
                AppConstants.apiUrl = "https://custom.api.builder.example/api/"
                AppConstants.adminUrl = "https://admin.builder.example/api/"
                AppConstants.appUrl = "https://app.builder.example/"
            }

            "stage" -> {
                AppConstants.apiUrl = "https://custom.api.builder.example/api/"
                AppConstants.adminUrl = "https://admin.builder.example/api/"
                AppConstants.appUrl = "https://stage.app.builder.example/"
            }

            "test" -> {
                AppConstants.apiUrl = "https://custom.api.builder.example/api/"
                AppConstants.adminUrl = "https://admin.builder.example/api/"
                AppConstants.appUrl = "https://test.app.builder.example/"
            }

            "dev" -> {
                AppConstants.apiUrl = "https://custom.api.builder.example/api/"
                AppConstants.adminUrl = "https://admin.builder.example/api/"
                AppConstants.appUrl = "https://dev.app.builder.example/"
            }
        }
    }

    @JvmStatic
    fun printException(e: Exception) {
        e.printStackTrace()
    }

    @JvmStatic
    fun log(message: String) {
        Logger.logError(TAG, message)
    }

    @JvmStatic
    fun logError(e: Throwable) {
        Logger.logError(TAG, e.toString())
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        Logger.logError(tag, message)
    }

    /** The base URL of the menu icons (the settings' flaticon folder). */
    @JvmStatic
    fun iconBaseUrl(): String = app.network2.SettingsCache.getInstance().getIconUrl("")

    @JvmStatic
    fun logCustomApp(message: String) {
        Logger.logError("CustomApp", message)
    }

    init {
        initialized = false
        apiUrl = ""
        adminUrl = ""
        appUrl = ""
        siteUrl = ""
        notificationHandler = NotificationHandler()
        // Notifications start enabled.
        notificationsEnabled = true
    }
}
