package app.post.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.AuthActivity
import app.DrateTor.android.ui.activities.HomeActivity
import app.network2.AppConstants
import app.onboarding.NoInternetFragment
import app.onboarding.PageDetailFragment
import app.testing.TestDevice
import app.testing.TestDevice.views
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Taps that go through the first commit's merged click listeners: getting-started skip, side menu contact rows, title bar back. */
@RunWith(RobolectricTestRunner::class)
class MergedClickListenersTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val prefs get() = app.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    @Before
    fun setUp() = TestDevice.setUp()

    @Test
    fun gettingStartedSkipOpensTheDefaultApp() {
        prefs.edit().putString("client_id", "0").putString("client_secret", "0").commit()
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.txt_skip).performClick()
        assertEquals(AppConstants.defaultClientId, prefs.getString("client_id", null))
        assertEquals(AppConstants.defaultClientSecret, prefs.getString("client_secret", null))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun sideMenuContactRowsMailCallAndShare() {
        TestDevice.saveSettings()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.openSideMenu()
        ShadowLooper.idleMainLooper()
        val rows = home.findViewById<AMSSideMenuView>(R.id.sidemenuView).contactView
        val started = (0 until rows.childCount).map { rows.getChildAt(it).performClick(); shadowOf(home).nextStartedActivity }
        assertEquals("mailto:hello@news.example.com", started[0].dataString)
        assertEquals(Intent.ACTION_DIAL to "tel:+15550100", started[1].action to started[1].dataString)
        val shared = started[2].getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://news.example.com/app", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun titleBarBackClosesThePage() {
        TestDevice.saveSettings()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(NoInternetFragment())
        home.replaceFragment(PageDetailFragment().apply { arguments = Bundle().apply { putString("pageId", "page-about") } })
        ShadowLooper.idleMainLooper()
        val bar = views(home.findViewById(R.id.container)).filterIsInstance<AMSTitleBar>().single()
        bar.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is NoInternetFragment)
    }
}
