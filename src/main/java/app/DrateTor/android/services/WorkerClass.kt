/*
 * Repeats LoginService's setup inside a WorkManager job. It builds the same connection options,
 * chooses the app key from AppConstants.environment and opens the channel named from ANDROID_ID.
 * The listeners attached are the Worker variants, with the catch-all one receiving this worker and
 * the application context. doWork reports success as soon as the listeners are registered, without
 * waiting for any event.
 */
package app.DrateTor.android.services

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.network2.AppConstants
import listeners.UpsertAdapter
import listeners.WorkerConnectionListener
import listeners.WorkerGlobalListener
import listeners.WorkerSendDataListener
import logging.Logger
import text.Strings
import com.pusher.client.connection.ConnectionState

class WorkerClass(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {
    @SuppressLint("HardwareIds")
    override fun doWork(): Result {
        val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
        val applicationContext = applicationContext
        // Here the ANDROID_ID lookup carries no !!, so a null value does not throw at this point.
        val channelName = Strings.join("AppMySite", Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID))
        val options = ef.c_2()
        options.b()
        options.c = 443
        options.b = 80
        options.d = true
        options.a = "ws-mt1.pusher.com"
        val pusher = ef.b_2(if (AppConstants.environment != "live") "PUSHER_DEV_APP_KEY" else "PUSHER_LIVE_APP_KEY", options)
        pusher.b(WorkerConnectionListener(pusher), ConnectionState.ALL)
        pusher.a()
        val channel: gf.a_2 = gf.b_2(channelName, pusher.c)
        pusher.b.c(channel, UpsertAdapter(), *arrayOf<String>())
        channel.a("App/Events/Senddatatoapp", WorkerSendDataListener())
        // Listen to every event published on the channel
        val globalListener = WorkerGlobalListener(pusher, this, applicationContext)
        channel.f("", globalListener)
        synchronized(channel.v) {
            channel.q.add(globalListener)
        }
        // Returning success right after setup marks the job finished for WorkManager; onStopped
        // only logs.
        return Result.success()
    }

    override fun onStopped() {
        super.onStopped()
        Logger.log("WorkerClass", "---------onStopped----------")
    }
}
