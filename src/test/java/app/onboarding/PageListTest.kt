package app.onboarding

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.testing.TestDevice
import com.appmysite.baselibrary.custompages.AMSPageListComposeView
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The page tree from the server: top pages, drill-down into a page's children, a leaf opens its detail. */
@RunWith(RobolectricTestRunner::class)
class PageListTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    private lateinit var activity: HomeActivity

    @Before
    fun openHome() {
        TestDevice.setUp()
        val token = TestDevice.saveSettings()
        SettingsCache.getInstance().masterToken = token
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** The rows of the page list on show, by title. */
    private fun rows(): Map<String, LinearLayout> {
        val list = (shown() as? PageListFragment)?.view?.findViewById<AMSPageListComposeView>(R.id.page_list_compose_view)
            ?: return emptyMap()
        return (0 until list.rowsView.childCount).map { list.rowsView.getChildAt(it) as LinearLayout }
            .associateBy { (it.getChildAt(0) as TextView).text.toString() }
    }

    @Test
    fun showsTopPagesDrillsDownAndOpensALeaf() {
        activity.replaceFragment(PageListFragment().apply { arguments = bundleOf("fromBottom" to true, "postTitle" to "Pages") })
        val top = waitFor { rows().takeIf { it.isNotEmpty() } }
        assertEquals(setOf("Home", "About us", "Services"), top.keys)

        top.getValue("About us").getChildAt(1).performClick()
        val children = waitFor { rows().takeIf { it.containsKey("Our team") } }
        assertEquals(setOf("Our team", "History"), children.keys)

        children.getValue("History").performClick()
        val detail = waitFor { shown() as? PageDetailFragment }
        assertEquals("page-history", detail.requireArguments().getString("pageId"))
    }
}
