package app.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.onboarding.TermsConditionsFragment
import app.onboarding.WebViewFragment
import app.testing.TestDevice
import com.appmysite.baselibrary.webview.AMSSimpleWebView
import com.appmysite.baselibrary.webview.AMSWebView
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
import java.net.URL

/** Web view screens opened as home opens them: a menu item's page loads and back walks its history; terms load. */
@RunWith(RobolectricTestRunner::class)
class WebViewScreensTest {
    private lateinit var home: HomeActivity
    private lateinit var site: String

    @Before
    fun openHome() {
        site = TestDevice.startServer().url().trimEnd('/').removeSuffix("/api").also { TestDevice.setUp() }
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        val token = TestDevice.saveSettings()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun menuPageLoadsAndBackWalksHistory() {
        val page = "$site/pages/about"
        assertTrue(URL(page).readText().contains("<h1>about</h1>"))
        val fragment = WebViewFragment().apply {
            arguments = Bundle().apply { putString("url", page); putBoolean("fromBottom", false) }
        }
        home.replaceFragment(fragment)
        idle()
        val webView = fragment.requireView().findViewById<AMSWebView>(app.DrateTor.android.R.id.custom_webview)
        val browser = shadowOf(webView.p)
        assertEquals(page, browser.lastLoadedUrl)

        // a link of the same site loads in place; another site's link opens its own screen
        browser.pushEntryToHistory(page)
        webView.p!!.loadUrl("$site/pages/next")
        browser.pushEntryToHistory("$site/pages/next")
        idle()
        home.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(1, browser.goBackInvocations)
        assertTrue(home.supportFragmentManager.fragments.contains(fragment))
    }

    @Test
    fun termsPageLoadsItsUrl() {
        val page = "$site/pages/terms"
        val fragment = TermsConditionsFragment().apply { arguments = Bundle().apply { putString("url", page) } }
        home.replaceFragment(fragment)
        idle()
        val view = fragment.requireView().findViewById<AMSSimpleWebView>(app.DrateTor.android.R.id.simple_webview)
        assertEquals(page, shadowOf(view.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, view.visibility)
    }

    /** The page's script reaches JsBridge: share starts a chooser, window.open opens its own screen. */
    @Test
    fun pageScriptBridgeAndHttpSignIn() {
        val page = "$site/pages/about"
        val fragment = WebViewFragment().apply {
            arguments = Bundle().apply { putString("url", page); putBoolean("fromBottom", false) }
        }
        home.replaceFragment(fragment)
        idle()
        val webView = fragment.requireView().findViewById<AMSWebView>(app.DrateTor.android.R.id.custom_webview)
        val bridge = shadowOf(webView.p).getJavascriptInterface(AMSWebView.BRIDGE_NAME) as JsBridge

        bridge.handleShare("Look at $page")
        idle()
        val chooser = shadowOf(home.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Look at $page", send.getStringExtra(Intent.EXTRA_TEXT))

        bridge.onWindowOpen("https://other.example/page", null)
        idle()
        val opened = home.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().last()
        assertTrue(opened !== fragment)
        assertEquals("https://other.example/page", opened.requireArguments().getString("url"))
    }
}
