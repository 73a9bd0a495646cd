/*
 * ExoPlayer wrapper that first walks a playlist to collect durations, then plays single items and
 * resumes them across lifecycle events. load builds a player with one media item per model and
 * seeks to the first one. Each STATE_READY writes the duration into the current model and passes
 * it through cancelCallback into an Rx subscription. That subscription seeks to the next item, and
 * after the last one it hands the filled list to doOnLoaded. playItem records the item and flag
 * that onStart uses to replay it, pause clears the flag, and onDestroy releases the player.
 */
package xyz.dalsanix.android.core.player

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.echoes.GarlaNorItemModel
import app.notification.replaceAt
import app.playback.controls.PlaybackState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class GarlaNorPlayerImpl(private val context: Context)
    : GarlaNorPlayer, DefaultLifecycleObserver {

    private var playlist = mutableListOf<GarlaNorItemModel>()
    private var currentItem: GarlaNorItemModel? = null
    private var player: ExoPlayer? = null
    private var playWhenReady: Boolean = true
    private var disposable: Disposable? = null
    private var resumeOnStart = true
    private var shuffle: Boolean = false
    private var resumeItem: GarlaNorItemModel? = null
    private var pendingResume = false
    /**
     * Set by playItem and run by seekToStartAndPlay with the resumed item; it does nothing until
     * then.
     */
    private var onItemPlayed: (GarlaNorItemModel) -> Unit = NoOpItemListener::ignoreItem
    private var cancelCallback: (GarlaNorItemModel?) -> Unit = NoOpItemPlayedListener::ignorePlayed
    // Once subscribed, items passed to cancelCallback are emitted to the subscriber
    private val itemEmitter: Observable<GarlaNorItemModel> = Observable.create<GarlaNorItemModel> {
        // Each new subscription replaces cancelCallback, so only the latest subscriber receives
        // items. Before any subscription exists, invocations go to the no-op.
        cancelCallback = { item -> item?.let { it1 -> it.onNext(it1) } }
    }

    private fun releasePlayer() {
        // resumeItem is cleared, so a later resumePending reaches playItem with null and returns
        // without playing.
        playWhenReady = player?.playWhenReady ?: false
        player?.removeListener(playerListener)
        player?.removeListener(stateListener)
        player?.release()
        resumeItem = null
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // The duration is known only once the player is ready, so it is written to the
                    // item before the item is emitted.
                    currentItem?.echoesData?.totalTime = player?.duration ?: 0
                    currentItem?.playerViewState = PlaybackState.PreparingState(
                        item = currentItem ?: return,
                        playing = shuffle
                    )
                    cancelCallback.invoke(currentItem)
                }
                Player.STATE_ENDED -> {
                    seekToStartAndPlay()
                }
                else -> Unit
            }
        }
    }

    private val stateListener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            super.onMediaItemTransition(mediaItem, reason)
            when (reason) {
                // On an automatic advance, the resumed item's position is reset and its callback
                // runs, then playback pauses, so items do not play back to back.
                Player.MEDIA_ITEM_TRANSITION_REASON_AUTO -> {
                    seekToStartAndPlay()
                    pause()
                }
            }
        }
    }

    override fun pause() {
        pendingResume = false
        player?.pause()
    }

    private fun seekToStartAndPlay() {
        resumeItem?.let {
            it.echoesData.position = 0L
            onItemPlayed.invoke(it)
        }
    }

    private fun subscribeToPlayback(doOnLoaded: (List<GarlaNorItemModel>) -> Unit) {
        disposable = itemEmitter.subscribe({ item ->
            playlist.replaceAt(item.index, item)
            // Example with three items: index 0 gives 3 > 1 and seeks to 1; index 1 gives 3 > 2
            // and seeks to 2; index 2 gives 3 > 3, which is false, so the playlist goes to
            // doOnLoaded and the subscription ends.
            val hasNext = playlist.size > (item.index + 1)
            if (hasNext) {
                val next = (item.index + 1)
                currentItem = playlist[next]
                // This seek loads the next item, and its STATE_READY emits that item and continues
                // the walk.
                player?.seekTo(next, item.echoesData.position)
            } else {
                currentItem = null
                doOnLoaded.invoke(playlist)
                disposable?.dispose()
            }
        }) { ErrorLogger.logError(it) }
    }

    override fun seekItem(item: GarlaNorItemModel, pauseFirst: Boolean) {
        if (pauseFirst) pause()
        player?.seekTo(item.index, item.echoesData.position)
    }

    private object NoOpItemListener {
        fun ignoreItem(item: GarlaNorItemModel) = Unit
    }

    private object ErrorLogger {
        fun logError(e: Throwable) {
            Timber.e(e)
        }
    }

    private object NoOpItemPlayedListener {
        fun ignorePlayed(item: GarlaNorItemModel?) = Unit
    }

    /**
     * Returns 0 until load has created a player.
     */
    override fun currentPosition() = player?.currentPosition ?: 0L

    override fun load(
        echoes: List<GarlaNorItemModel>,
        shuffle: Boolean,
        doOnLoaded: (List<GarlaNorItemModel>) -> Unit
    ) {
        this.shuffle = shuffle
        // An empty list returns here with shuffle already updated but the playlist and player left
        // as they were.
        currentItem = echoes.firstOrNull() ?: return
        playlist.clear()
        playlist.addAll(echoes)
        // The listeners are removed before release so the old player sends no events into the new
        // walk.
        this.player?.let {
            it.removeListener(playerListener)
            it.removeListener(stateListener)
            it.release()
        }
        val player = ExoPlayer.Builder(context).build()
        // Items are added in playlist order, so seekTo(index) relies on each model's index
        // matching its position in echoes.
        addMediaItems(player)
        currentItem?.run { player.seekTo(index, echoesData.position) }
        player.addListener(playerListener)
        player.addListener(stateListener)
        player.prepare()
        // Subscribing sets cancelCallback, which the STATE_READY handler needs in order to pass
        // items on.
        subscribeToPlayback(doOnLoaded = doOnLoaded)
        this.player = player
    }

    private fun addMediaItems(player: ExoPlayer) {
        playlist.forEach {
            player.addMediaItem(MediaItem.fromUri(it.echoesData.uri))
        }
    }

    override fun playItem(item: GarlaNorItemModel?, doOnItemPlayed: (GarlaNorItemModel) -> Unit) {
        if (item == null) return
        // The item stays marked for replay by onStart until pause clears this flag.
        pendingResume = true
        resumeItem = item
        player?.seekTo(item.index, item.echoesData.position)
        player?.play()
        onItemPlayed = doOnItemPlayed
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // When resumeOnStart is true, each onStart replays the last playItem call unless pause ran
        // after it.
        if (!resumeOnStart) return
        resumePending()
    }

    fun resumePending() {
        if (!pendingResume) return
        playItem(resumeItem, onItemPlayed)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        releasePlayer()
    }

}
