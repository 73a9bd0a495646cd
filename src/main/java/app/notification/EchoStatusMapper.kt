/*
 * Maps changes in player state onto an echo's status.
 */
package app.notification

import xyz.dalsanix.core.core.player.PlayerState
import xyz.dalsanix.core.data.playback.EchoStatus

/**
 * The status of an echo after its player changed state: playing makes it active, an end makes it
 * complete, and any other state keeps the current status.
 */
class EchoStatusMapper {
    /**
     * The result depends only on state and current; PLAYING gives ACTIVE even when current was
     * COMPLETE.
     */
    fun mapStatus(state: PlayerState, shouldAutoPlay: Boolean, current: EchoStatus): EchoStatus = when (state) {
        PlayerState.PLAYING -> EchoStatus.ACTIVE
        PlayerState.ENDED -> EchoStatus.COMPLETE
        else -> current
    }
}
