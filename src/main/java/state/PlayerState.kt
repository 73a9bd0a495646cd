package state

enum class PlayerState {
    UNLOADED, LOADED, PAUSED, PLAYING
}
