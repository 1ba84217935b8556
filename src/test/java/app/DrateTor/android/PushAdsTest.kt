package app.DrateTor.android

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.services.CustomFirebaseService
import app.DrateTor.android.services.takePendingNotificationItem
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.AdManager
import app.ads.AppLog
import app.network2.AppConstants
import app.testing.TestDevice
import app.DrateTor.android.network.response.settingsResponse.AdsData
import app.DrateTor.android.network.response.settingsResponse.Location
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** A push message becomes a notification that opens its item; the splash runs its app-open ad step; custom ads show where the settings say. */
@RunWith(RobolectricTestRunner::class)
class PushAdsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        TestDevice.setUp()
        AppConstants.clientId = AppConstants.defaultClientId
        AppConstants.clientSecret = AppConstants.defaultClientSecret
    }

    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun pushMessageShowsNotificationThatOpensItsPost() {
        val service = Robolectric.buildService(CustomFirebaseService::class.java).create().get()
        val payload = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Demo News")
            putString("gcm.n.body", "A new post is out")
            putString("item_type", "post")
            putString("item_id", "post-1")
            putString("item_title", "Hello world")
            putString("image", "https://news.example.com/media/hello.png")
        }
        service.onMessageReceived(RemoteMessage(payload))

        val manager = context.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel("my_channel_01"))
        val notifications = shadowOf(manager)
        val notification = notifications.allNotifications.single()
        assertEquals("my_channel_01", notification.channelId)
        assertEquals("Demo News", notification.extras.getString("android.title"))
        assertEquals("A new post is out", notification.extras.getString("android.text"))
        val opened: Intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, opened.component?.className)
        assertTrue(AppLog.hasPendingNotification)
        assertEquals("https://news.example.com/media/hello.png", AppLog.pendingNotification.rest_base)

        // Home, once up, opens the item through createFragment, once.
        val item = takePendingNotificationItem()!!
        assertEquals("post" to "post-1", item.item_type to item.individual_selected_item_id)
        assertNull(takePendingNotificationItem())
    }

    @Test
    fun startRunsTheAdStepThenHomeShowsCustomAdsWhereTheSettingsSay() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        var started: Intent? = null
        settle { started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity; started != null }
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
        // The settings' app-open ad was asked for and came back empty (no inventory) before home.
        assertTrue(ShadowLog.getLogsForTag("App Open Ad Load").any { it.msg == "No fill." })

        val home = Robolectric.buildActivity(HomeActivity::class.java, started).setup().get()
        fun adViews(page: String, item: String): Pair<LinearLayout, LinearLayout> {
            val top = LinearLayout(home)
            val bottom = LinearLayout(home)
            AdManager(home).showAds(page, top, bottom, item)
            shadowOf(Looper.getMainLooper()).idle()
            return top to bottom
        }
        fun html(container: LinearLayout): String? =
            ((container.getChildAt(0) as? LinearLayout)?.getChildAt(0) as? WebView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

        // The house ad: every post's detail at the bottom, the About page's at the top, nowhere else.
        val (postTop, postBottom) = adViews("post_details", "post-1")
        assertEquals(0, postTop.childCount)
        assertTrue(html(postBottom)!!.contains("Demo News app"))
        val (aboutTop, aboutBottom) = adViews("page_details", "page-about")
        assertTrue(html(aboutTop)!!.contains("Demo News app"))
        assertEquals(0, aboutBottom.childCount)
        val (otherTop, otherBottom) = adViews("page_details", "page-contact")
        assertEquals(0, otherTop.childCount + otherBottom.childCount)

        // An interstitial before it on the post list finds no inventory; the ads after it still show.
        val ads = Gson().fromJson(prefs.getString("app_monetization_data", "0"), AdsData::class.java)
        val interstitial = ads.first { it.type == "banner" }.apply { type = "interstitial"; adStatus = "active" }
        val house = ads.first { it.type == "custom" }.apply { location = arrayListOf(Location("post_list", "all", "bottom")) }
        prefs.edit().putString("app_monetization_data", Gson().toJson(listOf(interstitial, house))).commit()
        val (listTop, listBottom) = adViews("post_list", "")
        assertEquals(0, listTop.childCount)
        assertTrue(html(listBottom)!!.contains("Demo News app"))
        assertTrue(ShadowLog.getLogsForTag("AdMob").any { it.msg.contains("No fill.") })
    }
}
