/*
 * Wraps a list data model in a GarlaNorItemModel at the position last given to setPosition, always
 * starting in an idle playback state.
 */
package app.echoes.map

import app.echoes.GarlaNorItemModel
import app.playback.controls.PlaybackState
import xyz.dalsanix.core.data.model.EchoesListDataModel

class GarlaNorItemFactory : ListItemConverter() {
    /**
     * Integer.MIN_VALUE means "not set", so setPosition(Integer.MIN_VALUE) also makes createItem
     * throw.
     */
    private var position = Integer.MIN_VALUE

    fun createItem(item: EchoesListDataModel): GarlaNorItemModel {
        if (position == Integer.MIN_VALUE) throw UninitializedPropertyAccessException()
        return GarlaNorItemModel(
            position,
            item,
            PlaybackState.IdleState()
        )
    }

    fun setPosition(echoPosition: Int) {
        position = echoPosition
    }
}
