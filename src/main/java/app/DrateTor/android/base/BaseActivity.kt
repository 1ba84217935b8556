/*
 * Provides a common base for the app's activities. It logs lifecycle steps through Logger, applies
 * a language by changing the resource locale and layout direction, and routes activity results to
 * an optional activityResultHandler. The two-argument onCreate, onStart, onPause and
 * onActivityResult are final, so subclasses adjust behavior through the open callbacks and the
 * handler field.
 */
package app.DrateTor.android.base

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import app.ads.AppLog
import app.ads.ColorUtils
import app.theme.ThemeConfig
import app.util2.Logger
import translation.TranslateClient
import translation.TranslateOptions
import session.SessionManager
import login.ActivityResultHandler
import languagemodel.TranslateRequest
import social.ExtraHandler
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    lateinit var extraHandler: ExtraHandler
    lateinit var sessionManager: SessionManager
    /**
     * Null by default; when set, onActivityResult passes every result to it before the framework's
     * own handling.
     */
    var activityResultHandler: ActivityResultHandler? = null

    final override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
            Logger.logError(this::class.java.name, "CREATED")
    }

    final override fun onStart() {
        super.onStart()
        Logger.logError(this::class.java.name, "STARTED")
    }

    /**
     * Open, unlike onStart and onPause; MainActivity overrides it and calls super first, so
     * RESUMED is still logged.
     */
    override fun onResume() {
        super.onResume()
            Logger.logError(this::class.java.name, "RESUMED")
    }

    final override fun onPause() {
        super.onPause()
        Logger.logError(this::class.java.name, "PAUSED")
    }

    override fun onStop() {
        super.onStop()
            Logger.logError(this::class.java.name, "STOPPED")
    }

    override fun onDestroy() {
        super.onDestroy()
            Logger.logError(this::class.java.name, "DESTROYED")
    }

    /**
     * Example: lang "0" with defaultLang "ar" loads "ar", which is right-to-left, so both flags
     * become true. Lang "0" with no stored defaultLang stays "0", and nothing changes.
     */
    fun applyLanguage(lang: String) {
        var languageToLoad = lang
        var defaultLanguage = ""

        var sharedPref = getSharedPreferences("CMS_SHARED_PREFERENCES", MODE_PRIVATE)
        defaultLanguage = sharedPref.getString("defaultLang", "0").toString()

        if (languageToLoad.isEmpty() || languageToLoad == "0") {
            languageToLoad = defaultLanguage
        }


        // Only a real language code reaches this block; the translation model download starts
        // first, and applyLanguage does not wait for its result.
        if (languageToLoad.isNotEmpty() && languageToLoad != "0") {

            translateLanguage(languageToLoad)

            val locale = Locale(languageToLoad)

            val res = resources
            val dm = res.displayMetrics
            Locale.setDefault(locale)
            val conf = res.configuration

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                conf.setLayoutDirection(locale)

            conf.setLocale(locale)
            // Locale.setDefault changes the process default, and updateConfiguration applies the
            // locale to this activity's resources, so strings looked up later use it.
            res.updateConfiguration(conf, dm)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // Checked after the update, so it reflects the new locale's direction; both flags
                // mirror it, true for RTL and false otherwise.
                if (conf.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    ColorUtils.whiteLabelEnabled = true
                    ThemeConfig.isLoaded = true
                } else {
                    ColorUtils.whiteLabelEnabled = false
                    ThemeConfig.isLoaded = false
                }
            }

        }


    }


    // Downloads the translation model for the given language in the background
    private fun translateLanguage(
        languageToTranslate: String,
        onDownloadResult: (Boolean) -> Unit = {}
    ) {
        // The download's success or failure goes to onDownloadResult, whose default does nothing,
        // as in the call from applyLanguage.
        val translateClient = TranslateClient.getInstance()
        translateClient.download(TranslateRequest(languageToTranslate), TranslateOptions(true))
            .addOnSuccessListener {
                onDownloadResult(true)
            }
            .addOnFailureListener {
                onDownloadResult(false)
            }
    }


    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        var accesstoken = AppLog.getApiUrl()
        Logger.logError("Base Activity","Inside Activity Result home")
        // The handler sees the result first; super.onActivityResult then runs whether or not a
        // handler is set.
        if(activityResultHandler != null){
            activityResultHandler?.handleResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
