package app.onboarding

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.sort.ui.SortBottomSheet
import app.testing.ComposeNodes
import app.testing.TestDevice
import app.testing.TestDevice.waitFor
import app.testing.TestDevice.views
import com.appmysite.baselibrary.custompost.AMSPostListComposeView
import com.appmysite.baselibrary.filter.AMSFilterView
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The blog list from the server: newest first, drawn as post cards, sorted by the sort sheet, narrowed by the filter
 * screen; grid/list switch and a tapped card opening its post; and post search with history.
 */
@RunWith(RobolectricTestRunner::class)
class PostListTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    private lateinit var activity: HomeActivity

    @Before
    fun openHome() {
        TestDevice.setUp()
        activity = TestDevice.startApp()
    }


    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    private fun listView() = activity.findViewById<AMSPostListComposeView>(R.id.post_list_view)

    /** The titles the post list shows (from the adapter of the list on show). */
    private fun titles(): List<String> {
        val view = listView() ?: return emptyList()
        val adapter = (if (view.gridView) view.gridAdapter else view.listAdapter) ?: return emptyList()
        return adapter.snapshot().items.map { it.title.orEmpty() }
    }

    private fun waitForTitles(check: (List<String>) -> Boolean): List<String> = waitFor { titles().takeIf { it.isNotEmpty() && check(it) } }

    /** The texts the cards of the list on show draw (through PostItemComposable). */
    private fun cardTexts(): List<String> {
        val view = listView() ?: return emptyList()
        return ComposeNodes.texts((if (view.gridView) view.gridRecyclerView else view.listRecyclerView)!!)
    }

    private fun openBlog() {
        activity.replaceFragment(PostBlogListFragment().apply { arguments = bundleOf("fromBottom" to true, "postTitle" to "Blog") })
        waitFor { shown() as? PostBlogListFragment }
    }

    @Test
    fun showsTheServersPostsThenSortsAndFilters() {
        openBlog()
        val newestFirst = waitForTitles { true }
        // all published posts, "Local elections today" without an image among them
        assertEquals(11, newestFirst.size)
        assertEquals("Cafe review: the corner roastery", newestFirst.first())
        assertTrue("Draft: upcoming features" !in newestFirst)
        waitFor { cardTexts().takeIf { "Cafe review: the corner roastery" in it } }

        ComposeNodes.click(listView().header, "Sort")
        val sheet = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<SortBottomSheet>().firstOrNull() }
        shadowOf(Looper.getMainLooper()).idle()
        ComposeNodes.touch(sheet.requireView(), "Oldest")
        assertEquals("Getting started with Kotlin", waitForTitles { it.first() == "Getting started with Kotlin" }.first())

        ComposeNodes.click(listView().header, "Filter")
        val filter = waitFor { activity.findViewById<AMSFilterView>(R.id.category_items)?.takeIf { f -> views(f).any { it is CheckBox } } }
        views(filter).filterIsInstance<CheckBox>().first { it.text == "Travel" }.performClick()
        filter.applyButton.performClick()
        waitFor { shown() as? PostBlogListFragment }
        val travel = waitForTitles { it.size == 3 }
        assertEquals(listOf("Weekend in Lisbon", "Street food guide", "Packing light for long trips"), travel)
    }

    @Test
    fun switchesGridAndListThenACardOpensItsPost() {
        openBlog()
        val first = waitForTitles { true }.first()
        val wasGrid = listView().gridView
        waitFor { cardTexts().takeIf { first in it } }

        ComposeNodes.click(listView().header, if (wasGrid) "List" else "Grid")
        assertEquals(!wasGrid, listView().gridView)
        assertEquals(View.VISIBLE, (if (wasGrid) listView().listRecyclerView else listView().gridRecyclerView)!!.visibility)
        assertFalse((if (wasGrid) listView().gridRecyclerView else listView().listRecyclerView)!!.isShown)
        waitFor { cardTexts().takeIf { first in it } }

        val post = (if (wasGrid) listView().listAdapter else listView().gridAdapter)!!.snapshot().items.first()
        ComposeNodes.click((if (wasGrid) listView().listRecyclerView else listView().gridRecyclerView)!!, first)
        val detail = waitFor { shown() as? PageDetailFragment }
        assertEquals(post.postId, detail.requireArguments().getString("postId"))
        assertTrue(detail.requireArguments().getBoolean("fromPost"))
    }

    @Test
    fun searchFindsAPostByItsTitleAndKeepsTheWord() {
        val search = openSearch()
        val field = views(search).filterIsInstance<AMSTitleBar>().single().searchEditText!!
        field.setText("Lisbon")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { shown() as? PostBlogListFragment }
        assertEquals(listOf("Weekend in Lisbon"), waitForTitles { it.size == 1 })
        assertTrue(prefs.getString("postSearch", "")!!.contains("Lisbon"))
    }

    @Test
    fun searchHistoryShowsTheNewestWordFirstAndARepeatedWordOnce() {
        for (word in listOf("tide", "ferry", "zeppelin", "tide")) {
            val field = views(openSearch()).filterIsInstance<AMSTitleBar>().single().searchEditText!!
            field.setText(word)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            waitFor { shown() as? PostBlogListFragment }
        }
        val history = openSearch().findViewById<RecyclerView>(R.id.search_list_recycler)
        waitFor { history.getChildAt(2) }
        val words = (0 until history.childCount).map { history.getChildAt(it).findViewById<TextView>(R.id.txt_search).text.toString() }
        assertEquals(listOf("zeppelin", "ferry", "tide"), words)

        // removing a word, then the last row: each row's remove takes the word it shows now
        val rows = (0 until 3).map { history.getChildAt(it) }
        rows[0].findViewById<View>(R.id.img_search_end).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        rows[2].findViewById<View>(R.id.img_search_end).performClick()
        assertEquals("[\"ferry\"]", prefs.getString("postSearch", ""))
    }

    private fun openSearch(): View {
        activity.replaceFragment(SearchFragment().apply { arguments = bundleOf("fromSearch" to true) })
        return waitFor { (shown() as? SearchFragment)?.view }
    }

    @Test
    fun clearingTheSearchFieldEmptiesItAndShowsTheHistory() {
        val search = openSearch()
        val titleBar = views(search).filterIsInstance<AMSTitleBar>().single()
        val history = search.findViewById<RecyclerView>(R.id.search_list_recycler)
        SettingsCache.savePostSearch(activity, arrayListOf("Lisbon"))
        titleBar.searchEditText!!.setText("Lis")
        assertEquals(View.VISIBLE, titleBar.clearButton!!.visibility)
        titleBar.clearButton!!.performClick()
        assertEquals("", titleBar.searchEditText!!.text.toString())
        assertEquals(View.GONE, titleBar.clearButton!!.visibility)
        // the screen reloads its search history, and a word of it searches again
        assertEquals(1, history.adapter!!.itemCount)
        waitFor { history.getChildAt(0) }.findViewById<View>(R.id.txt_search).performClick()
        waitFor { shown() as? PostBlogListFragment }
        assertEquals(listOf("Weekend in Lisbon"), waitForTitles { it.size == 1 })
    }
}
