package state

/**
 * The state a preview player reports to its subscriber.
 */
enum class PlayerState {
    UNLOADED,
    LOADED,
    PAUSED,
    PLAYING
}
