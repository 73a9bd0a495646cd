/*
 * Four interchangeable strategies set up a check-item row for preview playback. Each one writes a
 * label onto the checkbox. Some of them also change the visibility of the frame, and some attach a
 * click listener that forwards to the playback controls. A caller picks one implementation and
 * calls bind with the row and an optional controller.
 */
package xyz.dalsanix.android.widget

import android.view.View
import app.binding.CheckItemBinding
import app.util.ViewAnimationUtils.hide
import app.util.ViewAnimationUtils.show
import playback.PlaybackControls
import app.res.StringRes

interface PreviewBinder {
    /**
     * Implementations that attach a listener reach playback through a safe call, so a null
     * playback gives a checkbox whose clicks do nothing.
     */
    fun bind(binding: CheckItemBinding, playback: PlaybackControls?)
    
    class ShowPreviewBinder : PreviewBinder {
        override fun bind(binding: CheckItemBinding, playback: PlaybackControls?) {
            binding.frameLayout.show()
            binding.checkBox.setText(StringRes.PREVIEW)
            binding.checkBox.setOnClickListener { onClick(playback, it) }
        }
        
        private fun onClick(playback: PlaybackControls?, view: View) {
            playback?.onPrimaryAction()
        }
    }
    
    /**
     * No click listener is set here, so any listener attached to this row by an earlier bind stays
     * in place.
     */
    class HidePreviewBinder : PreviewBinder {
        override fun bind(binding: CheckItemBinding, playback: PlaybackControls?) {
            binding.checkBox.setText(StringRes.PREVIEW)
            binding.frameLayout.hide()
        }
    }
    
    /**
     * This leaves the frame's visibility exactly as it was before the call.
     */
    class ClickOnlyBinder : PreviewBinder {
        override fun bind(binding: CheckItemBinding, playback: PlaybackControls?) {
            binding.checkBox.setText(StringRes.PREVIEW)
            binding.checkBox.setOnClickListener { onClick(playback, it) }
        }
        
        private fun onClick(playback: PlaybackControls?, view: View) {
            playback?.onPrimaryAction()
        }
    }
    
    /**
     * This uses a different label and routes clicks to the secondary action instead of the primary
     * one.
     */
    class AlternateClickBinder : PreviewBinder {
        override fun bind(binding: CheckItemBinding, playback: PlaybackControls?) {
            binding.checkBox.setText(StringRes.ALTERNATE)
            binding.checkBox.setOnClickListener { onClick(playback, it) }
        }
        
        private fun onClick(playback: PlaybackControls?, view: View) {
            playback?.onSecondaryAction()
        }
    }
}
