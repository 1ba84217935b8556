/*
 * Runs once at process start: after the base class setup it reads stored client values, runs
 * AppInitializer, and copies the saved default language into AppConfig.
 */
package app.DrateTor.android

import android.content.Context
import android.content.SharedPreferences
import settings.AppConfig
import startup.AppInitializer
import startup.BaseApplication
import java.util.Locale

open class MainApplication : BaseApplication() {
    lateinit var prefs: SharedPreferences

    final override fun onCreate() {
        super.onCreate()
        val context: Context = this.applicationContext
        prefs = context.getSharedPreferences(
            "MY_NEW_PREFERENCES", Context.MODE_PRIVATE
        )
        val ams_client_id = prefs.getString("AMS_CLIENT_ID", "")
        val ams_client_secret = prefs.getString("AMS_CLIENT_SECRET", "")
        AppInitializer.init(this)
        var deviceLanguage = Locale.getDefault().getLanguage();
        var sharedPref = getSharedPreferences("CMS_SHARED_PREFERENCES", MODE_PRIVATE)
        var data = sharedPref.getString("defaultLang", "0").toString()
        // AppConfig.defaultLanguage is "0" when nothing is stored, the same marker
        // BaseActivity.applyLanguage treats as no language.
        AppConfig.defaultLanguage = data;
    }
}
