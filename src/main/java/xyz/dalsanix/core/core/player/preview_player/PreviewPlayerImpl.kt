/*
 * Ties a private ExoPlayer and a playing flag to a lifecycle owner: onStart resumes only while
 * playing is true, onPause pauses, and onDestroy releases. stateObservable routes each state
 * passed to stateListener to the emitter of the most recent subscriber.
 */
package xyz.dalsanix.core.core.player.preview_player

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import state.PlayerState

class PreviewPlayerImpl(private val context: Context) : DefaultLifecycleObserver {

    private var stateListener: (PlayerState) -> Unit = {}
    private var player: ExoPlayer? = null

    private var playing = false

    // Each subscription redirects state updates to its own emitter.
    private val stateObservable = Observable.create<PlayerState> { emitter: ObservableEmitter<PlayerState> ->
        stateListener = { state -> emitter.onNext(state) }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (!playing) return
        player?.play()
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
