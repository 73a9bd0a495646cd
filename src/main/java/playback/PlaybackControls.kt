package playback

interface PlaybackControls {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
