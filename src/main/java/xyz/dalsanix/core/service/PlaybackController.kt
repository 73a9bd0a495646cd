/*
 * Holds one shared PlaybackController that forwards reload, seek and position calls to whichever
 * PlayerControl was last passed to setPlayer. With no player set, the calls do nothing and the
 * position reads 0.
 */
package xyz.dalsanix.core.service

import echoes.ducking.MediaSessionResourceProvider
import xyz.dalsanix.core.core.engine.PlaybackStatus
import xyz.dalsanix.core.data.playback.Echo

class PlaybackController private constructor() {
    /**
     * This class calls only reloadPlayer, seekPlayerTo and getPlayerPosition.
     */
    interface PlayerControl {
        fun reloadPlayer()

        fun seekPlayerTo(
            echoesId: String,
            time: Long,
        )

        fun getPlayerPosition(echoesId: String): Long

        fun start()

        fun pause()

        fun showDismissDialog()

        fun getPlayingEchoes(): MutableList<Echo>

        fun getEngineState(): PlaybackStatus

        fun getMediaSessionResourceProvider(): MediaSessionResourceProvider?
    }

    private var player: PlayerControl? = null

    /**
     * Passing null detaches the player, and every forwarding method then becomes a no-op.
     */
    fun setPlayer(player: PlayerControl?) {
        this.player = player
    }

    fun reloadPlayer2() {
        player?.reloadPlayer()
    }

    fun seekPlayerTo2(
        echoesId: String,
        time: Long,
    ) {
        player?.seekPlayerTo(echoesId, time)
    }

    fun getPlayerPosition2(echoesId: String): Long {
        return player?.getPlayerPosition(echoesId) ?: 0L
    }

    companion object {
        private var instance: PlaybackController? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun getInstance(): PlaybackController {
            if (instance == null) {
                instance = PlaybackController()
            }
            return instance!!
        }
    }
}
