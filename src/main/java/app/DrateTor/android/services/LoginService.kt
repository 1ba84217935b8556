/*
 * Runs as a started, bindable service that opens a realtime connection for this device and, on
 * Android O and later, promotes itself to the foreground. onStartCommand picks the connection
 * settings and an app key from AppConstants.environment and registers a connection listener. It
 * then opens a channel named from the device's ANDROID_ID and attaches a listener for
 * App/Events/Senddatatoapp. A catch-all listener that receives the service itself is attached
 * last. AuthActivity stops the service in its own onDestroy.
 */
package app.DrateTor.android.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import app.DrateTor.android.R
import app.ads.AppLog
import app.network2.AppConstants
import listeners.LoginChannelListener
import listeners.LoginConnectionListener
import listeners.LoginGlobalListener
import listeners.LoginSendDataListener
import text.Strings
import com.pusher.client.connection.ConnectionState

class LoginService : Service() {
    val binder = LoginBinder()

    /**
     * LoginBinder declares no members, so bound clients get a handle but no methods to call.
     */
    override fun onBind(intent: Intent): IBinder  = binder

    @SuppressLint("HardwareIds")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLog.log("Inside the Login Service----------")
        // The !! makes onStartCommand throw when ANDROID_ID reads as null, before any connection
        // is set up.
        val androidId = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)!!

        val channelName = Strings.join("AppMySite", Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID))
        // Every start command builds a fresh set of options, connection and listeners; nothing
        // from an earlier call is reused or closed here.
        val options = ef.c_2()
        options.b()
        options.c = 443
        options.b = 80
        options.d = true
        options.a = "ws-mt1.pusher.com"
        // Any environment value other than exactly live, including an empty one, selects the dev
        // key.
        val pusher = ef.b_2(if (AppConstants.environment != "live") "PUSHER_DEV_APP_KEY" else "PUSHER_LIVE_APP_KEY", options)
        pusher.b(LoginConnectionListener(pusher), ConnectionState.ALL)
        pusher.a()

        val channel: gf.a_2 = gf.b_2(channelName, pusher.c)
        pusher.b.c(channel, LoginChannelListener(), *arrayOf<String>())
        channel.a("App/Events/Senddatatoapp", LoginSendDataListener())
        // Listen to every event published on the channel
        val globalListener = LoginGlobalListener(pusher, this)
        channel.f("", globalListener)
        synchronized(channel.v) {
            channel.q.add(globalListener)
        }
        // Below Android O no channel is created and startForeground is never called, so the
        // service is not promoted to the foreground there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val NOTIFICATION_CHANNEL_ID = "Foreground Service ID"
            val channel =
                NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
            val notificationBuilder = Notification.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            notificationBuilder.setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_launcher_main
                )
            )
            notificationBuilder.setSmallIcon(R.drawable.ic_notify_icon)
            notificationBuilder.setContentTitle(resources.getString(R.string.app_name))
            notificationBuilder.setContentText("Running...")
            notificationBuilder.setSubText("")
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL_ID)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // From Android 14 the data-sync foreground service type is passed explicitly;
                    // O through 13 use the two-argument call. Id 1 is fixed, so repeated starts
                    // update the same notification.
                    startForeground(1, notificationBuilder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                } else {
                    startForeground(1, notificationBuilder.build())
                }
            } else {
                startForeground(1, notificationBuilder.build())
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    inner class LoginBinder : Binder(){}
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
