package app.onboarding

import android.app.Activity
import android.content.Context
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.testing.TestDevice
import com.appmysite.baselibrary.login.AMSLoginComposeView
import com.appmysite.baselibrary.webview.AMSSimpleWebView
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Jane checks her e-mail and logs in (session and profile saved, then home); a wrong password shows the server's
 * message; the terms link opens the terms page; the Google button starts Google Sign-In.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    private lateinit var activity: MainActivity
    private lateinit var loginView: AMSLoginComposeView

    @Before
    fun openLogin() {
        TestDevice.setUp()
        val token = TestDevice.saveSettings()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, LoginFragment()).commitNow()
        loginView = activity.findViewById(R.id.ams_login_view)
        loginView.emailField.setText("jane@example.com")
        loginView.continueButton.performClick()
        waitFor { loginView.isUserChecked }
        assertFalse(loginView.isRegisterMode)
    }

    @Test
    fun knownUserLogsIn() {
        loginView.passwordField.setText("password123")
        loginView.continueButton.performClick()
        waitFor { prefs.contains("user_profile_data") }
        assertTrue(prefs.getBoolean("isLoggedIn", false))
        assertTrue(prefs.getString("login_data", "")!!.contains("access_token"))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun wrongPasswordShowsTheMessage() {
        loginView.passwordField.setText("wrongpassword")
        loginView.continueButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("These credentials do not match our records.", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("isLoggedIn", false))
    }

    @Test
    fun forgotPasswordSendsTheLink() {
        val login = activity.supportFragmentManager.findFragmentById(R.id.container) as LoginFragment
        login.openPasswordRecovery()
        ShadowLooper.idleMainLooper()
        val forgot = activity.supportFragmentManager.fragments.filterIsInstance<ForgotPasswordFragment>().single()
        forgot.sendResetLink("jane@example.com")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("A password reset link has been sent to your email address.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun termsLinkOpensTheLoginSettingsTermsPage() {
        loginView.termsText.performClick()
        ShadowLooper.idleMainLooper()
        val view = activity.findViewById<AMSSimpleWebView>(R.id.simple_webview)
        assertEquals("https://news.example.com/terms", shadowOf(view.webView).lastLoadedUrl)
    }

    @Test
    fun googleButtonStartsGoogleSignIn() {
        prefs.edit().putString("settingsData", prefs.getString("settingsData", "")!!
            .replace("\"social_login_google_allowed_bool\":0", "\"social_login_google_allowed_bool\":1")).commit()
        SettingsCache.instance = null
        activity.supportFragmentManager.beginTransaction().replace(R.id.container, LoginFragment()).commitNow()
        val google = TestDevice.views(activity.findViewById(R.id.ams_login_view))
            .single { it is Button && it.text == "Google" && it.isShown }
        google.performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.action)
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, null)
        assertEquals("signInResult:failed code=4", ShadowLog.getLogsForTag("Google Sign in Failure").single().msg)
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}
