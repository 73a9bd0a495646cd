/*
 * Hosts a check-item layout whose appearance is decided by a `PreviewBinder`. `setPlaybackActions`
 * wraps play and pause lambdas into a `PlaybackControls` object. `setState` passes the binding and
 * that object to the binder, and `init` starts with a hidden preview.
 */
package xyz.dalsanix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.CheckItemBinding
import playback.PlaybackControls

class PreView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    val inflater = LayoutInflater.from(context)
    val binding = CheckItemBinding.inflate(inflater, this, true)
    private var playbackCallback : PlaybackControls? = null

    fun setPlaybackActions(performPlay: () -> Unit, performPause: () -> Unit) {
        // The primary action maps to play and the secondary action maps to pause.
        playbackCallback = PlayPauseCallback(performPlay, performPause)
    }

    // The callback is read at call time, so `setPlaybackActions` must come before `setState` for
    // the binder to receive non-null controls.
    fun setState(state: PreviewBinder) {
        state.bind(binding, playbackCallback)
    }

    private class PlayPauseCallback(
        private val performPlay: () -> Unit,
        private val performPause: () -> Unit,
    ) : PlaybackControls {
        override fun onSecondaryAction() {
            performPause()
        }

        override fun onPrimaryAction() {
            performPlay()
        }
    }

    init {
       // This runs before any actions can be set, so the hide binder always receives a null
       // callback here.
       setState(PreviewBinder.HidePreviewBinder())
    }
}
