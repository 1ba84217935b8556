package helpers

import android.content.Context

/** Reads of the login settings and the saved session that the profile screen makes. */
object LoginSettingsHelper {
    /** The settings' disable_login_signup_module: 1 turns login and sign-up off. */
    fun isLoginSignupDisabled(disableLoginSignupModule: Int?): Boolean = disableLoginSignupModule == 1

    /** A user is logged in: the saved flag and session. */
    fun isSessionActive(context: Context): Boolean {
        val prefs = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        return prefs.getBoolean("isLoggedIn", false) && prefs.contains("login_data")
    }
}
