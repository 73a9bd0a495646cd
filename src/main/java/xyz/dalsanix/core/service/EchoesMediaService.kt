/*
 * An abstract media browser service that connects a MediaSessionCompat to the walk engine's play,
 * pause and stop. It publishes playback state and metadata, and posts both the foreground
 * notification and the notifications of single echoes. onCreate must run first, because it creates
 * the session that every other method uses and hands the session's token to the browser framework.
 * Media buttons arrive through onStartCommand and reach the same session callback. The collection
 * fields and the playback status set by callers feed the notification's text and its play or pause
 * action.
 */
package xyz.dalsanix.core.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import app.notification.NotificationHelper
import timber.log.Timber
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.engine.EngineState
import xyz.dalsanix.core.core.engine.PlaybackStatus
import xyz.dalsanix.core.data.playback.Echo
import xyz.dalsanix.core.data.playback.NotificationData

/**
 * The media side of the walk engine: the media session that play, pause and stop buttons reach,
 * the foreground notification naming the playing echoes (with a stop-walk action), and the
 * notifications of echoes that carry one.
 */
abstract class EchoesMediaService : MediaBrowserServiceCompat(), PlaybackController.PlayerControl {

    /**
     * collectionTitle names the notification when no echo is playing, and an empty
     * collectionCoverImage selects the notification without artwork.
     */
    var collectionId: String = ""
    var collectionSlug: String = ""
    var collectionTitle: String = ""
    var collectionPremium: Boolean = false
    var collectionCoverImage: String = ""
    var collectionCreatorName: String? = null

    /**
     * Starts as STOPPED and changes only through setState; updateMetadataPlayingEchoes reads it to
     * choose between the play and pause actions.
     */
    private var state: PlaybackStatus = PlaybackStatus.STOPPED
    /**
     * Starts outside all echoes and is kept for callers through getActivityState and
     * setActivityState.
     */
    private var activityState: EngineState = EngineState.OUTSIDE_ALL_ECHOES

    /**
     * Because it is lateinit, reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mediaSession: MediaSessionCompat
        private set

    fun getState(): PlaybackStatus = state

    fun setState(state: PlaybackStatus) {
        this.state = state
    }

    fun getActivityState(): EngineState = activityState

    fun setActivityState(activityState: EngineState) {
        this.activityState = activityState
    }

    override fun onCreate() {
        super.onCreate()
        mediaSession = MediaSessionCompat(this, "EchoesMediaService").apply {
            setCallback(object : MediaSessionCompat.Callback() {
                override fun onPlay() = start()

                override fun onPause() = pause()

                // Stop goes to showDismissDialog, not straight to a stop call.
                override fun onStop() = showDismissDialog()
            })
            // An inactive session receives no media button events.
            isActive = true
        }
        // Publishing the token lets MediaBrowser clients connect to this session.
        sessionToken = mediaSession.sessionToken
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Intents built by buildMediaButtonPendingIntent come back here, and handleIntent turns
        // their key events into the session callbacks set in onCreate.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // After release the session cannot be used again.
        mediaSession.release()
        super.onDestroy()
    }

    /**
     * Every client is accepted and gets the current collectionId as its root; because
     * onLoadChildren always sends an empty list, browsing shows no items.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot =
        BrowserRoot(collectionId, null)

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(mutableListOf())
    }

    /**
     * playbackState is a PlaybackStateCompat STATE_ constant. The position is always unknown and
     * the speed is 1, and all four actions are advertised whatever the state.
     */
    fun setMediaPlaybackState(playbackState: Int) {
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP
                )
                .setState(playbackState, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .build()
        )
    }

    /**
     * Names the playing echoes (else the walk) in the session metadata and in the foreground
     * notification, whose actions play or pause the walk and stop it.
     */
    fun updateMetadataPlayingEchoes() {
        // Without the resource provider nothing is updated, neither the metadata nor the
        // notification.
        val resources = getMediaSessionResourceProvider() ?: return
        val playing = getPlayingEchoes()
        // For example, playing echoes titled A and B give "A, B"; when none is playing, the walk
        // title is used.
        val title = playing.joinToString(", ") { it.titleText }.ifEmpty { collectionTitle }
        mediaSession.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, collectionTitle)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, collectionCreatorName ?: "")
                .build()
        )
        // Read once, so the first action's icon, label and intent all agree.
        val started = getState() == PlaybackStatus.STARTED

        // Runs when the builder arrives and posts under the engine's foreground id, so it replaces
        // the foreground notification instead of adding a second one.
        fun onSuccess(builder: NotificationCompat.Builder) {
            // The first action offers pause while STARTED and play otherwise, sent through the
            // media button receiver; the second broadcasts STOP_WALK, limited to this package.
            builder.setColor(resources.colorPrimary)
                .addAction(
                    if (started) resources.icPause else resources.icPlay,
                    if (started) resources.pause else resources.play,
                    MediaButtonReceiver.buildMediaButtonPendingIntent(
                        this, if (started) PlaybackStateCompat.ACTION_PAUSE else PlaybackStateCompat.ACTION_PLAY
                    )
                )
                .addAction(
                    resources.icActionEchoes,
                    resources.stopWalk,
                    PendingIntent.getBroadcast(this, 0, Intent(STOP_WALK).setPackage(packageName), PendingIntent.FLAG_IMMUTABLE)
                )
                .setStyle(androidx.media.app.NotificationCompat.MediaStyle().setMediaSession(mediaSession.sessionToken))
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(EchoesEngine.ECHOES_ENGINE_FOREGROUND_ID, builder.build())
        }

        fun onError(error: Throwable) {
            // A failed build is only logged, and the metadata already set stays in place.
            Timber.tag(javaClass.simpleName).d(error)
        }

        // The walk's cover, when it has one, is the notification's artwork.
        val builderSingle = if (collectionCoverImage.isEmpty()) {
            NotificationHelper.createMediaSingle(this, mediaSession, placeholderImage = resources.icNotification, defaultImage = resources.icPlaceholder)
        } else {
            NotificationHelper.createArtworkSingle(this, title, collectionTitle, Uri.parse(collectionCoverImage), mediaSession,
                resources.icNotification, resources.icPlaceholder)
        }
        // onSuccess runs whenever the single emits, which may be after this method has returned.
        builderSingle.subscribe(::onSuccess, ::onError)
    }

    /**
     * Shows the notification of an echo the walker has just entered (and vibrates).
     */
    fun showNotificationEchoes(element: NotificationData, echo: Echo) {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Tapping the notification opens the app's launch activity, or an empty Intent when the
        // package has none.
        val launch = packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
        val contentIntent = PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_IMMUTABLE)
        // Uses the provider's notification icon when there is a provider, else the app icon.
        val icon = getMediaSessionResourceProvider()?.icNotification ?: applicationInfo.icon
        // The id is the hash of the echo id, so entering the same echo again replaces its earlier
        // notification instead of adding another.
        manager.notify(
            echo._id.hashCode(),
            NotificationHelper.buildNotification(this, manager, contentIntent, element, echo, icon)
        )
    }

    companion object {
        /**
         * The notification's stop-walk action broadcasts an Intent with this action, limited to
         * this package.
         */
        const val STOP_WALK = "xyz.dalsanix.mindscapes.STOP_WALK"
    }
}
