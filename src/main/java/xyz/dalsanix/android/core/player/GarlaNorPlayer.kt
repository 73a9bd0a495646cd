package xyz.dalsanix.android.core.player

import app.echoes.GarlaNorItemModel

/**
 * The player of the echo list: loads the echoes as one playlist and plays, seeks or pauses an item.
 */
interface GarlaNorPlayer {
    fun load(echoes: List<GarlaNorItemModel>, shuffle: Boolean, doOnLoaded: (List<GarlaNorItemModel>) -> Unit)

    fun playItem(item: GarlaNorItemModel?, doOnItemPlayed: (GarlaNorItemModel) -> Unit)

    fun seekItem(item: GarlaNorItemModel, pauseFirst: Boolean)

    fun pause()

    fun currentPosition(): Long
}
