/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a system notification.
 * onMessageReceived passes the message to showNotification. showNotification copies the data keys
 * into a NotificationHandler and parks it in AppLog's static fields when any routing key is
 * present. It then builds the notification, taking the large icon from loadBitmap or the launcher
 * icon. A tap opens HomeActivity through an intent with no extras, so the payload reaches the app
 * only through those AppLog fields.
 */
package app.DrateTor.android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import app.DrateTor.android.R
import app.DrateTor.android.network.models.NotificationHandler
import app.DrateTor.android.ui.activities.HomeActivity
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.ads.AppLog
import logging.Logger

class CustomFirebaseService: FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        Logger.log("MessageNotification", message.toString())
        Logger.log("MessageNotification", message.notification?.body.toString())
        try {
            showNotification(message)
        } catch (e: java.lang.Exception) {
            Logger.log("Error", e.message.toString())
        }
    }

    override fun onNewToken(token: String) {
        // Only the arrival of a token is logged; the token value is neither logged nor stored
        // here.
        try {
            Logger.log("Token", "New token received")
        } catch (e: java.lang.Exception) {
            Logger.log("Error", e.message.toString())
        }
    }

    // Method to load a bitmap from the specified Uri
    fun loadBitmap(uri: Uri): Bitmap {
        // Glide's submit().get() blocks the calling thread until the image is fetched and decoded;
        // FirebaseMessagingService calls onMessageReceived off the main thread. Any load error
        // falls back to the launcher icon instead of failing the notification.
        return try {
            // Use Glide to load the image from the Uri and get it as a Bitmap
            val futureTarget = Glide.with(applicationContext)
                .`as`(Bitmap::class.java)
                .load(uri)
                .submit()
            futureTarget.get()
        } catch (e: Exception) {
            // Return a placeholder bitmap if the image loading fails
            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_main)
        }
    }

    fun showNotification(message: RemoteMessage) {
        try {
            val notificationHandler = NotificationHandler()

            // A data key missing from the payload becomes an empty string, so the checks below
            // treat absent and blank values alike. rest_base is filled from the key image.
            notificationHandler.item_title = message.data["item_title"] ?: ""
            notificationHandler.item_id = message.data["item_id"] ?: ""
            notificationHandler.slug = message.data["slug"] ?: ""
            notificationHandler.item_type = message.data["item_type"] ?: ""
            notificationHandler.web_view_url = message.data["web_view_url"] ?: ""
            notificationHandler.post_type = message.data["post_type"] ?: ""
            notificationHandler.rest_base = message.data["image"] ?: ""

            // Create an intent for the activity to be launched when the notification is clicked
            val intent = Intent(this, HomeActivity::class.java)
            // The payload counts as routable when any of these five keys is non-empty; item_title
            // or image alone do not qualify. For example, data {item_title: "Sale"} sets the flag
            // to false and leaves the previous pendingNotification object in place.
            if (notificationHandler.web_view_url.isNotEmpty() || notificationHandler.item_id.isNotEmpty() || notificationHandler.slug.isNotEmpty() || notificationHandler.post_type.isNotEmpty() || notificationHandler.item_type.isNotEmpty()) {
                AppLog.hasPendingNotification = true
                AppLog.pendingNotification = notificationHandler
            } else {
                AppLog.hasPendingNotification = false
            }
            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification posted here share
            // one PendingIntent.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // Check if message contains a notification payload.
            val imgUrl = message.notification?.imageUrl
            // The !! throws on a data-only push with no notification payload. The outer catch then
            // logs it and nothing is shown, though the AppLog fields above were already updated.
            val title = message.notification!!.title
            val message = message.notification!!.body
            val notificationBuilder = NotificationCompat.Builder(applicationContext, "my_channel_01")
            notificationBuilder.setLargeIcon(
                if (imgUrl == null) BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_launcher_main
                ) else loadBitmap(imgUrl)
            )
            notificationBuilder.setSmallIcon(R.drawable.ic_notify_icon)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(message)
            notificationBuilder.setSubText("")
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setChannelId("my_channel_01")

            // The default ringtone plays separately from the notification; a failure here only
            // prints the stack trace and posting still continues.
            try {
                val notificationSound: Uri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val r: Ringtone =
                    RingtoneManager.getRingtone(applicationContext, notificationSound)
                r.play()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // Create an instance of NotificationManager
            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager

            // Check for Android version O and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second one; the id
                // must equal the builder's. The notify call below uses the current time truncated
                // to Int, so posts in different milliseconds get distinct ids and do not replace
                // each other.
                val notificationChannel = NotificationChannel("my_channel_01", "title",
                    NotificationManager.IMPORTANCE_DEFAULT)

                // Create the notification channel
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // Display the notification
            notificationManager.notify(System.currentTimeMillis().toInt(), notificationBuilder.build())
        } catch (ignore: Exception) {
            // Any failure in building or posting ends here, with only its message logged.
            Logger.log("Error", ignore.message.toString())
        }
    }
}
