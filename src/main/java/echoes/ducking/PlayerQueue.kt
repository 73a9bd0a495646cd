/*
 * Keeps players in insertion order, ignores duplicates, and hands playback on once the head stops.
 */
package echoes.ducking

import xyz.dalsanix.core.core.player.EchoesPlayerBase

class PlayerQueue(val maxPlayers: Int) {

    private val players = mutableSetOf<EchoesPlayerBase>()

    fun addPlayer(player: EchoesPlayerBase) {
        this.players.add(player)
    }

    fun containsPlayer(player: EchoesPlayerBase): Boolean {
        return this.players.contains(player)
    }

    fun isHeadPlayer(player: EchoesPlayerBase): Boolean {
        // Compares by _id, not identity; an empty queue gives false.
        return this.players.firstOrNull()?.let { it._id == player._id } ?: false
    }

    /**
     * Removes the head only when it isn't playing and then triggers the new head; a playing head
     * leaves the queue unchanged.
     */
    fun advanceQueue() {
        val headPlayer = this.players.firstOrNull()
        if (headPlayer != null) {
            if (!headPlayer.isPlaying) {
                this.players.remove(headPlayer)

                val nextPlayer = this.players.firstOrNull()
                nextPlayer?.triggerFromQueue()
            }
        }
    }

    fun removePlayer(player: EchoesPlayerBase) {
        this.players.remove(player)
    }
}
