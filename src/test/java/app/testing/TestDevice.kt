package app.testing

import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import cms.CmsServer
import java.net.URI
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
}
