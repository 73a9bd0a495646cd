/*
 * Maps a playback status and an engine state to an immersive screen state. Each helper predicate
 * compares against fixed enum values. Both inputs are needed; if either is missing, no state
 * results.
 */
package app.echoes.map

import xyz.dalsanix.android.features.map.immersive.ImmersiveFragment
import xyz.dalsanix.core.core.engine.EngineState
import xyz.dalsanix.core.core.engine.PlaybackStatus

object ImmersiveStateMapper {
    /**
     * Returns the immersive state for the given playback and activity state,
     * or null if none applies.
     */
    fun resolveState(state: PlaybackStatus?, activityState: EngineState?): ImmersiveFragment.State? {
        if (state == null || activityState == null)                    return null
        // The checks run in order: playing, then paused, then NO_SOUND. STARTED with
        // ACTIVE_STOPPED isn't playing but counts as paused, giving PAUSED. PAUSED with
        // OUTSIDE_ALL_ECHOES returns PAUSED before NO_SOUND is reached. STARTED with
        // OUTSIDE_ALL_ECHOES gives NO_SOUND.
        if (isPlayingState(state, activityState))                      return ImmersiveFragment.State.PLAYING
        if (isPausedState(state, activityState))                       return ImmersiveFragment.State.PAUSED
        if (isOutsideAll(activityState))                                 return ImmersiveFragment.State.NO_SOUND

        return null
    }

    fun isPlayingState(state: PlaybackStatus, activityState: EngineState): Boolean =
            isStarted(state) && isActivePlaying(activityState)

    /**
     * Either side alone is enough here, while isPlayingState needs both.
     */
    fun isPausedState(state: PlaybackStatus, activityState: EngineState): Boolean =
            isPausedOrStopped(state) || isActiveStopped(activityState)

    private fun isStarted(state: PlaybackStatus): Boolean =
            state == PlaybackStatus.STARTED

    private fun isActivePlaying(activityState: EngineState): Boolean =
            activityState == EngineState.ACTIVE_PLAYING || activityState == EngineState.OUTSIDE_BUT_STILL_PLAYING

    private fun isPausedOrStopped(state: PlaybackStatus): Boolean =
            state == PlaybackStatus.PAUSED || state == PlaybackStatus.STOPPED

    private fun isActiveStopped(activityState: EngineState): Boolean =
            activityState == EngineState.ACTIVE_STOPPED

    private fun isOutsideAll(activityState: EngineState): Boolean =
            activityState == EngineState.OUTSIDE_ALL_ECHOES
}
