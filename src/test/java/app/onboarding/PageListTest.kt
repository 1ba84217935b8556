package app.onboarding

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.ColorUtils
import app.network2.SettingsCache
import app.testing.ComposeNodes
import app.testing.TestDevice
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The page tree from the server: top pages, drill-down into a page's children, a leaf opens its detail, a pull refreshes. */
@RunWith(RobolectricTestRunner::class)
class PageListTest {
    private lateinit var activity: HomeActivity

    @Before
    fun openHome() {
        TestDevice.setUp()
        // offline mode switched off in the settings: offline, the list shows "No internet" rather than the cache
        ColorUtils.setOfflineMode(ApplicationProvider.getApplicationContext(), false)
        val token = TestDevice.saveSettings()
        SettingsCache.getInstance().masterToken = token
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.replaceFragment(PageListFragment().apply { arguments = bundleOf("fromBottom" to true, "postTitle" to "Pages") })
    }

    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out; on show: " + texts())
    }

    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** The Compose page tree of the page list on show. */
    private fun list(): View? = (shown() as? PageListFragment)?.view
        ?.findViewById<AMSPageListComposeView>(R.id.page_list_compose_view)?.rootComposeView

    private fun texts(): List<String> = list()?.let { ComposeNodes.texts(it) }.orEmpty()

    /** Taps the arrow of the row titled [title]. */
    private fun openChildren(title: String) {
        val arrow = ComposeNodes.nodes(list()!!).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.parent?.config?.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == title }
        }
        arrow.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Drags the list down by most of its height, as a pull to refresh. */
    private fun pull(view: ComposeView) {
        val x = view.width / 2f
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, step: Int) {
            val event = MotionEvent.obtain(start, start + step * 16L, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
        send(MotionEvent.ACTION_DOWN, 30f, 0)
        for (i in 1..30) send(MotionEvent.ACTION_MOVE, 30f + i * view.height / 30f, i)
        send(MotionEvent.ACTION_UP, 30f + view.height, 31)
    }

    @Test
    fun showsTopPagesDrillsDownAndOpensALeaf() {
        waitFor { texts().takeIf { it.contains("Home") } }
        assertEquals(listOf("Home", "About us", "Services"), texts().filter { it != "›" })

        openChildren("About us")
        waitFor { texts().takeIf { it.contains("Our team") } }
        assertEquals(listOf("Our team", "History"), texts())

        ComposeNodes.click(list()!!, "History")
        val detail = waitFor { shown() as? PageDetailFragment }
        assertEquals("page-history", detail.requireArguments().getString("pageId"))
    }

    @Test
    fun backFromAGrandchildLevelShowsTheMiddleLevelAsItWas() {
        activity = TestDevice.startApp()
        activity.openSideMenu()
        val menu = waitFor { activity.findViewById<AMSSideMenuView>(R.id.sidemenuView) }
        TestDevice.views(menu).filterIsInstance<TextView>().first { it.text == "Pages" }.performClick()
        waitFor { texts().takeIf { it.contains("Services") } }
        openChildren("Services")
        waitFor { texts().takeIf { it.contains("Support") } }
        openChildren("Support")
        waitFor { texts().takeIf { it.contains("Contact") } }

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("Support"), waitFor { texts().takeIf { it.isNotEmpty() } }.filter { it != "›" })
    }

    @Test
    fun aPullFetchesThePagesAgainAndOfflineShowsNoInternetUntilATapRetries() {
        waitFor { texts().takeIf { it.contains("Home") } }
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        pull(list() as ComposeView)
        waitFor { texts().takeIf { it.any { text -> text.startsWith("No internet") } } }

        shadowOf(manager).setActiveNetworkInfo(network)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, wifi)
        ComposeNodes.click(list()!!, texts().first { it.startsWith("No internet") })
        waitFor { texts().takeIf { it.contains("Home") } }

        val pages = (shown() as PageListFragment).viewModel.allPagesListLiveData
        val before = pages.value
        pull(list() as ComposeView)
        waitFor { pages.value.takeIf { it !== before && texts().contains("Home") } }
    }
}
