package app.echoes.map

import state.PlayerState
import xyz.dalsanix.android.widget.PreviewBinder

class PlaybackWidgetFactory : Mapper<PlayerState, PreviewBinder>() {
    /**
     * The when is exhaustive over PlayerState, so a new state must be mapped here before this
     * compiles.
     */
    override fun map(item: PlayerState): PreviewBinder = when(item) {
            PlayerState.PLAYING -> PreviewBinder.AlternateClickBinder()
            PlayerState.PAUSED -> PreviewBinder.ClickOnlyBinder()
            PlayerState.LOADED -> PreviewBinder.ShowPreviewBinder()
            PlayerState.UNLOADED -> PreviewBinder.HidePreviewBinder()
    }
}
