package app.post.list

import android.content.Intent
import android.os.Bundle
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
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

/** Taps that go through the first commit's merged click listeners: side menu contact rows, title bar back. */
@RunWith(RobolectricTestRunner::class)
class MergedClickListenersTest {
    @Before
    fun setUp() = TestDevice.setUp()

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
