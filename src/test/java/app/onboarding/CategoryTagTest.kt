package app.onboarding

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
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
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Categories (tree, list or grid, sub-categories, a category's posts, search) and tags (paged, a tag's posts, search). */
@RunWith(RobolectricTestRunner::class)
class CategoryTagTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    private lateinit var token: String
    private lateinit var settings: SettingsResponse

    @Before
    fun setUp() {
        TestDevice.setUp()
        AppConstants.clientId = AppConstants.defaultClientId
        AppConstants.clientSecret = AppConstants.defaultClientSecret
        runBlocking(Dispatchers.IO) {
            val repository = SplashRepository(ApiClient.createApiService(), null, null)
            token = (repository.getToken() as Result.Success).value.access_token
            settings = (repository.getSettings(token) as Result.Success).value
        }
    }

    /** Settings saved as the splash saves them, then HomeActivity, then the screen as HomeActivity opens it. */
    private fun open(fragment: Fragment, vararg args: Pair<String, Any>, change: SettingsResponse.() -> Unit = {}): HomeActivity {
        settings.change()
        AppConstants.masterToken = token
        prefs.edit().putString("masterToken", token).putString("settingsData", Gson().toJson(settings)).commit()
        SettingsCache.instance = null
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fragment.arguments = bundle(*args)
        activity.replaceFragment(fragment)
        return activity
    }

    private fun bundle(vararg args: Pair<String, Any>) = Bundle().apply {
        args.forEach { (key, value) -> if (value is Boolean) putBoolean(key, value) else putString(key, value.toString()) }
    }


    private fun shown(activity: HomeActivity) = activity.supportFragmentManager.findFragmentById(R.id.container)!!

    /** The texts of the shown screen's Compose content (merged nodes, so a clickable row or tile holds its title). */
    private fun texts(activity: HomeActivity) = ComposeNodes.texts(shown(activity).requireView()).toSet()

    private fun tap(activity: HomeActivity, text: String) {
        ComposeNodes.click(shown(activity).requireView(), text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A finger's tap on the node that holds the text: the grid tiles' press effect (pressClickEffect) is a clickable
     * of its own that takes the tile's accessibility click, so the tile is touched instead.
     */
    private fun touch(activity: HomeActivity, text: String) {
        val (root, node) = views(shown(activity).requireView()).filterIsInstance<RootForTest>().flatMap { root ->
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).map { root to it }
        }.first { (_, node) -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val center = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            (root as View).dispatchTouchEvent(MotionEvent.obtain(time, time + 50, action, center.x, center.y, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun searchButton(activity: HomeActivity): View {
        val bar = views(shown(activity).requireView()).filterIsInstance<AMSTitleBar>().single()
        return (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<ImageView>().last { it.visibility == View.VISIBLE }
    }

    private fun assertOpened(activity: HomeActivity, fragment: String, vararg args: Pair<String, Any>) {
        val opened = waitFor { shown(activity).takeIf { it.javaClass.simpleName == fragment } }
        for ((key, value) in args) assertEquals(key, value, opened.requireArguments().get(key))
    }

    @Test
    fun categoryTreeOpensSubCategoriesAndACategorysPosts() {
        val activity = open(CategoryListFragment(), "postTitle" to "Categories")
        waitFor { texts(activity).takeIf { "Technology" in it } }
        assertEquals(setOf("News", "Technology", "Travel"), texts(activity) - "Categories")

        tap(activity, "Technology")
        assertOpened(activity, "CategoryListFragment", "fromCategory" to true, "categoryTitle" to "Technology")
        waitFor { texts(activity).takeIf { "Android" in it } }
        assertFalse("News" in texts(activity))

        tap(activity, "Android")
        assertOpened(activity, "PostBlogListFragment", "categoryId" to arrayListOf("cat-android"), "postTitle" to "Android")
    }

    @Test
    fun backFromAThirdLevelShowsTheSecondLevelAsItWas() {
        val activity = TestDevice.startApp()
        activity.bottomBar.tabs.first { it.text == "categories" }.performClick()
        waitFor { texts(activity).takeIf { "Technology" in it } }
        tap(activity, "Technology")
        waitFor { texts(activity).takeIf { "Gadgets" in it } }
        tap(activity, "Gadgets")
        waitFor { texts(activity).takeIf { "Phones" in it } }

        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(setOf("Android", "Gadgets"), waitFor { texts(activity).takeIf { it.isNotEmpty() } })
    }

    @Test
    fun categoryGridFromTheSettings() {
        val activity = open(CategoryListFragment(), "postTitle" to "Categories") { categorySettings!!.layout = "layout-2" }
        waitFor { texts(activity).takeIf { "Travel" in it } }
        touch(activity, "Technology")
        assertOpened(activity, "CategoryListFragment", "fromCategory" to true, "categoryTitle" to "Technology")
        waitFor { texts(activity).takeIf { "Android" in it } }
        activity.supportFragmentManager.popBackStack()
        waitFor { texts(activity).takeIf { "News" in it } }
        touch(activity, "News")
        assertOpened(activity, "PostBlogListFragment", "categoryId" to arrayListOf("cat-news"), "postTitle" to "News")

        // the titles over the images
        val overImages = open(CategoryListFragment(), "postTitle" to "Categories") { categorySettings!!.layout = "layout-3" }
        waitFor { texts(overImages).takeIf { "Travel" in it } }
        assertEquals(setOf("News", "Technology", "Travel"), texts(overImages) - "Categories")
        touch(overImages, "Travel")
        assertOpened(overImages, "PostBlogListFragment", "categoryId" to arrayListOf("cat-travel"), "postTitle" to "Travel")
    }

    @Test
    fun categorySearchFindsByName() {
        val activity = open(CategoryListFragment(), "postTitle" to "Categories")
        waitFor { texts(activity).takeIf { "Technology" in it } }
        searchButton(activity).performClick()
        assertOpened(activity, "SearchFragment", "fromSearch" to true, "fromCategory" to true)

        // SearchFragment's results screen, as it opens it
        activity.replaceFragment(CategoryListFragment().apply { arguments = bundle("searchValue" to "DRO", "fromSearch" to true, "postTitle" to "DRO") })
        waitFor { texts(activity).takeIf { "Android" in it } }
        assertEquals(setOf("Android"), texts(activity) - "DRO")
    }

    @Test
    fun pagedTagsOpenATagsPosts() {
        val activity = TestDevice.startApp()
        activity.replaceFragment(PostTagsComposeFragment().apply { arguments = bundle("postTitle" to "Tags") })
        waitFor { texts(activity).takeIf { "tips" in it } }
        assertTrue(texts(activity).containsAll(listOf("android", "food", "kotlin", "review", "tips", "travel")))

        tap(activity, "kotlin")
        assertOpened(activity, "PostBlogListFragment", "tagId" to arrayListOf("tag-kotlin"), "postTitle" to "kotlin")
    }

    @Test
    fun tagSearchFindsByName() {
        val paged = open(PostTagsComposeFragment(), "postTitle" to "Tags")
        waitFor { texts(paged).takeIf { "tips" in it } }
        searchButton(paged).performClick()
        assertOpened(paged, "SearchFragment", "fromSearch" to true, "fromTags" to true)

        val results = open(PostTagsComposeFragment(), "searchValue" to "KOT", "fromSearch" to true, "postTitle" to "KOT")
        waitFor { texts(results).takeIf { "kotlin" in it } }
        assertEquals(setOf("kotlin"), texts(results) - "KOT")

        val listed = open(PostTagsComposeFragment(), "searchValue" to "tr", "fromSearch" to true, "postTitle" to "tr") { tagsSettings!!.layout = "layout-2" }
        waitFor { texts(listed).takeIf { "travel" in it } }
        assertEquals(setOf("travel"), texts(listed) - "tr")
    }
}
