package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.ads.AppLog
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.testing.ComposeNodes
import app.testing.TestDevice
import app.testing.TestDevice.views
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.appmysite.baselibrary.teldario.AMSMergeComposeView
import com.google.android.gms.maps.model.LatLng
import fe.MapsStandIn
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
        val picker = activity.findViewById<View>(R.id.ams_telda_rio)
        assertTrue(ComposeNodes.texts(picker).contains("Demo News"))
        ComposeNodes.click(picker, "Demo Travel")
        assertSwitchedToSiteB(activity)
    }

    /** The second store's marker on the map shows its card; the card's tap picks the store. */
    @Test
    fun tappingTheSecondPinOnTheMapSwitchesTheCredentials() {
        val activity = openPicker(showLocations = 1)
        val picker = activity.findViewById<AMSMergeComposeView>(R.id.ams_telda_rio)
        val (root, map) = TestDevice.waitFor {
            views(picker).filterIsInstance<RootForTest>().firstNotNullOfOrNull { root ->
                root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                    .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "map" }?.let { root to it }
            }?.takeIf { ComposeNodes.texts(picker).contains("Demo Travel") }
        }
        val rows = cards(picker).map { it.id }
        val pin = picker.mapState.coordinates[1]
        val at = MapsStandIn.project(LatLng(pin.latitude, pin.longitude), map.size.width.toFloat(), map.size.height.toFloat()) +
            map.boundsInRoot.topLeft + Offset(10f, -10f)
        // Tapped until the marker, drawn once its icon has loaded, answers with the store's card.
        val card = TestDevice.waitFor {
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                (root as View).dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, at.x, at.y, 0))
                ShadowLooper.idleMainLooper()
            }
            cards(picker).firstOrNull { it.id !in rows }
        }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        assertSwitchedToSiteB(activity)
    }

    private fun cards(picker: View) = ComposeNodes.nodes(picker).filter { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null &&
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Demo Travel" }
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
            ?.forEach { it.showLocations = showLocations; it.showDistance = showLocations }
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
