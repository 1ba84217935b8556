package app.network2

/**
 * App-wide values: the server environment and its URLs (set by AppLog.setEnvironment), the client
 * credentials (set by AppLog.storeClientCredentials) and the device id.
 */
object AppConstants {
    const val defaultClientId = "YOUR_CLIENT_ID"
    const val defaultClientSecret = "YOUR_CLIENT_SECRET"

    /** The default client id and secret under the names NavigationClickListener (getting started, case 0) saves. */
    const val TITLE = defaultClientId
    const val URL = defaultClientSecret

    @JvmField var environment: String = "live"
    @JvmField var apiUrl: String = "https://custom.api.builder.example/api/"
    @JvmField var adminUrl: String = "https://admin.builder.example/api/"
    @JvmField var appUrl: String = "https://app.builder.example/"
    @JvmField var clientId: String? = defaultClientId
    @JvmField var clientSecret: String? = defaultClientSecret
    @JvmField var previousClientId: String? = null
    @JvmField var previousClientSecret: String? = null
    @JvmField var ANDROID_ID: String = ""
    @JvmField var amsCredentialOverride = false
    @JvmField var masterToken: String = ""
    @JvmField var isDemoMode: Boolean = false

    /** The preview sign-in's admin token and its type, handed over on the device's Pusher channel. */
    @JvmField var accessToken: String = ""
    @JvmField var tokenType: String = "Bearer"
    @JvmField var adminToken: String = ""

    /** The CMS API base URL: the system property cms.api.url when it is set, else apiUrl. */
    @JvmStatic
    val baseUrl: String get() = System.getProperty("cms.api.url") ?: apiUrl

    @JvmStatic
    val udid: String get() = ANDROID_ID

    /** The key the forgot-password request is sent with: the master token the splash got. */
    @JvmStatic
    val apiKey: String get() = masterToken

    /** The key the change-password request is sent with: the master token the splash got. */
    @JvmStatic
    val requestKey: String get() = masterToken

    /** The key the update-profile request is sent with: the master token the splash got. */
    @JvmStatic
    val TENANTID: String get() = masterToken

    @JvmStatic
    val amsClientId: String get() = clientId.orEmpty()

    @JvmStatic
    val amsClientSecret: String get() = clientSecret.orEmpty()

    @JvmStatic
    fun setAMSCredentialOverride(override: Boolean) {
        amsCredentialOverride = override
    }

    /** The language last chosen on the language screen (its English name). */
    @JvmField var selectedLanguage: String = ""

    /** The language title the settings show when the site names none. */
    @JvmField var defaultLanguageTitle: String = "English"
}
