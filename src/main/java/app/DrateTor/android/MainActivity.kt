/*
 * Runs the app's main screen. onCreate tags Sentry with an environment name and shows the system
 * splash on Android 12 and later. It then applies the saved language, records the device ID, may
 * take client credentials from the launch extras, inflates the layout with SplashFragment in the
 * container, and turns notification extras into a NotificationHandler for AppLog. onResume draws
 * edge to edge and pads rootLayout by the system bar insets, so it depends on onCreate having
 * assigned rootLayout.
 */
package app.DrateTor.android

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.commit
import app.DrateTor.android.base.BaseActivity
import app.DrateTor.android.network.models.NotificationHandler
import analytics.SentryConfigurator
import app.ads.AppLog
import app.network2.AppConstants
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import app.messaging.MessagingSupport
import app.onboarding.SplashFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class MainActivity : BaseActivity() {
    lateinit var rootLayout: ConstraintLayout
    lateinit var imagesGroup: Group
    /**
     * Looked up again on every access, so it reads the current activity_main layout and only works
     * after setContentView in onCreate.
     */
    val titleBar: AMSTitleBar get() = findViewById(R.id.title_bar)
    val containerView: View get() = findViewById(R.id.container)

    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Known names stay as they are except "live", which Sentry gets as "production"; unknown
        // values pass through.
        val environment = when (AppConstants.environment) {
            "dev" -> {
                "dev"
            }
            "live" -> {
                "production"
            }
            "test" -> {
                "test"
            }
            "stage" -> {
                "stage"
            }
            else -> {
                AppConstants.environment
            }
        }
        // Sentry starts before the credential block below reassigns AppConstants.environment, so
        // an environment passed in the launch extras does not reach Sentry's options.
        SentryAndroid.init(this, AndroidLogger()) { options ->
            options.environment = environment
        }
        // Sentry Configuration
        val amsSentryConfig = SentryConfigurator()
        val userConfig2 = Sentry.getCurrentHub()
        userConfig2.configureScope(amsSentryConfig)
        val messaging = MessagingSupport()
        val userConfig3 = Sentry.getCurrentHub()
        userConfig3.configureScope(messaging)

        // The theme and splash screen are set before super.onCreate, which the splash screen
        // library requires; below Android 12 (S) neither call runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setTheme(R.style.Theme_App_Starting)
            installSplashScreen()
        }
        super.onCreate(savedInstanceState)
        val sharedPref = getSharedPreferences("CMS_SHARED_PREFERENCES", MODE_PRIVATE)
        // A stored "0", or no stored value, means no language was chosen, and applyLanguage then
        // falls back to defaultLang.
        val data = sharedPref.getString("langLocal", "0").toString()
        applyLanguage(data)
        val androidId =
            Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
        AppConstants.ANDROID_ID = androidId
        // Credentials are overridden only when the extras hold AmsClientID; if AmsClientSecret or
        // AMSEnvironment is then absent, the !! throws and the catch leaves everything as it was.
        try {
            if (this@MainActivity.intent != null && this@MainActivity.intent.extras != null && this@MainActivity.intent.extras!!
                    .containsKey("AmsClientID")
            ) {
                val amsClientID = this@MainActivity.intent.getStringExtra("AmsClientID")!!
                val amsClientSecret =
                    this@MainActivity.intent.getStringExtra("AmsClientSecret")!!
                val amsEnvironment = this@MainActivity.intent.getStringExtra("AMSEnvironment")!!
                // Both ID and secret must be non-empty; the environment string is taken as given,
                // even if it is empty.
                if (amsClientID.isNotEmpty() && amsClientSecret.isNotEmpty()) {
                    // valid values
                    AppLog.storeClientCredentials(this@MainActivity, amsClientID, amsClientSecret)
                    AppConstants.environment = amsEnvironment
                    AppConstants.setAMSCredentialOverride(true);
                }

            }
        } catch (ex: Exception) {

        }

        setContentView(R.layout.activity_main)
        // Set here and read in onResume, which runs after onCreate, so the lateinit is assigned by
        // then.
        rootLayout = findViewById(R.id.root_main_activity)
        var backImageLayout = findViewById<ImageView>(R.id.img_background)
        var progress = findViewById<RelativeLayout>(R.id.progress_bar)
        imagesGroup = findViewById(R.id.images_group)
        supportFragmentManager.commit {
            add(R.id.container, SplashFragment())
        }

        var bundle = intent.extras
        if (bundle != null) {
            //intent has extras
            val notificationHandler = NotificationHandler()
            // Each missing key becomes an empty string, so these handler fields are never assigned
            // null.
            notificationHandler.item_title = bundle.getString("item_title").orEmpty()
            notificationHandler.item_id = bundle.getString("item_id").orEmpty()
            notificationHandler.slug = bundle.getString("slug").orEmpty()
            notificationHandler.item_type = bundle.getString("item_type").orEmpty()
            notificationHandler.web_view_url = bundle.getString("web_view_url").orEmpty()
            notificationHandler.post_type = bundle.getString("post_type").orEmpty()
            notificationHandler.rest_base = bundle.getString("rest_base").orEmpty()
            // The handler is registered only if at least one of the seven notification keys
            // exists; for example, extras that carry only AmsClientID leave AppLog's notification
            // state untouched.
            if (bundle!!.containsKey("item_title") || bundle!!.containsKey("item_id") ||
                bundle!!.containsKey("slug") ||  bundle!!.containsKey("item_type") ||
                bundle!!.containsKey("web_view_url") ||  bundle!!.containsKey("post_type") ||
                bundle!!.containsKey("rest_base")
                ) {
                AppLog.setNotificationHandler(notificationHandler)
                AppLog.enableNotifications(true)
            }
        } else {
            //intent has no extras
            if (AppLog.isInitialized()) {
                AppLog.logCustomApp("Inside Notification")
            } else {
                AppLog.enableNotifications(false);
            }
        }
    }

    override fun onResume() {
        super.onResume()

        //Enable Edge-to-Edge
        window.decorView.systemUiVisibility =
            (window.decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        // LAYOUT_FULLSCREEN lets content draw behind the status bar, which is made transparent
        // here, and LIGHT_STATUS_BAR asks for dark status icons.
        window.statusBarColor = Color.TRANSPARENT
        // With decor fitting off, the window passes system insets to the views instead of padding
        // for them, which the listener below relies on.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val rootView = window.decorView

        val visibleBounds = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleBounds)

        // Pads the view on each side by the system bar inset, and returns the insets unconsumed so
        // children still receive them. For example, a 63 px status bar and a 126 px navigation bar
        // give top padding 63 and bottom padding 126.
        val insetsListenerCompat =
            androidx.core.view.OnApplyWindowInsetsListener { v, insets ->
                v.updatePadding(
                    top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                    left = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left,
                    right = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right,
                    bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom,
                )

                insets
            }

        val root = rootLayout
        // This runs again on each onResume, and the new listener replaces the previous one on
        // rootLayout.
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListenerCompat)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
        @JvmField val classInit: Int = 0
    }
}
