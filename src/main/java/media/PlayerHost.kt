package media

import xyz.dalsanix.core.core.player.PlayerState

/**
 * The listener a screen hands to an echo's players through EchoesEngine.setPlayerListener.
 */
interface PlayerHost {
    interface PlayerListener {
        fun onStateChanged(state: PlayerState)
    }
}
