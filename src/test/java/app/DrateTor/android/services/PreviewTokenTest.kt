package app.DrateTor.android.services

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.DrateTor.android.ui.activities.AuthActivity
import app.testing.TestDevice
import cms.PusherServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

/** The preview sign-in's token hand-off: WorkerClass hears the token on the device's Pusher channel. */
@RunWith(RobolectricTestRunner::class)
class PreviewTokenTest {
    private lateinit var server: PusherServer

    @Before
    fun setUp() {
        TestDevice.setUp(withServer = false)
        server = PusherServer.start(0)
        System.setProperty("pusher.host", "127.0.0.1")
        System.setProperty("pusher.port", server.port.toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("pusher.host")
        System.clearProperty("pusher.port")
        server.stop()
    }

    @Test
    fun tokenOnDeviceChannelIsSavedAndOpensAuth() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val direct = Executor { it.run() }
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, EmptyCoroutineContext, WorkManagerTaskExecutor(direct), object : WorkerFactory() {
                override fun createWorker(c: Context, name: String, p: WorkerParameters) = null
            },
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        assertEquals(ListenableWorker.Result.success(), WorkerClass(app, params).doWork())

        val channel = "AppMySite" + Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        assertTrue(server.awaitSubscriber(channel, 10_000))
        server.publish(channel, "App/Events/Senddatatoapp", """{"token":{"access_token":"preview-token","token_type":"Bearer"}}""")

        var started: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            started = shadowOf(app).nextStartedActivity
        }
        assertNotNull(started)
        assertEquals(AuthActivity::class.java.name, started!!.component?.className)
        assertFalse(started.getBooleanExtra("FromStartUp", true))
        val prefs = app.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        assertEquals("preview-token", prefs.getString("admin_token", null))
        assertEquals("Bearer", prefs.getString("admin_token_type", null))
        assertTrue(server.awaitDisconnect(10_000))
    }
}
