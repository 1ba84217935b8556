package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.ads.AppLog
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.testing.TestDevice
import app.testing.TestDevice.views
import com.appmysite.baselibrary.teldario.AMSMergeComposeView
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Site A's connected stores are listed and pinned; choosing the second one switches the API credentials to it. */
@RunWith(RobolectricTestRunner::class)
class MultiSiteTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    @Test
    fun choosingTheSecondStoreSwitchesTheCredentials() {
        val activity = openPicker(showLocations = 0)
        val texts = views(activity.findViewById(R.id.ams_telda_rio)).filterIsInstance<TextView>()
        assertTrue(texts.any { it.text == "Demo News" })
        val travel = texts.single { it.text == "Demo Travel" }
        (travel.parent as View).performClick()
        assertSwitchedToSiteB(activity)
    }

    @Test
    fun tappingTheSecondPinOnTheMapSwitchesTheCredentials() {
        val activity = openPicker(showLocations = 1)
        val map = views(activity.findViewById(R.id.ams_telda_rio)).filterIsInstance<AMSMergeComposeView.StoreMap>().single()
        val pin = activity.findViewById<AMSMergeComposeView>(R.id.ams_telda_rio).mapState.coordinates[1]
        assertTrue(map.width > 0 && map.x(pin) != map.x(activity.findViewById<AMSMergeComposeView>(R.id.ams_telda_rio).mapState.coordinates[0]))
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, map.x(pin), map.y(pin), 0))
        assertSwitchedToSiteB(activity)
    }

    /** Site A's settings saved as the splash saves them, then the picker as the launch opens it. */
    private fun openPicker(showLocations: Int): MainActivity {
        TestDevice.setUp()
        AppConstants.clientId = "YOUR_CLIENT_ID"
        AppConstants.clientSecret = "YOUR_CLIENT_SECRET"
        val settings = runBlocking(Dispatchers.IO) {
            val repository = SplashRepository(ApiClient.createApiService(), null, null)
            val token = (repository.getToken() as Result.Success).value.access_token
            (repository.getSettings(token) as Result.Success).value
        }
        settings.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores
            ?.forEach { it.showLocations = showLocations }
        prefs.edit().putString("settingsData", Gson().toJson(settings)).putString("masterToken", "old").commit()
        SettingsCache.instance = null
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = MultiSiteFragment().apply { arguments = Bundle().apply { putBoolean("fromStart", true) } }
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, page).commitNow()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun assertSwitchedToSiteB(activity: MainActivity) {
        assertEquals("SITE_B_CLIENT_ID", AppConstants.clientId)
        assertEquals("SITE_B_CLIENT_SECRET", AppConstants.clientSecret)
        assertEquals("SITE_B_CLIENT_ID", prefs.getString("client_id", null))
        assertEquals("SITE_B_CLIENT_SECRET", prefs.getString("client_secret", null))
        assertEquals("1", prefs.getString("multiSite", null))
        assertEquals(null, prefs.getString("masterToken", null))
        assertTrue(AppLog.isTeldaRioEnabled)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
