package xyz.dalsanix.android.core.player

import app.echoes.GarlaNorItemModel

/** Player of a walk's echo list. */
interface GarlaNorPlayer {
    fun load(echoes: List<GarlaNorItemModel>, shuffle: Boolean, doOnLoaded: (List<GarlaNorItemModel>) -> Unit)
    fun playItem(item: GarlaNorItemModel?, doOnItemPlayed: (GarlaNorItemModel) -> Unit)
    fun seekItem(item: GarlaNorItemModel, pauseFirst: Boolean)
    fun pause()
    fun currentPosition(): Long
}
