package app.onboarding

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.EmptyActivity
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.ColorUtils
import app.bottomsheet.ActionBottomSheet
import app.network2.AppConstants
import app.network2.SettingsCache
import app.testing.ComposeNodes
import app.testing.TestDevice
import app.testing.TestDevice.views
import app.theme.ThemeConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Site A's language and appearance screens, opened on the home screen as its menus open them. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /** The server's URL is set before any screen is made: the API client reads it once. */
    @Before
    fun startServer() {
        TestDevice.setUp()
    }

    @Test
    fun choosingArabicDownloadsItsModelThenGoesHomeRightToLeftWithItSaved() {
        val home = openOnHome(LanguageFragment())
        val arabic = views(home.findViewById(R.id.language_view)).filterIsInstance<TextView>().single { it.text == "Arabic" }
        (arabic.parent.parent as View).performClick()
        ShadowLooper.idleMainLooper()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<ActionBottomSheet>().single()
        sheet.pendingJob!!.onConfirm()
        assertEquals("Arabic", AppConstants.selectedLanguage)

        val download = shadowOf(home).nextStartedActivity
        assertEquals(EmptyActivity::class.java.name, download.component?.className)
        assertEquals("ar", download.getStringExtra("langLocal"))
        val empty = Robolectric.buildActivity(EmptyActivity::class.java, download).setup().get()
        ShadowLooper.idleMainLooper()
        val homeAgain = shadowOf(empty).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeAgain.component?.className)
        val rtlHome = Robolectric.buildActivity(HomeActivity::class.java, homeAgain).setup().get()
        assertEquals(View.LAYOUT_DIRECTION_RTL, rtlHome.findViewById<View>(R.id.container).layoutDirection)
        assertEquals("ar", prefs.getString("langLocal", null))
        assertEquals("Arabic", prefs.getString("languageName", null))
        assertEquals("عربي", prefs.getString("languageTitle", null))
    }

    @Test
    fun choosingDarkAppliesItAndRestartsThroughEmptyActivity() {
        val home = openOnHome(AppearanceFragment())
        ComposeNodes.click(home.findViewById(R.id.ams_appearance_view), "Dark")
        assertEquals("Dark", prefs.getString("appTheme", null))
        assertEquals(ThemeConfig.ThemeMode.DARK, ColorUtils.currentTheme)
        assertTrue(home.isFinishing)

        val restart = shadowOf(home).nextStartedActivity
        assertEquals(EmptyActivity::class.java.name, restart.component?.className)
        val empty = Robolectric.buildActivity(EmptyActivity::class.java, restart).setup().get()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(HomeActivity::class.java.name, shadowOf(empty).nextStartedActivity.component?.className)
    }

    @Test
    fun backOnAppearanceReturnsWithoutRestarting() {
        val home = openOnHome(AppearanceFragment())
        ComposeNodes.nodes(home.findViewById(R.id.ams_appearance_view))
            .single { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Back") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertNull(home.findViewById(R.id.ams_appearance_view))
        assertNull(shadowOf(home).nextStartedActivity)
        assertTrue(!home.isFinishing)
    }

    @Test
    fun offlineToggleIsSavedAndReachesTheScreens() {
        val settings = SettingsFragment()
        val home = openOnHome(settings)
        settings.updateNetworkStatus(false)
        assertEquals("false", prefs.getString("offline_mode_enabled_in_app_settings", null))
        // The device is online, so the screens are told the network is up.
        assertEquals(true, home.viewModel.value.errorState.value)
    }

    @Test
    fun savedOfflineModeHoldsAfterARestartAndHomeShowsOffline() {
        val homePage = { home: HomeActivity -> TestDevice.waitFor { ComposeNodes.texts(home.findViewById(R.id.container)).firstOrNull { it.trim() == "Welcome to Demo News" } } }
        homePage(TestDevice.startApp())
        TestDevice.stopServer()
        TestDevice.setNetwork(false)
        val home = TestDevice.startApp(freshInstall = false)
        homePage(home)
        home.bottomBar.tabs.single { it.text == "settings" }.performClick()
        ShadowLooper.idleMainLooper()
        val offlineSwitch = views(home.findViewById(R.id.container)).filterIsInstance<Switch>().single { it.text == "Offline mode" }
        assertTrue(offlineSwitch.isChecked && ColorUtils.offlineModeEnabled)
    }

    @Test
    fun settingsRowsOpenWhatTheyName() {
        TestDevice.saveSettings()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        home.bottomBar.tabs.single { it.text == "settings" }.performClick()
        ShadowLooper.idleMainLooper()
        row(home, "Terms & Conditions").performClick()
        ShadowLooper.idleMainLooper()
        val terms = home.supportFragmentManager.findFragmentById(R.id.container) as WebViewFragment
        assertEquals("https://news.example.com/terms", terms.requireArguments().getString("url"))

        home.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        row(home, "Language").performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is LanguageFragment)
    }

    /** The settings row whose title is the given text. */
    private fun row(home: HomeActivity, title: String): View =
        views(home.findViewById(R.id.container)).filterIsInstance<TextView>().single { it.text == title }.parent as View

    /** The home screen with the given screen opened on it. */
    private fun openOnHome(screen: androidx.fragment.app.Fragment): HomeActivity {
        TestDevice.setUp(withServer = false)
        prefs.edit().remove("settingsData").commit()
        SettingsCache.instance = null
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.replaceFragment(screen)
        ShadowLooper.idleMainLooper()
        return home
    }
}
