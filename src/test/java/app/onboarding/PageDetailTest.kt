package app.onboarding

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.GalleryActivity
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.testing.ComposeNodes
import app.testing.TestDevice
import app.testing.TestDevice.waitFor
import app.testing.TestDevice.views
import app.translation.ui.ItemListAdapter
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A post or a page opened on the home screen: its blocks, a related post, a button link, the image gallery. */
@RunWith(RobolectricTestRunner::class)
class PageDetailTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var activity: HomeActivity

    @Before
    fun openHome() {
        TestDevice.setUp()
        AppConstants.clientId = AppConstants.defaultClientId
        AppConstants.clientSecret = AppConstants.defaultClientSecret
        val (token, settings) = runBlocking(Dispatchers.IO) {
            val repository = SplashRepository(ApiClient.createApiService(), null, null)
            val token = (repository.getToken() as Result.Success).value.access_token
            token to (repository.getSettings(token) as Result.Success).value
        }
        AppConstants.masterToken = token
        app.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("masterToken", token).putString("settingsData", Gson().toJson(settings)).commit()
        SettingsCache.instance = null
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun open(vararg args: Pair<String, Any>): Fragment {
        val fragment = PageDetailFragment()
        fragment.arguments = Bundle().apply {
            for ((key, value) in args) if (value is Boolean) putBoolean(key, value) else putString(key, value as String)
        }
        activity.replaceFragment(fragment)
        return fragment
    }


    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()

    // The page's texts: its plain views and its Compose blocks (headings, post heading, buttons, tags).
    private fun texts() = views(screen()).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() } +
        ComposeNodes.texts(screen())

    private fun text(value: String) = waitFor { views(screen()).filterIsInstance<TextView>().firstOrNull { it.text.toString().trim() == value } }

    private fun shows(value: String) = waitFor { texts().firstOrNull { it.trim() == value } }

    @Test
    fun postShowsItsBlocksAndOpensARelatedPostAndAButtonLink() {
        open("postId" to "post-01", "fromPost" to true)
        shows("Getting started with Kotlin")
        val shown = texts()
        assertTrue(shown.contains("Hello world"))
        assertTrue(shown.contains("fun main() = println(\"Hello\")"))
        assertTrue(shown.any { it.startsWith("Kotlin is a concise language for Android") })
        assertTrue(shown.containsAll(listOf("Android", "#android", "#kotlin")))
        assertTrue(shown.contains("Alex Editor"))

        // The related posts of the same category, without the post itself.
        val related = waitFor { views(screen()).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 } }
        val titles = views(related).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(titles.contains("Coroutines in practice"))
        assertTrue(!titles.contains("Getting started with Kotlin"))
        views(related).filterIsInstance<TextView>().first { it.text == "Coroutines in practice" }.performClick()
        text("Structured concurrency keeps background work tidy.")

        // Back on the first post, its button opens the post it links to.
        activity.onBackPressedDispatcher.onBackPressed()
        shows("Next: coroutines")
        ComposeNodes.click(screen(), "Next: coroutines")
        text("Structured concurrency keeps background work tidy.")
    }

    @Test
    fun postTagAndCategoryLinksOpenTheirPostLists() {
        open("postId" to "post-01", "fromPost" to true)
        shows("#android")
        ComposeNodes.click(screen(), "#android")
        val byTag = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) as? PostBlogListFragment }
        assertEquals(arrayListOf("tag-android"), byTag.requireArguments().getStringArrayList("tagId"))

        activity.onBackPressedDispatcher.onBackPressed()
        shows("Android")
        ComposeNodes.click(screen(), "Android")
        val byCategory = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) as? PostBlogListFragment }
        assertEquals(arrayListOf("cat-android"), byCategory.requireArguments().getStringArrayList("categoryId"))
    }

    @Test
    fun pageButtonOpensAPageAndAGalleryImageOpensTheGallery() {
        open("pageId" to "page-home")
        shows("Welcome to Demo News")
        ComposeNodes.click(screen(), "About us")
        shows("Who we are")
        // Its "Visit the website" button opens the site in the web view.
        ComposeNodes.click(screen(), "Visit the website")
        val web = waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) as? WebViewFragment }
        assertEquals("https://news.example.com", web.requireArguments().getString("url"))
        activity.onBackPressedDispatcher.onBackPressed()
        shows("Who we are")
        activity.onBackPressedDispatcher.onBackPressed()
        shows("Welcome to Demo News")

        // The gallery block: a tap on the second of its three cells.
        val gallery = waitFor { views(screen()).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is ItemListAdapter && it.childCount == 3 } }
        ComposeNodes.nodes(gallery.getChildAt(1)).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("viewPosition", -1))
        assertEquals(3, started.getStringArrayListExtra("imageList")!!.size)

        val gallery2 = Robolectric.buildActivity(GalleryActivity::class.java, started).setup().get()
        assertEquals(1, gallery2.viewPagerImage.currentItem)
        assertEquals(3, gallery2.pagerDots!!.childCount)
        gallery2.pagerDots!!.getChildAt(2).performClick()
        assertEquals(2, gallery2.viewPagerImage.currentItem)
        gallery2.closeImageView.performClick()
        assertTrue(gallery2.isFinishing)
    }

    @Test
    fun pageShowsItsLoaderUntilItsBlocksArrive() {
        open("pageId" to "page-home")
        activity.supportFragmentManager.executePendingTransactions()
        val loader = app.getString(R.string.page_loading)
        assertTrue(views(screen()).any { it.contentDescription == loader && it.isShown })
        shows("Welcome to Demo News")
        assertTrue(views(screen()).none { it.contentDescription == loader && it.isShown })
    }
}
