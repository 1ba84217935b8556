package app.data

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.DrateTor.android.base.AppDatabase
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.ColorUtils
import app.network2.ApiClient
import app.testing.TestDevice.setNetwork
import app.network2.Result
import app.network2.SettingsCache
import app.onboarding.PageDetailFragment
import app.onboarding.PostBlogListFragment
import app.onboarding.PostTagsComposeFragment
import app.onboarding.SettingsFragment
import app.testing.ComposeNodes
import app.testing.TestDevice
import app.testing.TestDevice.views
import app.testing.TestDevice.waitFor
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import com.appmysite.baselibrary.custompost.AMSPostListComposeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The screens read online (the post list, a post, a page, the tags) show the same again with the server gone, the
 * device offline and offline mode switched on in the settings; a category's post list is narrowed offline too.
 * With offline mode off, the screens show their no-internet and retry pictures.
 */
@RunWith(RobolectricTestRunner::class)
class OfflineScreensTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var activity: HomeActivity

    @Before
    fun openHome() {
        TestDevice.setUp()
        setNetwork(true)
        val token = TestDevice.saveSettings()
        SettingsCache.getInstance().masterToken = token
        // the settings as the splash (LaunchFragment) hands them to ColorUtils: they allow offline mode
        ColorUtils.settingsResponse = runBlocking(Dispatchers.IO) {
            (SplashRepository(ApiClient.createApiService(), null, null).getSettings(token) as Result.Success).value
        }
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @After
    fun restoreServer() {
        TestDevice.startServer()
        ColorUtils.setOfflineMode(context, false)
        ColorUtils.settingsResponse = null
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun open(fragment: Fragment, vararg args: Pair<String, Any>): Fragment {
        fragment.arguments = bundleOf(*args)
        activity.replaceFragment(fragment)
        return waitFor { activity.supportFragmentManager.findFragmentById(R.id.container)?.takeIf { it === fragment && it.view != null } }
    }

    /** The post list's titles, from the adapter of the list on show. */
    private fun postTitles(vararg args: Pair<String, Any>): List<String> {
        open(PostBlogListFragment(), "postTitle" to "Blog", *args)
        return waitFor {
            val view = activity.findViewById<AMSPostListComposeView>(R.id.post_list_view)
            val adapter = (if (view?.gridView == true) view.gridAdapter else view?.listAdapter)
            adapter?.snapshot()?.items?.map { it.title.orEmpty() }?.takeIf { it.isNotEmpty() }
        }
    }

    /** A post's or a page's texts (its plain views and Compose blocks), once all of [expected] show. */
    private fun detailTexts(expected: Collection<String>, vararg args: Pair<String, Any>): Set<String> =
        detailTexts(expected, open(PageDetailFragment(), *args).requireView())

    private fun detailTexts(expected: Collection<String>, screen: View): Set<String> = waitFor {
        (views(screen).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString().trim() } +
            ComposeNodes.texts(screen).map { it.trim() }).toSet().takeIf { it.containsAll(expected) }
    }

    /** The settings screen's offline-mode switch. */
    private fun offlineSwitch(): Switch =
        views(open(SettingsFragment()).requireView()).filterIsInstance<Switch>().single { it.text == "Offline mode" }

    /** The tag screen's texts, once [expected] shows. */
    private fun tagTexts(expected: String): Set<String> {
        val screen = open(PostTagsComposeFragment(), "postTitle" to "Tags").requireView()
        return waitFor { ComposeNodes.texts(screen).toSet().takeIf { expected in it } }
    }

    @Test
    fun screensReadOnlineShowTheSameOfflineAndACategoryNarrowsThePosts() {
        val posts = postTitles("fromBottom" to true)
        val travel = postTitles("categoryId" to arrayListOf("cat-travel"))
        val post = detailTexts(listOf("Getting started with Kotlin", "Alex Editor", "Coroutines in practice"), "postId" to "post-01", "fromPost" to true)
        val page = detailTexts(listOf("Who we are"), "pageId" to "page-about")
        val tags = tagTexts("tips")
        assertEquals(11, posts.size)
        assertEquals(setOf("Weekend in Lisbon", "Street food guide", "Packing light for long trips"), travel.toSet())

        // The server goes away, the device goes offline, and offline mode is switched on in the settings.
        TestDevice.stopServer()
        setNetwork(false)
        val offlineSwitch = offlineSwitch()
        if (offlineSwitch.isChecked) offlineSwitch.performClick()
        offlineSwitch.performClick()
        assertTrue(ColorUtils.offlineModeEnabled)

        assertEquals(posts, postTitles("fromBottom" to true))
        assertEquals(travel, postTitles("categoryId" to arrayListOf("cat-travel")))
        // Related posts are the app's online-only section (shown on a Wi-Fi or cellular connection alone).
        val postOffline = post - setOf("Related posts", "Jetpack Compose layouts", "Coroutines in practice")
        assertEquals(postOffline, detailTexts(postOffline, "postId" to "post-01", "fromPost" to true))
        assertEquals(page, detailTexts(page, "pageId" to "page-about"))
        assertEquals(tags, tagTexts("tips"))
    }

    @Test
    fun postsTabOfflineShowsItsNoInternetPicture() {
        offlineSwitch().apply { if (isChecked) performClick() }
        setNetwork(false)
        activity.bottomBar.tabs.single { it.text == "posts" }.performClick()
        waitFor { activity.findViewById<AMSPostListComposeView>(R.id.post_list_view)?.noInternetView?.takeIf { it.isShown && it.height > 1 } }
    }

    @Test
    fun startWithoutNetworkShowsARetryPictureThatGoesOnWithTheNetworkBack() {
        context.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit().clear().commit()
        TestDevice.stopServer()
        setNetwork(false)
        val start = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val retry = waitFor { start.findViewById<ImageView>(R.id.img_timeout)?.takeIf { it.isShown && it.width > 1 } }
        TestDevice.startServer()
        setNetwork(true)
        retry.performClick()
        assertEquals(HomeActivity::class.java.name, TestDevice.nextStartedActivity()?.component?.className)
    }

    @Test
    fun pageOpenedOfflineShowsARetryPictureThatLoadsItWithTheNetworkBack() {
        offlineSwitch().apply { if (isChecked) performClick() }
        setNetwork(false)
        val screen = open(PageDetailFragment(), "pageId" to "page-about").requireView()
        val retry = waitFor { screen.findViewById<AMSPageDetailView>(R.id.cust_pages_view).imgTimeout?.takeIf { it.isShown && it.width > 1 } }
        setNetwork(true)
        retry.performClick()
        detailTexts(listOf("Who we are"), screen)
    }
}
