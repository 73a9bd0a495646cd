/*
 * Pairs an indexed echoes entry with mutable playback state and expansion flag.
 */
package app.echoes

import app.playback.controls.PlaybackState
import xyz.dalsanix.core.data.model.EchoesListDataModel

data class GarlaNorItemModel (val index: Int, val echoesData: EchoesListDataModel, var playerViewState : PlaybackState, var isExpanded : Boolean = false)
