/*
 * Turns incoming push messages into a local notification and uploads each refreshed messaging
 * token to the app's API. onMessageReceived passes only a notification body to showNotification.
 * That method builds a tap intent to LandingActivity, makes sure the notification channel exists
 * on Android 8.0 and later, and posts the notification. onNewToken hands the new token to
 * sendTokenToServer, which sends it on an IO thread.
 */
package xyz.dalsanix.android.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.res.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import xyz.dalsanix.android.EchoesStarterApplication
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.form.FirebaseToken
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

class FirebaseNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages without a notification payload, or whose notification has no body, are dropped
        // without showing anything.
        remoteMessage.notification?.run { body?.let { showNotification(it) } }
    }

    override fun onNewToken(token: String) {
        sendTokenToServer(token)
    }

    private fun showNotification(body: String) {
        val intent = Intent(this, LandingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // FLAG_IMMUTABLE gives the mutability flag that Android 12 and later require for pending
        // intents; FLAG_ONE_SHOT lets the intent be used only once.
        val pendingIntent = PendingIntent.getActivity(
                this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(getString(R.string.notification_title))
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since Android 8.0 a notification is only shown on an existing channel, so the channel
        // with the builder's id is created first; creating it again on later messages keeps the
        // existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "EchoesModel", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 means each new notification replaces the one before it instead of
        // stacking.
        notificationManager.notify(0, builder.build())
    }

    private fun sendTokenToServer(token: String) {
        val service = EchoesServiceFactory.provideEchoesApi(EchoesStarterApplication.appContext)
        // The result of the upload is ignored.
        service.putNotificationToken(FirebaseToken(token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
            }, {
            })
    }
}
