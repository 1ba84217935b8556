package app.onboarding

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.bottomsheet.ActionBottomSheet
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The profile of a logged-in user: the name shown; edit profile and change password reach the server; logout and
 * delete account (through the confirm sheet) clear the session, and the profile tab then shows the guest; a refused
 * session returns to login.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    private val api get() = ApiClient.createApiService()
    private lateinit var email: String
    private lateinit var activity: HomeActivity

    /**
     * Settings saved (guest browsing as given), the user logged in (a new one signed up first) with session and
     * profile saved, then home.
     */
    private fun logIn(known: String? = null, password: String = "password123", guests: Int = 1) {
        TestDevice.setUp()
        AppConstants.clientId = AppConstants.defaultClientId
        AppConstants.clientSecret = AppConstants.defaultClientSecret
        email = known ?: "reader${System.nanoTime()}@example.com"
        runBlocking(Dispatchers.IO) {
            val repository = SplashRepository(api, null, null)
            val token = (repository.getToken() as Result.Success).value.access_token
            val settings = Gson().toJsonTree((repository.getSettings(token) as Result.Success).value).asJsonObject
            settings.getAsJsonObject("general").getAsJsonObject("login_settings").addProperty("guest_browsing_allowed_bool", guests)
            val login = LoginRepository(api)
            val session = if (known != null) {
                (login.userLogin(token, hashMapOf("email_address" to email, "password" to password, "login_type" to 0)) as Result.Success).value
            } else {
                (login.registerUser(token, email, password) as Result.Success).value
            }
            val profile = (login.getUserProfile("${session.token_type} ${session.access_token}", token) as Result.Success).value
            AppConstants.masterToken = token
            prefs.edit().putString("masterToken", token).putString("settingsData", settings.toString())
                .putBoolean("isLoggedIn", true).putString("login_data", Gson().toJson(session))
                .putString("user_profile_data", Gson().toJson(profile)).commit()
        }
        SettingsCache.instance = null
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /** The profile as the home screen's menu opens it. */
    private fun openProfile(): View {
        activity.replaceFragment(ProfileFragment().apply { arguments = bundleOf("fromBottom" to true) })
        ShadowLooper.idleMainLooper()
        return activity.findViewById(R.id.profile_view)
    }

    /** Taps a button of the open confirm sheet. */
    private fun confirmSheet(button: String) {
        waitFor { activity.supportFragmentManager.fragments.any { it is ActionBottomSheet && it.view != null } }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<ActionBottomSheet>().single()
        ShadowLooper.idleMainLooper()
        ComposeNodes.click(sheet.requireView(), button)
    }

    @Test
    fun knownUserSeesTheirName() {
        logIn(known = "jane@example.com")
        val profile = openProfile()
        assertTrue(ComposeNodes.texts(profile).contains("Jane Reader"))
        assertTrue(ComposeNodes.texts(profile).contains("jane@example.com"))
    }

    @Test
    fun logoutClearsTheSession() {
        logIn()
        ComposeNodes.click(openProfile(), activity.getString(R.string.logout))
        confirmSheet(activity.getString(R.string.ok))
        waitFor { !prefs.contains("login_data") }
        assertFalse(prefs.contains("isLoggedIn"))
        assertFalse(prefs.contains("user_profile_data"))
    }

    @Test
    fun logoutShowsTheProfileTabAsGuest() {
        logIn()
        activity.bottomBar.tabs.single { it.text == "profile" }.performClick()
        ShadowLooper.idleMainLooper()
        ComposeNodes.click(activity.findViewById(R.id.profile_view), activity.getString(R.string.logout))
        confirmSheet(activity.getString(R.string.ok))
        waitFor { !prefs.contains("login_data") }
        ShadowLooper.idleMainLooper()
        val texts = ComposeNodes.texts(activity.findViewById(R.id.profile_view))
        assertTrue(texts.contains(activity.getString(R.string.guest)))
        assertFalse(texts.contains(activity.getString(R.string.logout)))
    }

    @Test
    fun deleteAccountClearsTheSession() {
        logIn()
        ComposeNodes.click(openProfile(), activity.getString(R.string._deleteAccount))
        confirmSheet(activity.getString(R.string.delete))
        waitFor { !prefs.contains("login_data") }
        assertFalse(prefs.getBoolean("isLoggedIn", false))
        ShadowLooper.idleMainLooper()
        val texts = ComposeNodes.texts(activity.findViewById(R.id.profile_view))
        assertTrue(texts.contains(activity.getString(R.string.guest)))
        assertFalse(texts.contains(email))
    }

    @Test
    fun refusedSessionReturnsToLogin() {
        logIn(guests = 0)
        prefs.edit().putString("login_data", prefs.getString("login_data", "")!!.replace("ut_", "expired_")).commit()
        ComposeNodes.click(openProfile(), activity.getString(R.string.title_change_password))
        ShadowLooper.idleMainLooper()
        val view = activity.findViewById<View>(R.id.change_password_view)
        ComposeNodes.type(view, "password123", "new-pass-99", "new-pass-99")
        ShadowLooper.idleMainLooper()
        ComposeNodes.click(view, activity.getString(R.string.save))
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is LoginFragment }
        assertFalse(prefs.contains("login_data"))
    }

    @Test
    fun editProfileSavesTheName() {
        logIn()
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
        logIn()
        activity.replaceFragment(ChangePasswordFragment())
        ShadowLooper.idleMainLooper()
        val view = activity.findViewById<View>(R.id.change_password_view)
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
