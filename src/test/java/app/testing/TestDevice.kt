package app.testing

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.MainActivity
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import cms.CmsServer
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.URI
import java.time.Duration
import java.nio.file.Paths

/**
 * What a device and its network give the app: an ANDROID_ID and the CMS server on this machine. The
 * server keeps its port across a stop and start, as the app reads its URL once.
 */
object TestDevice {
    private var server: CmsServer? = null
    private var port = 0

    fun setUp(withServer: Boolean = true) {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // the default site, whatever site an earlier test switched to
        app.network2.AppConstants.clientId = app.network2.AppConstants.defaultClientId
        app.network2.AppConstants.clientSecret = app.network2.AppConstants.defaultClientSecret
        if (withServer) startServer()
    }

    fun startServer(): CmsServer = server ?: CmsServer.start(port, Paths.get("stubs/cms/cms-data.json")).also {
        server = it
        port = URI(it.url()).port
        System.setProperty("cms.api.url", it.url())
    }

    fun stopServer() {
        server?.stop()
        server = null
    }

    /** What the splash leaves behind for the default site: its master token and settings saved. Returns the token. */
    fun saveSettings(): String {
        AppConstants.clientId = AppConstants.defaultClientId
        AppConstants.clientSecret = AppConstants.defaultClientSecret
        val (token, settings) = runBlocking(Dispatchers.IO) {
            val repository = SplashRepository(ApiClient.createApiService(), null, null)
            val token = (repository.getToken() as Result.Success).value.access_token
            token to (repository.getSettings(token) as Result.Success).value
        }
        AppConstants.masterToken = token
        ApplicationProvider.getApplicationContext<android.content.Context>()
            .getSharedPreferences("CMS_SHARED_PREFERENCES", android.content.Context.MODE_PRIVATE).edit()
            .putString("masterToken", token).putString("settingsData", Gson().toJson(settings)).commit()
        SettingsCache.instance = null
        return token
    }

    /** A fresh install (or, with [freshInstall] false, a restart) from its launcher: the splash runs, then Home opens. */
    fun startApp(freshInstall: Boolean = true): HomeActivity {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        if (freshInstall) context.getSharedPreferences("CMS_SHARED_PREFERENCES", android.content.Context.MODE_PRIVATE).edit().clear().commit()
        SettingsCache.instance = null
        Robolectric.buildActivity(MainActivity::class.java).setup()
        return Robolectric.buildActivity(HomeActivity::class.java, nextStartedActivity()).setup().get()
    }

    /** Runs the main looper, its clock going on, until the app starts an activity (10 s at most). */
    fun nextStartedActivity(): android.content.Intent? {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val end = System.currentTimeMillis() + 10_000
        var started: android.content.Intent? = null
        while (started == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started = shadowOf(context).nextStartedActivity ?: null.also { Thread.sleep(20) }
        }
        return started
    }

    /** Runs the main looper until [what] gives a value (10 s at most). */
    fun <T> waitFor(what: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** A view and all the views under it. */
    fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The device's network: Wi-Fi up, or no active network. */
    fun setNetwork(connected: Boolean) {
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)
        if (connected) {
            // an active network again after a loss (setActiveNetworkInfo(null) drops them all)
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        } else {
            shadowOf(manager).setActiveNetworkInfo(null)
        }
    }
}
