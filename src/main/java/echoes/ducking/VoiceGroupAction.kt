/*
 * The declaration order gives ordinals 0, 1 and 2 to DUCK, PAUSE and NONE.
 */
package echoes.ducking

/**
 * What a voice group does to a member that falls past its threshold.
 */
enum class VoiceGroupAction {
    DUCK,
    PAUSE,
    NONE
}
