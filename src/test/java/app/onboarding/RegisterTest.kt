package app.onboarding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.LoginRepository
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.testing.TestDevice
import com.appmysite.baselibrary.login.AMSLoginComposeView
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
import org.robolectric.shadows.ShadowLooper

/** A new e-mail signs up (then logs in with it), an empty e-mail shows its message, a guest goes on to home. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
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
    }

    @Test
    fun newEmailRegistersThenLogsIn() {
        loginView.emailField.setText("newreader@example.com")
        loginView.continueButton.performClick()
        waitFor { loginView.isUserChecked }
        assertTrue(loginView.isRegisterMode)
        loginView.passwordField.setText("fresh-pass1")
        loginView.continueButton.performClick()
        waitFor { prefs.contains("user_profile_data") }
        assertTrue(prefs.getBoolean("isLoggedIn", false))
        assertTrue(prefs.getString("user_profile_data", "")!!.contains("newreader@example.com"))
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val login = runBlocking {
            LoginRepository(ApiClient.createApiService()).userLogin(AppConstants.masterToken,
                hashMapOf("email_address" to "newreader@example.com", "password" to "fresh-pass1", "login_type" to 0))
        }
        assertTrue(login is Result.Success)
    }

    @Test
    fun emptyEmailShowsItsMessage() {
        loginView.continueButton.performClick()
        assertEquals(activity.getString(R.string.email_empty), loginView.errorText.text.toString())
    }

    @Test
    fun guestContinuesToHome() {
        loginView.guestText.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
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
