package app.testing

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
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
        // a device names the app's process after its package (WorkManager runs work only there)
        context.applicationInfo.processName = context.packageName
        // the preview's Pusher client goes to this machine, not the Pusher cloud (PreviewTokenTest runs the stand-in)
        System.setProperty("pusher.host", "127.0.0.1")
        // a new process holds no WorkManager or androidx.startup instance of an earlier test's app
        WorkManagerImpl.setDelegate(null)
        for ((type, field) in listOf(WorkManagerImpl::class.java to "sDefaultInstance", AppInitializer::class.java to "sInstance"))
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        // and creates the manifest's content providers as it starts (androidx.startup's runs WorkManager's initializer)
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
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

    /** What the splash leaves behind for a site (the default one unless named): its master token and settings saved. Returns the token. */
    fun saveSettings(clientId: String = AppConstants.defaultClientId, clientSecret: String = AppConstants.defaultClientSecret): String {
        AppConstants.clientId = clientId
        AppConstants.clientSecret = clientSecret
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
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(context).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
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
