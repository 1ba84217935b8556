package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.testing.TestDevice
import app.testing.TestDevice.views
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Site B's consent form: accepting it saves consentData and goes on; the no-internet page's retry re-adds the splash. */
@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    private val clientId = AppConstants.clientId
    private val clientSecret = AppConstants.clientSecret

    @After
    fun restoreSite() {
        AppConstants.clientId = clientId
        AppConstants.clientSecret = clientSecret
        SettingsCache.instance = null
    }

    @Test
    fun acceptingTheFormSavesConsentAndGoesHome() {
        TestDevice.setUp()
        AppConstants.clientId = "SITE_B_CLIENT_ID"
        AppConstants.clientSecret = "SITE_B_CLIENT_SECRET"
        val settings = runBlocking(Dispatchers.IO) {
            val repository = SplashRepository(ApiClient.createApiService(), null, null)
            val token = (repository.getToken() as Result.Success).value.access_token
            (repository.getSettings(token) as Result.Success).value
        }
        prefs.edit().putString("settingsData", Gson().toJson(settings)).putBoolean("isLoggedIn", true).commit()
        SettingsCache.instance = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, ConsentFragment()).commitNow()

        val accept = views(activity.findViewById(R.id.consentView)).filterIsInstance<Button>().single()
        assertEquals("Accept", accept.text.toString())
        accept.performClick()
        assertEquals("1", prefs.getString("consentData", null))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun noInternetRetryReAddsTheSplash() {
        TestDevice.setUp(withServer = false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = NoInternetFragment().apply { arguments = Bundle().apply { putBoolean("fromSplash", true) } }
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, page).commitNow()
        activity.findViewById<View>(R.id.img_timeout).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SplashFragment)
    }
}
