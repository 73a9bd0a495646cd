/*
 * Builds the notifications the app shows: media-style builders filled from a MediaSessionCompat's
 * current metadata or from a given title, subtitle and artwork, plus a plain alert notification.
 * Artwork is loaded with Glide inside an RxJava Single that runs on the io scheduler, and
 * createArtworkSingle waits on that Single, so its builder is only emitted once the bitmap is
 * ready. Both media builders use the "ECHOES_NOTIFICATION_CHANNEL" id and a delete intent that
 * sends a media-button stop action. buildNotification instead vibrates the device, builds an
 * auto-cancelling notification on "channel_id_echo" and creates that channel on Android O and
 * later.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver
import com.bumptech.glide.Glide
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import resources.R
import timber.log.Timber
import xyz.dalsanix.core.data.playback.Echo
import xyz.dalsanix.core.data.playback.NotificationData

object NotificationHelper {

    /**
     * Title, description and large icon come from the session controller's current metadata
     * description. The subtitle is joined to progressText with a space, so subtitle "Track" and
     * progressText "1:20" give "Track 1:20". The work runs on whatever thread subscribes.
     */
    fun createMediaSingle(
        context: Context,
        mediaSession: MediaSessionCompat,
        progressText: String = "",
        @DrawableRes placeholderImage: Int,
        @DrawableRes defaultImage: Int
    ):
            Single<NotificationCompat.Builder> {

        return Single.create<NotificationCompat.Builder> { emitter ->
            val controller = mediaSession.controller
            val mediaMetadata = controller.metadata
            val mediaDescription = mediaMetadata?.description

            // A session with no metadata, or metadata with no description, signals an error to the
            // subscriber.
            if (mediaDescription == null) {
                emitter.onError(Throwable(""))
            }

            // setOngoing keeps the notification from being swiped away, and setOnlyAlertOnce keeps
            // repeated updates of the same notification from alerting again.
            val builder = NotificationCompat.Builder(context, "ECHOES_NOTIFICATION_CHANNEL")
                .setContentTitle(mediaDescription?.title)
                .setContentText(mediaDescription?.subtitle.toString() + " " + progressText)
                .setSubText(mediaDescription?.description)
                .setLargeIcon(mediaDescription?.iconBitmap)
                .setDeleteIntent(
                    MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP)
                )
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setOngoing(true)

            builder.setSmallIcon(placeholderImage)
            emitter.onSuccess(builder)
        }
    }

    /**
     * Title and subtitle come from the caller, not from session metadata. The session is only used
     * for its sessionActivity, which becomes the tap intent. Subscribers get the builder on the io
     * thread that finished the bitmap load.
     */
    fun createArtworkSingle(
        context: Context,
        title: String,
        subtitle: String,
        image: Uri,
        mediaSession: MediaSessionCompat,
        @DrawableRes placeholderImage: Int,
        @DrawableRes defaultImage: Int
    ): Single<NotificationCompat.Builder> {

        // When the bitmap load fails, the error is logged and passed on to subscribers.
        return Single.create<NotificationCompat.Builder> { emitter ->

            fun onSuccess(bitmap: Bitmap) {
                val controller = mediaSession.controller
                // The content text is left empty and the loaded bitmap becomes the large icon.
                val builder = NotificationCompat.Builder(context, "ECHOES_NOTIFICATION_CHANNEL")
                    .setContentTitle(title)
                    .setContentText("")
                    .setSubText(subtitle)
                    .setLargeIcon(bitmap)
                    .setOnlyAlertOnce(true)
                    .setOngoing(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setSmallIcon(placeholderImage)
                    .setContentIntent(controller.sessionActivity)
                    .setDeleteIntent(
                        MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP)
                    )

                emitter.onSuccess(builder)

            }

            fun onError(error: Throwable) {
                Timber.tag(javaClass.simpleName).d(error)
                emitter.onError(error)
            }

            // Because defaultImage is not passed on, an empty image Uri loads
            // R.drawable.echoes_placeholder, and placeholderImage serves as Glide's placeholder
            // and error image.
            createBitmapSingle(context, image, placeholderImage)
                .subscribe(::onSuccess, ::onError)
        }
    }

    /**
     * If Glide's get() throws, the exception escapes the create lambda, and RxJava's Single.create
     * delivers it to subscribers as onError. When the Uri string is empty and defaultImage is
     * null, R.drawable.echoes_placeholder is loaded.
     */
    fun createBitmapSingle(
        context: Context,
        image: Uri,
        placeholderImage: Int,
        defaultImage: Int? = null
    ):
            Single<Bitmap> {
        // submit().get() blocks the calling thread until Glide finishes, which is why the work is
        // moved onto the Schedulers.io() scheduler below.
        return Single.create<Bitmap> { emitter ->
            val glideRequest = Glide
                .with(context)
                .asBitmap()
                .placeholder(placeholderImage)
                .error(placeholderImage)

            // an empty uri falls back to the default image resource
            val bitmap = glideRequest.load(image
                .takeIf { it.toString().isNotEmpty() }
                ?: (defaultImage ?: R.drawable.echoes_placeholder)
            )
                .submit().get()
            emitter.onSuccess(bitmap)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Notification channels exist only from Android O, so older versions skip this step.
     * IMPORTANCE_LOW shows notifications without sound, and the app name is the label users see
     * for the channel. Calling createNotificationChannel again with the same id does not add a
     * second channel.
     */
    private fun createChannel(context: Context, notificationManager: NotificationManager) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Create the NotificationChannel
            val name = context.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel =
                NotificationChannel("channel_id_echo", name, importance)
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * Vibrates first, then returns a notification on "channel_id_echo" that opens contentIntent
     * when tapped and removes itself afterwards through setAutoCancel. PRIORITY_MAX ranks it on
     * versions that have no channels.
     */
    fun buildNotification(
        context: Context,
        notificationManager: NotificationManager,
        contentIntent: PendingIntent,
        notificationElement: NotificationData,
        echo: Echo,
        @DrawableRes placeholderRes: Int
    ): Notification {

        vibrate(context)
        val notificationBuilder =
            NotificationCompat.Builder(context, "channel_id_echo")
                .setContentTitle(notificationElement.title)
                .setSmallIcon(placeholderRes)
                .setContentText(notificationElement.description)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build()

        createChannel(context, notificationManager)
        return notificationBuilder
    }

    private fun vibrate(context: Context) {
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        // Waveform timings alternate between off and on in milliseconds, so this gives four 100 ms
        // pulses with 200 ms gaps, 1000 ms in total.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // // 0 - wait at beginning
            v.vibrate(
                VibrationEffect.createWaveform(longArrayOf(0, 100, 200, 100, 200, 100, 200, 100), -1)
            )
            // // -1 - don't repeat index of -1 means don't repeat
        } else {
            // Older versions only take a single duration, so one 400 ms buzz takes the place of
            // the pattern.
            v.vibrate(400)
        }
    }

}
