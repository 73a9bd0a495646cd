package playback

/** Play (primary) and pause (secondary) actions of a preview. */
interface PlaybackControls {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
