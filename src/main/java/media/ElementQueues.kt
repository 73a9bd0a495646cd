package media

import echoes.ducking.PlayerQueue

/**
 * The element queues of a walk, by queue id; an id of 0 or less means no queue.
 */
class ElementQueues {
    private val queues = mutableMapOf<Int, PlayerQueue>()

    fun queueFor(id: Int): PlayerQueue? = if (id <= 0) null else queues.getOrPut(id) { PlayerQueue(1) }

    fun clear() {
        queues.clear()
    }
}
