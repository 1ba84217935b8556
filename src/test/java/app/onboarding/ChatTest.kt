package app.onboarding

import android.content.Context
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.testing.TestDevice
import com.appmysite.chatlibrary.AMSChatViewImpl
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Chat with us: the chat view opens the page of the active chat module in the server's settings. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Test
    fun chatOpensTheProviderPageFromTheSettings() {
        TestDevice.setUp()
        AppConstants.clientId = AppConstants.defaultClientId
        AppConstants.clientSecret = AppConstants.defaultClientSecret
        val (token, settings) = runBlocking(Dispatchers.IO) {
            val repository = SplashRepository(ApiClient.createApiService(), null, null)
            val token = (repository.getToken() as Result.Success).value.access_token
            token to (repository.getSettings(token) as Result.Success).value
        }
        AppConstants.masterToken = token
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("masterToken", token).putString("settingsData", Gson().toJson(settings)).commit()
        SettingsCache.instance = null
        SettingsCache.getInstance().masterToken = token
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        activity.replaceFragment(ChatWebViewFragment().apply {
            arguments = bundleOf("fromBottom" to false, "postTitle" to "Support")
        })
        shadowOf(Looper.getMainLooper()).idle()

        val chatView = activity.findViewById<AMSChatViewImpl>(R.id.chat_view)
        assertEquals("https://tawk.to/chat/demo-news/default", shadowOf(chatView.webView).lastLoadedUrl)
    }
}
