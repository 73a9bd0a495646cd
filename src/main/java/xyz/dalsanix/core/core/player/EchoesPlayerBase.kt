/*
 * Holds the playback settings copied from an element model, plus the state, queue and voice-group
 * membership that player subclasses share. The constructor resolves the element's queue from the
 * engine, registers the player in each known ducking group and sets the starting gain. Playback
 * methods here are empty hooks with permissive shouldPlay/shouldStop defaults, which
 * EchoesPlayer3D overrides against its native sound. Ducking goes through setGain, so a subclass's
 * setGain decides how the duck amount changes the level.
 */
package xyz.dalsanix.core.core.player

import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import echoes.ducking.DuckingManager
import echoes.ducking.ElementVoiceGroup
import echoes.ducking.PlayerQueue
import echoes.ducking.VoiceGroupAction
import media.PlayerHost
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.data.model.ElementModel
import xyz.dalsanix.core.data.playback.Echo
import xyz.dalsanix.core.data.playback.LoadState

open class EchoesPlayerBase(
    val name: String,
    element: ElementModel,
    initialGain: Float,
    echoesEngine: EchoesEngine,
) : Player {

    var _id: String = ""
    var duration: MutableLiveData<Long> = MutableLiveData(0L)
    var queuePriority: Int = -1
    var type: String = ""
    /**
     * Notification loops iterate this list directly, so a listener must not add or remove
     * listeners from inside a callback.
     */
    var mListeners: MutableList<EchoesPlayerListener> = arrayListOf()
    var queue: PlayerQueue? = null
    var dequeueOnDetrigger: Boolean = false
    var resume: Boolean = false
    var mPlayerListener: PlayerHost.PlayerListener? = null
    open var offline: Boolean = false
    var currentPositionMs: MutableLiveData<Long> = MutableLiveData(0L)
    var mOnPlayerStateListener: Echo.StateChangeListener? = null
    var state: PlayerState = PlayerState.STOPPED
    var initialGain: Float = 0f
    var maxVolume: Float = 1.0f
    open var volumeDuckAmount: Float = 0.0f
    /**
     * Effective level after maxVolume and ducking, as opposed to the requested initialGain.
     */
    var gain: Float = 1.0f
    var isDucking = false
    var isPausedByVoiceGroup: Boolean = false
    open var url: String = ""
    var loadingState: LoadState = LoadState.UNLOADED
    var playedCount: Int = 0
    var _timeStartedPlaying: Long = System.nanoTime()
    var playOnce: Boolean = false
    var playComplete: Boolean = false
    var playLoop: Boolean = false
    var fadeInMs: Float = 0f
    /**
     * These defaults are replaced by the element's values in the constructor.
     */
    var fadeOutMs: Float = 500f
    var syncGroup: Int = -1
    var syncBeats: Float = 4f
    var tempo: Float = 120f
    var threed: Boolean = false
    var threedMinDist: Float = 0f
    var threedMaxDist: Float = 20f
    var ambisonic: Boolean = false
    var elementVoiceGroups: MutableList<ElementVoiceGroup> = arrayListOf()
    var playingType: PlayMode = PlayMode.MAP
    /**
     * True only when a queue exists, contains this player and has it at its head.
     */
    val waitingInQueue: Boolean
        get() = queue?.containsPlayer(this) == true && queue?.isHeadPlayer(this) == true

    /**
     * Placeholder values for a player with no media: a length of 1 second and progress 0.
     */
    open val totalTime: Double
        get() = 1.0

    open val progressTime: Double
        get() = 0.0
    open val isPlaying: Boolean
        get() = false
    open val isComplete: Boolean
        get() = false

    init {
        this._id = element._id
        playOnce = element.play_once
        playComplete = element.play_complete
        playLoop = element.play_loop
        fadeInMs = element.fade_in_ms
        fadeOutMs = element.fade_out_ms
        maxVolume = element.max_volume
        syncGroup = element.sync_group
        syncBeats = element.sync_beats
        tempo = element.tempo
        threed = element.threed
        threedMinDist = element.threed_min_dist
        threedMaxDist = element.threed_max_dist
        ambisonic = element.type == "ambisonic"
        // The queue is looked up once here, so the player keeps it unless queue is reassigned.
        this.queue = echoesEngine.getElementQueues().queueFor(element.queue)
        this.queuePriority = element.queue_priority
        // Register this player as a member of each voice group it belongs to.
        // Unknown groups are skipped; an unknown action falls back to NONE.
        for (vg in element.voice_groups) {
            val model = vg.group
            val group = DuckingManager.getGroup(model) ?: continue
            val action = try {
                VoiceGroupAction.valueOf(vg.action)
            } catch (e: IllegalArgumentException) {
                FirebaseCrashlytics.getInstance().log("Could not load voice group $vg.action for element $_id")
                FirebaseCrashlytics.getInstance().recordException(e)
                VoiceGroupAction.NONE
            }
            // The same entry goes into the group's members and this player's list, so both hold
            // one shared object.
            val evg = ElementVoiceGroup(
                action = action,
                group = group,
                priority = vg.priority,
                duckAmount = vg.duck_amount,
                player = this,
            )
            group.members.add(evg)
            elementVoiceGroups.add(evg)
        }
        // A null resume on the element counts as false.
        this.resume = element.resume ?: false
        this.initialGain = initialGain
        // The duck amount is still 0 here, so initialGain 0.5 and maxVolume 0.8 give 0.4;
        // initialGain here is the constructor parameter, which shadows the property.
        this.gain = initialGain * maxVolume
        for (listener in mListeners) {
            listener.didLoad(this)
        }
    }

    override fun preload(autoStart: Boolean) {
    }

    open fun play() {
    }

    open fun playManual() {
    }

    open fun pause(immediate: Boolean) {
    }

    open fun seekTo(positionMs: Long) {
    }

    override fun setGain(value: Float, timeMs: Long) {
    }

    fun addListener(listener: EchoesPlayerListener) {
        // Duplicates are allowed, so a listener added twice is notified twice, and removeListener
        // drops only the first copy.
        mListeners.add(listener)
    }

    fun removeListener(listener: EchoesPlayerListener) {
        mListeners.remove(listener)
    }

    /**
     * Applies a ducking reduction and reapplies the current gain.
     */
    open fun applyDucking(amount: Float) {
        // With EchoesPlayer3D's setGain, amount 0.5 at initialGain 0.4 and maxVolume 1 gives a
        // gain of 0.2; the base setGain does nothing.
        volumeDuckAmount = amount
        isDucking = true
        // The undocked initialGain is passed, so maxVolume and ducking are applied once per call.
        setGain(initialGain)
    }

    /**
     * Clears any ducking reduction and reapplies the current gain.
     */
    open fun removeDucking() {
        volumeDuckAmount = 0f
        isDucking = false
        // Resetting duck to 0 and reapplying initialGain restores the undocked level.
        setGain(initialGain)
    }

    open fun stop(immediate: Boolean) {
    }

    open fun triggerFromQueue() {
    }

    /**
     * These defaults let any player play or stop until a subclass adds its own rules.
     */
    open fun shouldPlay(): Boolean = true

    open fun shouldStop(immediate: Boolean): Boolean = true
    open fun unload() {
    }
}
