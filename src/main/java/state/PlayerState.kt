package state

/**
 * The state a preview player reports to its subscriber.
 */
enum class PlayerState {
    LOADED,
    PAUSED,
    PLAYING
}
