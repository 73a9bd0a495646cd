package app.echoes.map

import playback.ItemState
import xyz.dalsanix.android.widget.PreviewBinder

class PlaybackWidgetFactory : Mapper<ItemState, PreviewBinder>() {
    /**
     * The when is exhaustive over ItemState, so a new state must be mapped here before this
     * compiles.
     */
    override fun map(item: ItemState): PreviewBinder = when(item) {
            ItemState.PLAYING -> PreviewBinder.AlternateClickBinder()
            ItemState.PAUSED -> PreviewBinder.ClickOnlyBinder()
            ItemState.LOADED -> PreviewBinder.ShowPreviewBinder()
            ItemState.UNLOADED -> PreviewBinder.HidePreviewBinder()
    }
}
