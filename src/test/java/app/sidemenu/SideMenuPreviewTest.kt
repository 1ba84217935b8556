package app.sidemenu

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.AuthActivity
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.onboarding.GettingStartedFragment
import app.onboarding.MyAppsFragment
import app.testing.ComposeNodes
import app.testing.TestDevice
import com.appmysite.baselibrary.sidemenu.AMSNewSliderMenu
import com.appmysite.baselibrary.sidemenu.AMSSubSideMenuView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.base.AppDatabase
import app.ads.ColorUtils
import app.onboarding.PageDetailFragment
import app.theme.ThemeConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The slider side menu: its apps button opens the preview sign-in (AuthActivity); a tile with children opens its sub-menu. */
@RunWith(RobolectricTestRunner::class)
class SideMenuPreviewTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val prefs get() = app.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        TestDevice.setUp()
        // the travel site, whose side menu is the slider menu
        AppConstants.clientId = "SITE_B_CLIENT_ID"
        AppConstants.clientSecret = "SITE_B_CLIENT_SECRET"
        val (token, settings) = runBlocking(Dispatchers.IO) {
            val repository = SplashRepository(ApiClient.createApiService(), null, null)
            val token = (repository.getToken() as Result.Success).value.access_token
            token to (repository.getSettings(token) as Result.Success).value
        }
        AppConstants.masterToken = token
        prefs.edit().putString("masterToken", token).putString("settingsData", Gson().toJson(settings)).commit()
        SettingsCache.instance = null
    }

    @After
    fun backToTheDefaultSite() {
        ColorUtils.applyTheme(ThemeConfig.ThemeMode.LIGHT, app)
        // the post opened below is cached: later tests start on an empty offline cache
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        AppConstants.clientId = AppConstants.defaultClientId
        AppConstants.clientSecret = AppConstants.defaultClientSecret
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openFromMenu(): AuthActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.openSideMenu()
        idle()
        val slider = home.findViewById<AMSNewSliderMenu>(R.id.ams_new_side_menu)
        // the menu's tiles (SideMenuAdapter's Compose items) show the primary and secondary entries
        assertEquals(listOf("Home", "Destinations"), ComposeNodes.texts(slider.primaryView))
        assertEquals(listOf("Email us", "Call us", "Share"), ComposeNodes.texts(slider.secondaryView))
        slider.appsButton.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, intent.component!!.className)
        assertFalse(intent.getBooleanExtra("FromStartUp", true))
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun appsEntryOpensGettingStartedThenMyAppsOnceSignedIn() {
        assertTrue(openFromMenu().supportFragmentManager.findFragmentById(R.id.container) is GettingStartedFragment)
        prefs.edit().putString("admin_token", "ADMIN_TOKEN").commit()
        assertTrue(openFromMenu().supportFragmentManager.findFragmentById(R.id.container) is MyAppsFragment)
    }

    @Test
    fun subMenuRowExpandsAndCollapsesInDarkModeAndItsChildOpensItsPost() {
        ColorUtils.applyTheme(ThemeConfig.ThemeMode.DARK, app)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.openSideMenu()
        idle()
        val slider = home.findViewById<AMSNewSliderMenu>(R.id.ams_new_side_menu)
        assertReadable(slider.titleView, slider)
        ComposeNodes.click(slider.primaryView, "Destinations")
        idle()
        val rows = home.findViewById<AMSSubSideMenuView>(R.id.ams_side_sub_menu).itemsView
        assertEquals(listOf("Contact", "Rail guides"), titles(rows))
        assertReadable(rows.getChildAt(0).findViewById(R.id.tv_menu_item_name), home.findViewById(R.id.ams_side_sub_menu))
        val guides = rows.getChildViewHolder(rows.getChildAt(1)) as MenuAdapter.MenuViewHolder
        guides.arrowLinear.performClick()
        idle()
        assertEquals(listOf("Night train to Vienna"), titles(guides.subRecycler))
        guides.arrowLinear.performClick()
        assertFalse(guides.subRecycler.isShown)
        guides.arrowLinear.performClick()
        idle()
        guides.subRecycler.getChildAt(0).performClick()
        idle()
        val post = home.supportFragmentManager.findFragmentById(R.id.container) as PageDetailFragment
        assertEquals("post-b-01", post.requireArguments().getString("postId"))
    }

    /** A text that stands out from the menu's background. */
    private fun assertReadable(text: TextView, menu: View) =
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(text.currentTextColor, (menu.background as ColorDrawable).color) >= 3.0)

    private fun titles(list: RecyclerView) = (0 until list.childCount)
        .map { list.getChildAt(it).findViewById<TextView>(R.id.tv_menu_item_name).text.toString() }
}
