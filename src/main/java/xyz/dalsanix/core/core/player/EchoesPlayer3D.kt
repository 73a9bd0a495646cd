/*
 * Plays one element through a native spatial audio library and keeps a Kotlin-side play state,
 * queue membership and ducking in step with that sound. Play, pause, stop and gain calls go to
 * external functions. The playerDid* methods move the state to LOADED/ERROR, ENDED or STOPPED and
 * notify listeners. The sound must be loaded through preload before native playback, and play does
 * this itself while the player is UNLOADED. Queued players start only through triggerFromQueue.
 */
package xyz.dalsanix.core.core.player

import echoes.ducking.DuckingManager
import timber.log.Timber
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.data.model.ElementModel
import xyz.dalsanix.core.data.playback.LoadState

class EchoesPlayer3D(
    act: EchoesEngine,
    override var url: String,
    initialGain: Float,
    element: ElementModel,
    override var offline: Boolean,
    val location: Pair<Number, Number>,
    name: String,
) : EchoesPlayerBase(
    name = name,
    element = element,
    initialGain = initialGain,
    echoesEngine = act,
) {
    companion object {
        private val TAG = EchoesPlayer3D::class.java.simpleName

        init {
            // Native spatial audio engine backing the external functions below.
            System.loadLibrary("echoes_spat")
        }
    }

    var playerPtr: Long = 0
    /**
     * Position handed to loadSound as floats; only x and y are taken from location, and z stays 0
     * in this class.
     */
    var x: Double = 0.0
    var y: Double = 0.0
    var z: Double = 0.0

    init {
        // Spatialized elements start at the given location.
        if (element.is3dOrAmbisonic) {
            x = location.first.toDouble()
            y = location.second.toDouble()
        }
    }

    /**
     * Native length and position are in milliseconds, so 90500 reads as 90.5 seconds.
     */
    override val totalTime: Double
        get() = getLengthSound() / 1000.0
    override val progressTime: Double
        get() = getPositionSound() / 1000.0
    override val isPlaying: Boolean
        get() = state == PlayerState.PLAYING
    override val isComplete: Boolean
        get() = state == PlayerState.ENDED
    override fun pause(immediate: Boolean) {
        // fadeOutMs is a Float, so 500 becomes a 0.5 s fade to gain 0 with pause mode 0, where
        // stop uses mode 1. Only the immediate branch refreshes ducking groups.
        if (fadeOutMs > 0 && !immediate) {
            fadeAndPauseSound((fadeOutMs / 1000).toFloat(), 0f, 0)
            state = PlayerState.PAUSED
        } else {
            pauseSound()
            state = PlayerState.PAUSED
            DuckingManager.updateGroups()
        }
        for (listener in mListeners) {
            listener.didPause(this)
        }
    }

    override fun play() {
        // A first play on an unloaded player starts the native load with autoStart true.
        if (loadingState == LoadState.UNLOADED) {
            preload(true)
        }
        // A queued player never starts directly; triggerFromQueue decides whether it is at the
        // head.
        if (queue != null) {
            triggerFromQueue()
        } else {
            playSound()
            state = PlayerState.PLAYING
            DuckingManager.updateGroups()
            for (listener in mListeners) {
                listener.didPlay(this)
            }
        }
    }

    fun playerDidEnd() {
        // The count rises before the check, so with playOnce the first end already gives ENDED and
        // shouldPlay then returns false. Otherwise the player goes back to STOPPED and can play
        // again.
        playedCount++
        if (playOnce && playedCount > 0) {
            state = PlayerState.ENDED
            for (listener in mListeners) {
                listener.didFinishPlaying(this)
            }
        } else {
            state = PlayerState.STOPPED
            for (listener in mListeners) {
                listener.didStop(this)
            }
        }

        if (queue != null) {
            queue!!.advanceQueue()
        }
        DuckingManager.updateGroups()
        Timber.tag(TAG).d("Played ended")
    }

    fun playerDidFinishPlaying() {
        Timber.tag(EchoesPlayer3D::class.java.simpleName).d("Player did finish playing: %s", name)
        playerDidEnd()
    }

    fun playerDidLoad(loaded: Boolean) {
        loadingState = if (loaded) LoadState.LOADED else LoadState.ERROR
        for (listener in mListeners) {
            listener.didLoad(this)
        }
    }

    fun playerDidReachEnd() {
        Timber.tag(EchoesPlayer3D::class.java.simpleName).d("Player did reach end: %s", name)
    }

    override fun preload(autoStart: Boolean) {

        // Only an UNLOADED player calls loadSound; preload does not change loadingState itself,
        // which playerDidLoad later sets to LOADED or ERROR.
        if (loadingState == LoadState.UNLOADED) {
            for (listener in mListeners) {
                listener.didLoad(this)
            }
            // The url is passed as both source and cache url, fades are cut from Float to Int
            // milliseconds, and rolloff goes as its numeric code.
            loadSound(
                url,
                url,
                gain,
                autoStart,
                playLoop,
                playComplete,
                playOnce,
                fadeInMs.toInt(),
                fadeOutMs.toInt(),
                syncGroup,
                syncBeats,
                tempo,
                threed,
                threedMinDist,
                threedMaxDist,
                threedRolloff,
                ambisonic,
                x.toFloat(),
                y.toFloat(),
                z.toFloat(),
                offline,
            )
        }
    }

    override fun setGain(value: Float, timeMs: Long) {
        initialGain = value
        // maxVolume 0.8, value 0.5 and duck 0.25 give 0.8 × 0.5 × 0.75 = 0.3.
        gain = maxVolume * initialGain * (1 - volumeDuckAmount)
        setVolumeSound(gain)
    }

    /**
     * A playing player is not restarted, and a playOnce player that has played once is never
     * played again.
     */
    override fun shouldPlay(): Boolean = !isPlaying && !(playOnce && playedCount >= 1)

    override fun shouldStop(immediate: Boolean): Boolean {
        // While playing, a request is refused only for a non-looping playComplete sound on a
        // non-immediate request, so that sound can finish; an idle player never needs stopping.
        return if (isPlaying) {
            immediate || !playComplete || playLoop
        } else {
            false
        }
    }

    override fun stop(immediate: Boolean) {
        // The faded branch leaves the queue and ducking groups untouched, while the immediate
        // branch advances the queue and refreshes ducking at once.
        if (fadeOutMs > 0 && !immediate) {
            fadeAndPauseSound((fadeOutMs / 1000).toFloat(), 0f, 1)
            state = PlayerState.STOPPED
        } else {
            pauseSound()
            state = PlayerState.STOPPED
            if (queue != null) {
                queue!!.advanceQueue()
            }
            DuckingManager.updateGroups()
        }
        for (listener in mListeners) {
            listener.didStop(this)
        }
    }

    override fun triggerFromQueue() {
        // A player without a queue still reports didAddToQueue, although nothing is added.
        if (queue == null || !queue!!.containsPlayer(this)) {
            if (queue != null) {
                queue!!.addPlayer(this)
            }
            for (listener in mListeners) {
                listener.didAddToQueue(this)
            }
        }

        if (queue != null && queue!!.isHeadPlayer(this) && !isPlaying) {
            playSound()
            state = PlayerState.PLAYING
            DuckingManager.updateGroups()
        }

        // The queue is advanced on every trigger, whether or not this player started.
        if (queue != null) {
            queue!!.advanceQueue()
        }

        for (listener in mListeners) {
            listener.didTriggerFromQueue(this)
        }
    }

    override fun unload() {
    }
    /**
     * Bindings into the echoes_spat library loaded by the companion object; position and length
     * come back as Int milliseconds.
     */
    private external fun loadSound(
        sUrl: String?, sCacheUrl: String?, gain: Float, autoStart: Boolean,
        playLoop: Boolean, playComplete: Boolean, playOnce: Boolean,
        fadeInMs: Int, fadeOutMs: Int, syncGroup: Int, syncBeats: Float, tempo: Float,
        threed: Boolean, threedMinDist: Float, threedMaxDist: Float, threedRolloff: Int,
        ambisonic: Boolean, x: Float, y: Float, z: Float, offlineMode: Boolean,
    )
    private external fun playSound()
    private external fun pauseSound()
    private external fun fadeAndPauseSound(timeSecs: Float, newGain: Float, pauseMode: Int)
    private external fun getPositionSound(): Int
    private external fun setPositionSound(position: Int)

    private external fun getVolumeSound(): Float
    private external fun setVolumeSound(vol: Float)

    private external fun isPlayingSound(): Boolean
    private external fun getLengthSound(): Int
    /**
     * Maps the element's rolloff name to the integer code passed to loadSound; any other value
     * falls back to 0, the same as "inverse".
     */
    private val threedRolloff: Int = when (element.threed_rolloff) {
        "linear" -> 1
        "linearsquare" -> 2
        "inverse" -> 0
        "inversetapered" -> 3
        else -> 0
    }
}
