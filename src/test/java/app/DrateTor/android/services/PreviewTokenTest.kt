package app.DrateTor.android.services

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.base.AppDatabase
import app.DrateTor.android.ui.activities.AuthActivity
import app.DrateTor.android.ui.activities.HomeActivity
import app.network2.AppConstants
import app.testing.TestDevice
import app.testing.TestDevice.views
import app.testing.TestDevice.waitFor
import cms.PusherServer
import com.appmysite.baselibrary.sidemenu.AMSNewSliderMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The preview sign-in's token hand-off: "Sign in" enqueues WorkerClass, which hears the token on the device's Pusher channel. */
@RunWith(RobolectricTestRunner::class)
class PreviewTokenTest {
    private lateinit var server: PusherServer

    @Before
    fun setUp() {
        TestDevice.setUp()
        server = PusherServer.start(0)
        System.setProperty("pusher.port", server.port.toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("pusher.port")
        server.stop()
        // later tests start on the default site and an empty offline cache
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        AppConstants.clientId = AppConstants.defaultClientId
        AppConstants.clientSecret = AppConstants.defaultClientSecret
    }

    @Test
    fun signInTapHandsTheTokenOverAndListsMyApps() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // the travel site, whose "pro" side menu has the apps button
        TestDevice.saveSettings("SITE_B_CLIENT_ID", "SITE_B_CLIENT_SECRET")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.openSideMenu()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<AMSNewSliderMenu>(R.id.ams_new_side_menu).appsButton.performClick()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        auth.findViewById<View>(R.id.btn_continue).performClick()

        val channel = "AppMySitetest-device"
        waitFor { server.awaitSubscriber(channel, 20).takeIf { it } }
        server.publish(channel, "App/Events/Senddatatoapp", """{"token":{"access_token":"ADMIN_TOKEN","token_type":"Bearer"}}""")
        val next = waitFor { shadowOf(auth).nextStartedActivity?.takeIf { it.component?.className == AuthActivity::class.java.name } }
        assertEquals("ADMIN_TOKEN", app.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("admin_token", null))

        val myApps = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get()
        val list = views(myApps.findViewById(R.id.ams_my_app)).filterIsInstance<RecyclerView>().single()
        val names = waitFor { views(list).filterIsInstance<TextView>().filter { it.id == R.id.txt_app_name }.takeIf { it.size == 3 } }
        assertEquals(listOf("Demo News", "Demo Travel", "Old Shop"), names.map { it.text.toString() })
    }
}
