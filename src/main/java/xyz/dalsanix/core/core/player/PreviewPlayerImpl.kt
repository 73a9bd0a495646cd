/*
 * Wraps an ExoPlayer that previews one URL at a time and reports playback state through an Rx
 * observable. loadEcho releases any earlier player, builds a new one for the URL and returns the
 * shared stateObservable. Subscribing points stateListener at that subscriber's emitter, so states
 * sent before any subscription go to the empty default listener and are lost. start and pause keep
 * the playing flag, which onStart reads to resume after the lifecycle owner returns, while onPause
 * and onDestroy leave it as it is.
 */
package xyz.dalsanix.core.core.player

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import state.PlayerState

class PreviewPlayerImpl(private val context: Context) : EchoesPlayer, DefaultLifecycleObserver {

    private var stateListener: (PlayerState) -> Unit = {}
    private var player: ExoPlayer? = null

    private var playing = false

    override fun start() {
        player?.play()
        playing = true
        stateListener.invoke(PlayerState.PLAYING)
    }


    override fun pause() {
        playing = false
        player?.pause()
        stateListener.invoke(PlayerState.PAUSED)
    }

    override fun stop() {
        // Only rewinds to position zero; it does not pause, change playing or notify the listener.
        player?.seekTo(0)
    }

    // Each subscription redirects state updates to its own emitter.
    private val stateObservable = Observable.create<PlayerState> { emitter: ObservableEmitter<PlayerState> ->
        stateListener = { state -> emitter.onNext(state) }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Resumes only if start was the last call, since onPause pauses the player but leaves
        // playing true.
        if (!playing) return
        player?.play()
    }

    override fun loadEcho(url: String): Observable<PlayerState> {
        val uri = url
        // Releases the previous preview before replacing it, so at most one ExoPlayer is held at a
        // time.
        player?.release()
        player = ExoPlayer.Builder(context).build()
        val mediaItem = MediaItem.fromUri(uri)
        player?.apply {
            setMediaItem(mediaItem)
            addListener(createPlayerListener())
            prepare()
        }
        return this.stateObservable
    }

    private fun createPlayerListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                ExoPlayer.STATE_READY -> {
                    // LOADED is sent each time the player reports STATE_READY, not only after the
                    // first prepare.
                    stateListener.invoke(PlayerState.LOADED)
                }
                ExoPlayer.STATE_ENDED -> {
                    // Paused and rewound, so the preview stays still until it is played again.
                    pause()
                    stop()
                }
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        player?.pause()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        player?.release()
    }
}
