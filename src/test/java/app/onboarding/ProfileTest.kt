package app.onboarding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.LoginRepository
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.testing.ComposeNodes
import app.testing.TestDevice
import com.appmysite.baselibrary.profile.AMSEditProfileView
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
import org.robolectric.shadows.ShadowToast

/** A logged-in user edits the profile and changes the password; the server takes both. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    private val api get() = ApiClient.createApiService()
    private lateinit var email: String
    private lateinit var activity: HomeActivity

    /** Settings saved, a new user signed up and logged in (session and profile saved), then home. */
    @Before
    fun logIn() {
        TestDevice.setUp()
        AppConstants.clientId = AppConstants.defaultClientId
        AppConstants.clientSecret = AppConstants.defaultClientSecret
        email = "reader${System.nanoTime()}@example.com"
        runBlocking(Dispatchers.IO) {
            val repository = SplashRepository(api, null, null)
            val token = (repository.getToken() as Result.Success).value.access_token
            val settings = (repository.getSettings(token) as Result.Success).value
            val login = LoginRepository(api)
            val session = (login.registerUser(token, email, "password123") as Result.Success).value
            val profile = (login.getUserProfile("${session.token_type} ${session.access_token}", token) as Result.Success).value
            AppConstants.masterToken = token
            prefs.edit().putString("masterToken", token).putString("settingsData", Gson().toJson(settings))
                .putBoolean("isLoggedIn", true).putString("login_data", Gson().toJson(session))
                .putString("user_profile_data", Gson().toJson(profile)).commit()
        }
        SettingsCache.instance = null
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @Test
    fun editProfileSavesTheName() {
        activity.replaceFragment(EditProfileFragment())
        ShadowLooper.idleMainLooper()
        val view = activity.findViewById<AMSEditProfileView>(R.id.edit_profile_view)
        assertEquals(email, view.emailField.text.toString())
        view.firstNameField.setText("Ada")
        view.lastNameField.setText("Lovelace")
        view.saveButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Profile updated successfully.", ShadowToast.getTextOfLatestToast())
        assertEquals("Ada", profileOnServer()?.firstName)
        assertEquals("Lovelace", SettingsCache.getProfileData(activity)?.user?.lastName)
    }

    @Test
    fun changePasswordTakesEffect() {
        activity.replaceFragment(ChangePasswordFragment())
        ShadowLooper.idleMainLooper()
        val view = activity.findViewById<android.view.View>(R.id.change_password_view)
        ComposeNodes.type(view, "password123", "new-pass-99", "new-pass-99")
        ShadowLooper.idleMainLooper()
        ComposeNodes.click(view, activity.getString(R.string.save))
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Password changed successfully.", ShadowToast.getTextOfLatestToast())
        assertTrue(logInOnServer("new-pass-99") is Result.Success)
    }

    private fun profileOnServer() = runBlocking {
        val session = (logInOnServer(null) as Result.Success).value
        (LoginRepository(api).getUserProfile("Bearer ${session.access_token}", AppConstants.masterToken) as Result.Success).value.user
    }

    private fun logInOnServer(password: String?) = runBlocking {
        LoginRepository(api).userLogin(AppConstants.masterToken,
            hashMapOf("email_address" to email, "password" to (password ?: "password123"), "login_type" to 0))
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
