package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.network2.AppConstants
import app.testing.TestDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private fun prefs() = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        TestDevice.setUp()
        AppConstants.clientId = AppConstants.defaultClientId
        AppConstants.clientSecret = AppConstants.defaultClientSecret
    }

    /** Runs the main looper while the app's calls to the server come back, until [done] holds. */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun shown(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun nextActivity(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

    @Test
    fun splashSavesSettingsAndGoesHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var started: Intent? = null
        settle { started = nextActivity(); started != null }
        assertNotEquals("0", prefs().getString("masterToken", "0"))
        assertTrue(prefs().getString("settingsData", "0")!!.contains("settings-a"))
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun wrongClientSecretShowsNoInternetScreen() {
        AppConstants.clientSecret = "wrong-secret"
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { shown(activity) is NoInternetFragment }
        assertTrue(shown(activity) is NoInternetFragment)
        assertEquals("0", prefs().getString("masterToken", "0"))
    }

    /** LaunchFragment over the settings the splash saved, one site per branch. */
    private fun launchWith(clientId: String, secret: String, consent: String = "0", multiSite: Boolean = false): MainActivity {
        prefs().edit().clear().commit()
        AppConstants.clientId = clientId
        AppConstants.clientSecret = secret
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle { prefs().getString("settingsData", "0")!!.contains(if (clientId == AppConstants.defaultClientId) "settings-a" else "settings-b") && shown(activity) !is SplashFragment }
        nextActivity()
        prefs().edit().putString("consentData", consent).apply()
        if (multiSite) {
            val settings = prefs().getString("settingsData", "0")!!.replace("\"show_on_first_launch\":0", "\"show_on_first_launch\":1")
            prefs().edit().putString("settingsData", settings).putString("multiSite", "0").apply()
        }
        activity.supportFragmentManager.commit { replace(R.id.container, LaunchFragment()) }
        settle { shown(activity) !is LaunchFragment }
        return activity
    }

    @Test
    fun launchRoutesByTheSettings() {
        assertTrue(shown(launchWith("SITE_B_CLIENT_ID", "SITE_B_CLIENT_SECRET")) is ConsentFragment)
        assertTrue(shown(launchWith("SITE_B_CLIENT_ID", "SITE_B_CLIENT_SECRET", consent = "1")) is LoginFragment)
        assertTrue(shown(launchWith(AppConstants.defaultClientId, AppConstants.defaultClientSecret, multiSite = true)) is MultiSiteFragment)
    }
}
