package playback

enum class ItemState { PLAYING, PAUSED, LOADED, UNLOADED }
