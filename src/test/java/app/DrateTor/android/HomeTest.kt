package app.DrateTor.android

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import app.bottomsheet.ConfirmDialog
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.network.response.settingsResponse.BottomMenuItem
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.onboarding.NoInternetFragment
import app.onboarding.SideMenuFragment
import app.onboarding.PageDetailFragment
import app.onboarding.PostBlogListFragment
import app.onboarding.PostTagsComposeFragment
import app.testing.ComposeNodes
import app.translate.bottombar.MoreBottomSheetFragment
import org.json.JSONObject
import app.testing.TestDevice
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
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
import org.robolectric.shadows.ShadowLooper

/** Home: the bottom menu from the server's settings, its screens, the side menu from the title bar, exit. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /** Home recording what it is asked to open. */
    class ScreenHome : HomeActivity() {
        val asked = ArrayList<Pair<Boolean, BottomMenuItem>>()

        override fun createFragment(fromBottom: Boolean, item: BottomMenuItem): Fragment? {
            asked.add(fromBottom to item)
            return super.createFragment(fromBottom, item)
        }
    }

    @Before
    fun saveSettings() {
        TestDevice.setUp()
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val token = TestDevice.saveSettings()
    }

    @Test
    fun bottomMenuOpensItsScreensAndBackExits() {
        val home = Robolectric.buildActivity(ScreenHome::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The enabled items of the server's bottom menu, by position ("tags" is off).
        assertEquals(listOf("home", "posts", "categories", "profile", "settings"), home.bottomBar.tabs.map { it.text.toString() })
        assertEquals(View.VISIBLE, home.bottomBar.visibility)
        // The first item's screen opens on start.
        assertEquals("page-home", home.asked.single().second.individual_selected_item_id)
        assertTrue(home.asked.single().first)

        home.bottomBar.tabs[1].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("posts", home.asked.last().second.item_type)
        assertEquals(1, home.bottomBar.selectedIndex)
        val screen = home.supportFragmentManager.findFragmentById(R.id.container)!!
        assertTrue(screen is PostBlogListFragment && screen.requireArguments().getBoolean("fromBottom"))

        // The site asks no prompt on exit: back leaves at once.
        home.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(home.isFinishing)
        assertTrue(home.supportFragmentManager.fragments.none { it is ConfirmDialog })

        // With the prompt on, back leaves through the exit sheet.
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val settings = JSONObject(prefs.getString("settingsData", null)!!)
        settings.getJSONObject("general").put("enable_prompt_on_exit", 1)
        prefs.edit().putString("settingsData", settings.toString()).commit()
        SettingsCache.instance = null
        val prompting = Robolectric.buildActivity(ScreenHome::class.java).setup().get()
        prompting.bottomBar.tabs[1].performClick()
        ShadowLooper.idleMainLooper()
        prompting.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(!prompting.isFinishing)
        val sheet = prompting.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        val root = (sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
        root.semanticsOwner.getAllSemanticsNodes(true).first { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Exit" }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertTrue(prompting.isFinishing)
    }

    @Test
    fun sideMenuOpensFromTheTitleBarAndItsItemsNavigate() {
        val home = Robolectric.buildActivity(ScreenHome::class.java).setup().get()
        assertTrue(home.hasSideMenu())
        // A screen whose title bar has the menu button.
        home.replaceFragment(NoInternetFragment())
        ShadowLooper.idleMainLooper()
        val titleBar = find(home.findViewById(R.id.container)) { it is AMSTitleBar } as AMSTitleBar
        titleBar.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is SideMenuFragment)
        val menu = home.findViewById<AMSSideMenuView>(R.id.sidemenuView)
        assertEquals(listOf("Pages", "Tags", "About us", "Website", "Settings"),
            rows(menu).map { it.text.toString() })
        // The app's version, and rows that stand out from the menu's background.
        assertEquals("Version 1.1.17", menu.versionView.text.toString())
        val background = (menu.background as ColorDrawable).color
        assertTrue(rows(menu).all { ColorUtils.calculateContrast(it.currentTextColor, background) >= 3.0 })

        // "Settings" is also in the bottom menu: its tab is selected.
        rows(menu)[4].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(4, home.bottomBar.selectedIndex)
        assertEquals("settings", home.asked.last().second.item_type)
        assertTrue(home.asked.last().first)

        // "About us" is not: its screen opens over the current one, and the menu closes.
        home.replaceFragment(NoInternetFragment())
        ShadowLooper.idleMainLooper()
        home.openSideMenu()
        ShadowLooper.idleMainLooper()
        val menu2 = home.findViewById<AMSSideMenuView>(R.id.sidemenuView)
        rows(menu2)[2].performClick()
        ShadowLooper.idleMainLooper()
        val (fromBottom, item) = home.asked.last()
        assertEquals("page" to "page-about", item.item_type to item.individual_selected_item_id)
        assertTrue(!fromBottom)
        val page = home.supportFragmentManager.findFragmentById(R.id.container)!!
        assertTrue(page is PageDetailFragment && page.requireArguments().getString("pageId") == "page-about")

        // The menu's close button closes it.
        home.openSideMenu()
        ShadowLooper.idleMainLooper()
        home.findViewById<AMSSideMenuView>(R.id.sidemenuView).closeButton.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is PageDetailFragment)
    }

    @Test
    fun moreSheetItemOpensItsScreen() {
        // The site's "tags" item switched on: six items, so the fifth tab is "More".
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val settings = JSONObject(prefs.getString("settingsData", null)!!)
        val items = settings.getJSONObject("appearance").getJSONObject("bottom_menu").getJSONArray("bottom_menu_items")
        (0 until items.length()).map { items.getJSONObject(it) }.first { it.getString("item_type") == "tags" }.put("status", 1)
        prefs.edit().putString("settingsData", settings.toString()).commit()
        SettingsCache.instance = null

        val home = Robolectric.buildActivity(ScreenHome::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("home", "posts", "categories", "profile"), home.bottomBar.tabs.map { it.text.toString() })
        home.bottomBar.moreTab!!.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = home.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(sheet is MoreBottomSheetFragment)
        // The sheet draws the remaining items; choosing one opens its screen as the bottom menu's.
        assertTrue(ComposeNodes.texts(sheet!!.requireView()).containsAll(listOf("settings", "tags")))
        ComposeNodes.click(sheet.requireView(), "tags")
        ShadowLooper.idleMainLooper()
        assertEquals("tags", home.asked.last().second.item_type)
        assertTrue(home.asked.last().first)
        assertEquals(5, home.bottomBar.selectedIndex)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is PostTagsComposeFragment)
    }

    /** The menu's row titles (MenuAdapter's rows). */
    private fun rows(menu: AMSSideMenuView) = (0 until menu.itemsView.childCount)
        .map { menu.itemsView.getChildAt(it).findViewById<TextView>(R.id.tv_menu_item_name) }

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
