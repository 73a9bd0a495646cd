/*
 * Runs a foreground Android service that plays a collection of location- and beacon-triggered
 * audio echoes during a walk. onStartCommand loads the collection from Realm into Echo objects.
 * start() then turns on fused location updates, the rotation sensor, beacon ranging and Rx timers.
 * Each location fix or ranged beacon goes through a triggerEchoes overload, which updates every
 * echo's containment state, checks its JSON logic with shouldTrigger, triggers or detriggers it
 * and recomputes the engine activity state. Engine listener callbacks are posted to the main
 * looper, while heading listeners are called directly from the sensor callback. For 3D collections
 * the device heading and listener position are passed to native methods, and pause() and stop()
 * undo these steps and save the remaining walk time.
 */
package xyz.dalsanix.core.core.engine

import android.Manifest
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.notification.EchoMediaUtils
import app.notification.SleepTimer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.realm.Realm
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import media.ElementQueues
import echoes.ducking.MediaSessionResourceProvider
import echoes.ducking.VoiceGroup
import echoes.ducking.DuckingManager
import media.PlayerHost
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconConsumer
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.Region
import org.fmod.FMOD
import org.json.JSONException
import org.locationtech.spatial4j.shape.Point
import timber.log.Timber
import util.AssetUtils
import xyz.dalsanix.core.core.player.EchoesPlayerBase
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.CollectionVoiceGroupModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.playback.Echo
import xyz.dalsanix.core.data.playback.PlaybackListener
import xyz.dalsanix.core.data.playback.EchoStatus
import xyz.dalsanix.core.data.playback.LoadState
import xyz.dalsanix.core.data.playback.ContainmentState
import xyz.dalsanix.core.data.playback.NotificationData
import xyz.dalsanix.core.data.playback.toFloatArray
import xyz.dalsanix.core.service.PlaybackController
import xyz.dalsanix.core.service.EchoesMediaService

/**
 * Acts at once as the service, the beacon consumer and monitor, the rotation sensor listener, the
 * lifecycle owner for beacon LiveData observers and the playback listener of every Echo; onCreate
 * registers it as PlaybackController's player.
 */
open class EchoesEngine : EchoesMediaService(), MonitorNotifier, BeaconConsumer,
    PlaybackController.PlayerControl, SensorEventListener, LifecycleOwner, PlaybackListener {
    private val TAG = EchoesEngine::class.java.simpleName

    /**
     * Shared controller instance; onCreate hands this engine to it through setPlayer so controller
     * calls land on the PlayerControl overrides below.
     */
    private val mEchoesEngineManager: PlaybackController = PlaybackController.getInstance()
    /**
     * Returned only to bind intents that carry ACTIVITY_BINDING set to true; every other bind goes
     * to the parent service.
     */
    private val binder = LocalBinder()

    private var engineStatus: PlaybackCommand = PlaybackCommand.PAUSE
    private var activityStartAction = "xyz.dalsanix.android.features.map.MapActivity"

    /**
     * Assigned near the end of onStartCommand, only once a collection was found, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var preferencesHelper: PreferencesHelper

    /**
     * List of listeners that will be notified of engine events.
     */
    private var mListeners: MutableList<EngineListener> = mutableListOf()
    /**
     * Receive the bearing and the current location on every rotation-vector event; they are called
     * directly from onSensorChanged rather than posted, and only once a current location exists.
     */
    private var mImmersiveListeners: MutableList<EchoesEngineHeadingListener> = mutableListOf()

    private var notificationBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Moves CREATED in onCreate, STARTED in onStartCommand when the intent is non-null, and
     * DESTROYED in onDestroy; lifecycle exposes this same registry.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry
    /**
     * Owner for the ranged-beacon LiveData observers and for lifecycleScope, in which location
     * fixes are emitted.
     */
    override lateinit var lifecycle: Lifecycle

    /**
     * Local client location engine used to retrieve user location updates via a callback.
     */
    private var locationEngine: FusedLocationProviderClient? = null
    /**
     * Built only by initLocationEngine; start() and stop() treat a non-null request as the sign
     * that location updates were set up.
     */
    private var locationEngineRequest: LocationRequest? = null

    /**
     * Timer that periodically updates the engine location.
     */
    private var updateLocationTimerDisposable: Disposable? = null
    // FMOD
    private var updateOrientationTimerDisposable: Disposable? = null
    /**
     * Subscription of the premium walk timer; its own completion handler disposes it after
     * stopping the engine.
     */
    private var premiumWalkTimerDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Created with no replay and no buffer, so a fix emitted while nobody collects is dropped and
     * emit suspends until every current collector takes it; the callback therefore emits inside
     * lifecycleScope.
     */
    private val currentUserLocation = MutableSharedFlow<Location?>()
    private val currentUserLocationFlow = currentUserLocation.asSharedFlow()

    /**
     * HandlerThread on which the location updates are delivered.
     */
    private var mUpdateLocationHandlerThread: HandlerThread? = null

    /**
     * Used to determine whether the echoes should be triggered again.
     * Uses a set distance of DISTANCE_UPDATE_TRIGGER_ECHOES.
     */
    private var lastUpdateTriggerEchoesLocation: Location? = null

    /**
     * Used to determine whether we should load nearby players.
     * Uses a set distance of DISTANCE_UPDATE_LOAD_NEAR_PLAYERS.
     */
    private var lastSignificantLocation: Location? = null

    /**
     * Time of the last location based trigger pass
     */
    private var lastLocationUpdate: Long = Calendar.getInstance().timeInMillis

    /**
     * Element queues of the voice groups
     */
    private var elementQueues = ElementQueues()

    // MARK: - Beacon
    private var locationEchoes: MutableList<Echo> = mutableListOf()
    /**
     * One Region per beacon echo with a non-blank UUID, rebuilt in setUpCollection; each region's
     * uniqueId is the echo's _id.
     */
    private var echoBeacons: List<Region> = emptyList()
    /**
     * When false, the location overload of triggerEchoes returns at once.
     */
    private var hasLocationEchoes: Boolean = true
    /**
     * Set in setUpCollection to whether any beacon region exists; when false, the beacon overload
     * of triggerEchoes returns at once.
     */
    private var hasBeaconEchoes: Boolean = false
    /**
     * Last beacon seen per region, keyed by region uniqueId and overwritten on each range
     * callback; cleared by stop().
     */
    private var currentBeacons: HashMap<String, Beacon> = hashMapOf()
    private var mBeaconManager: BeaconManager? = null

    /**
     * Distances in meters from the echo's edge: below 100 the echo's players are preloaded, above
     * 500 the echo counts as distant, and between the two nothing happens.
     */
    private var nearbyPlayerLoadDistance: Double = 100.0
    private var distantPlayerUnloadDistance: Double = 500.0

    // 3D
    private var rMat = FloatArray(9)
    /**
     * Output buffer of SensorManager.getOrientation; index 0 holds the azimuth in radians.
     */
    private var orientationData: FloatArray = FloatArray(3)

    private var isSelected3dSoundMode = false

    /**
     * Realm instance used to query for content
     */
    private val realm: Realm = Realm.getDefaultInstance()

    /**
     * Echoes of the current collection.
     */
    private var echoes: MutableList<Echo> = mutableListOf()

    /**
     * Echoes matched by the most recent beacon reading; replaced on every call of the beacon
     * overload of triggerEchoes.
     */
    private var matchingBeaconEchoes: List<Echo> = emptyList()
    /**
     * Beacons ranged for a region reach triggerEchoes through this observer as well as through
     * checkRangeNotifier.
     */
    private val rangingObserver: Observer<Collection<Beacon>> = Observer { beacons ->
        beacons.forEach { beacon ->
            this.triggerEchoes(beacon)
        }
    }

    /**
     * Passed to triggerEchoes as shouldEnableTrigger, so location echoes are triggered and the
     * play state is recomputed only while this is true; it starts true.
     */
    private var isTrackingOff: Boolean = true

    /**
     * Current location of the user.
     */
    private var currentLocation: Location? = null

    /**
     * Taken from the start intent; without it onStartCommand returns before anything is set up.
     */
    private var collectionID: String? = null
    /**
     * Origin for the 3D listener offset and handed to every Echo built in setUpCollection.
     */
    private var collectionCentre: LatLng? = null
    /**
     * True only when the collection is 3D and the native spatial library loaded.
     */
    private var is3d = false

    /**
     * Its worldRotation follows the device heading in onSensorChanged; updateListenerOrientation
     * reads its forward and up vectors.
     */
    private var node = Node()
    private var quat = Quaternion()
    /**
     * Device azimuth in degrees, kept in the 0 to 360 range.
     */
    private var bearing = 0.0
    /**
     * Heading as a yaw in radians stored in the y component, with x and z zero.
     */
    private var orientation: Vector3 = Vector3.zero()
    private var orientationDegrees: Vector3 = Vector3.zero()
    private var orientationVectorFwd: Vector3? = null
    private var orientationVectorUp: Vector3? = null
    private var mSensorManager: SensorManager? = null
    private var mRotationSensor: Sensor? = null
    /**
     * Result of registering the rotation sensor listener; false when no rotation-vector sensor
     * could be registered.
     */
    private var haveRotation = false

    /**
     * Handlers are the connection between a Thread and the message Queue of that thread.
     * Using a Handler, you can send and process Message and Runnable objects
     * associated with a thread's message queue.
     *
     * This is specifically used to stop the service.
     */
    private var mEchoesServiceHandler: ServiceHandler? = null

    /**
     * Looper: class runs a message loop for a thread.
     * Threads, by default, do not have a message loop associated with them;
     * to create one, create a new Thread that has a looper,
     * and then invoke the loop() method to have it process messages until the loop is told to quit.
     */
    private var mEchoesServiceLooper: Looper? = null

    private var enginePtr: Long = 0

    // Flag to determine whether we need to use fmod
    private var needsFmod = false
    /**
     * Read from the MEDIA_SESSION_RESOURCES parcelable extra of each start intent.
     */
    private var mediaSessionResourceProvider: MediaSessionResourceProvider? = null

    /**
     * Holds the KeyguardManager, assigned in onStartCommand.
     */
    private var isPhoneLocked: KeyguardManager? = null
    /**
     * When true, onLocationChanged keeps the location given to setDebugLocation instead of real
     * fixes; pause() clears it.
     */
    private var isDebugLocation: Boolean = false

    companion object {
        /**
         * Location request interval in milliseconds; the fastest interval is half of it, 500 ms.
         */
        private const val DEFAULT_INTERVAL = 1000
        /**
         * Period in milliseconds of the timer that re-runs updateEngineLocation while the engine
         * is started.
         */
        private const val UPDATE_LOCATION_TIMER_PERIOD: Long = 400
        private const val UPDATE_IMMERSIVE_ECHOES_TIMER_PERIOD: Long = 500
        /**
         * With 1.0 a fix 0.8 m from the last accepted point does not re-run triggering, while one
         * 1.2 m away does.
         */
        private const val DISTANCE_UPDATE_TRIGGER_ECHOES = 1.0 // in meters
        private const val DISTANCE_UPDATE_LOAD_NEAR_PLAYERS = 30.0 // in meters
        /**
         * Fifteen minutes: 15 × 60 × 1000 = 900000 ms.
         */
        private const val FIFTEEN_MINUTES_IN_MILLIS: Long = 900000
        const val ECHOES_ENGINE_FOREGROUND_ID = 861662

        /**
         * Set by onCreate and cleared by onDestroy, so after the service is destroyed getOrCreate
         * builds a fresh instance.
         */
        private var _instance: EchoesEngine? = null

        private var spatialLibraryLoaded = false

        /**
         * A native library that fails to load is logged but not rethrown; walks then play
         * without the 3D renderer (see setUpCollection).
         */
        init {
            try {
                System.loadLibrary("echoes_spat")
                spatialLibraryLoaded = true
            } catch (e: UnsatisfiedLinkError) {
                Firebase.crashlytics.log("Could not load echoes_spat")
                Firebase.crashlytics.recordException(e)
                Timber.e(e)
            }
        }

        /**
         * Completable.create runs its body per subscriber, so each subscription replaces
         * passTimerComplete with a lambda completing that subscriber; only the latest subscriber
         * completes when the premium timer fires.
         */
        val subscriptionTimer: Completable = Completable.create { subscription ->
            passTimerComplete = {
                subscription.onComplete()
            }
        }

        /**
         * A no-op until the first subscription to subscriptionTimer.
         */
        private var passTimerComplete: () -> Unit = {}

        var headingLD: MutableLiveData<Double> = MutableLiveData()
            private set

        /**
         * Length passed to SleepTimer for the premium walk and the value saveWalkTimeToCollection
         * writes to the database.
         */
        private var walkTimeRemaining: Long = FIFTEEN_MINUTES_IN_MILLIS

        var instance: EchoesEngine?
            get() {
                return _instance
            }
            set(value) {
                _instance = value
            }

        /**
         * An instance built here has not gone through onCreate, so its lifecycle and lateinit
         * fields are unset; when the system creates the service, onCreate replaces _instance with
         * the system's instance.
         */
        fun getOrCreate(): EchoesEngine {
            if (instance == null) {
                instance = EchoesEngine()
            }
            return instance!!
        }

        /**
         * Makes sure the engine singleton exists before a screen binds to the service.
         */
        fun prepare(): EchoesEngine = getOrCreate()

        fun hasInstance(): Boolean {
            return instance != null
        }
    }

    /**
     * The lifecycle registry is set up before anything that observes with this owner, and
     * initNotificationChanel runs last because it starts the foreground state and the beacon
     * manager.
     */
    override fun onCreate() {
        super.onCreate()

        lifecycleRegistry = LifecycleRegistry(this)
        lifecycle = lifecycleRegistry
        lifecycleRegistry.currentState = Lifecycle.State.CREATED

        _instance = this

        mEchoesEngineManager.setPlayer(this)

        initNotificationChanel()
    }

    /**
     * Prepares the engine for the collection named in the intent and starts it when
     * ECHOES_ENGINE_SHOULD_START is true; returns early with START_STICKY_COMPATIBILITY when the
     * intent, the id or the stored collection is missing.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        Timber.tag(TAG).i("onStartCommand")

        // A null intent leaves the engine untouched and the lifecycle in CREATED.
        if (intent == null) return Service.START_STICKY_COMPATIBILITY

        lifecycleRegistry.currentState = Lifecycle.State.STARTED

        // setup 3d mode
        isSelected3dSoundMode = intent.getBooleanExtra("EXTRA_IS_SELECTED_3D_SOUND_MODE", false)

        collectionID = intent.getStringExtra("EXTRA_COLLECTION_ID")

        // Retrieve the media resources provider from intent
        setMediaSessionResourceProvider(intent.getParcelableExtra("MEDIA_SESSION_RESOURCES"))

        val shouldStart = intent.getBooleanExtra("ECHOES_ENGINE_SHOULD_START", false)

        // Recorded before the null check, so crash reports carry the key even when the id is
        // missing.
        FirebaseCrashlytics.getInstance().setCustomKey(
            "collection_id",
            collectionID ?: ""
        )

        if (collectionID == null) {
            return Service.START_STICKY_COMPATIBILITY
        }

        // setUpCollection returns Unit, so the elvis return fires only when findFirst finds no
        // collection; in that case no listeners are attached and nothing starts.
        realm.where(CollectionModel::class.java)
            .equalTo("_id", collectionID)
            .findFirst()
            ?.let {
                setUpCollection(it)
            } ?: return Service.START_STICKY_COMPATIBILITY

        // Listen to the events of every echo
        echoes.forEach { echo ->
            echo.addListener(this)
        }

        // Resets the status to STOPPED before start(), which initializes FMOD only from that
        // status.
        setStartState()

        // Start the location updates and the engine if requested
        if (shouldStart) {
            // Without this flag the collection is loaded and the state reset, but no location
            // engine is created and start() is not called.
            startLocationAndEngine()
        }

        preferencesHelper = PreferencesHelper(this)
        initNotificationBroadcastReceiver()

        // Keyguard manager used to check whether the phone is locked
        isPhoneLocked =
            applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Order matters: the beacon service is unbound and the receiver dropped before the lifecycle
     * goes to DESTROYED, which removes the LiveData observers, and stop() runs after the singleton
     * is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()

        mBeaconManager?.unbindInternal(this)
        mBeaconManager?.disableForegroundServiceScanning()

        notificationBroadcastReceiver?.also { unregisterReceiver(it) }
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        _instance = null

        stop()
    }

    override fun onAccuracyChanged(sensor: Sensor?, i: Int) {
        Timber.d("Accuracy changed:: $i")
    }

    /**
     * Turns each rotation-vector reading into a heading, rotates the node and notifies heading
     * listeners. For an azimuth of −90°: (−90 + 360) % 360 = 270 for bearing, then (270 + 180) %
     * 360 − 180 = −90 for the signed heading; an azimuth of 350° gives a heading of −10°.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        sensorEvent ?: return
        val sensorEventSensor = sensorEvent.sensor ?: return

        if (sensorEventSensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            // Getting rotation from World to Heading Matrix
            SensorManager.getRotationMatrixFromVector(rMat, sensorEvent.values)

            // Getting orientation(heading, azimuth) from R and converting from radians to degrees
            var azimuth = Math.toDegrees(SensorManager.getOrientation(rMat, orientationData)[0].toDouble())
            // getOrientation yields −180 to 180 degrees, so adding 360 before the modulo keeps the
            // result non-negative.
            azimuth = (azimuth + 360) % 360 // 0 - 360

            // Converting from 0 - 360 to between -180 and +180
            val headingAngle = (azimuth + 180) % 360 - 180
            // Listeners get the 0 to 360 bearing, while the node and the native engine use the
            // signed heading.
            bearing = azimuth

            val headingAzimuthRadians = Math.toRadians(headingAngle)
            orientation = Vector3(0.0f, headingAzimuthRadians.toFloat(), 0f)
            orientationDegrees = Vector3(0f, headingAngle.toFloat(), 0f)

            // Built from the degree vector, so the node turns only around its y axis.
            quat = Quaternion.eulerAngles(orientationDegrees)
            quat.normalize()

            // node.forward and node.up follow from this rotation and are sent to the native engine
            // every 50 ms by updateListenerOrientation.
            node.worldRotation = quat

            for (current in mImmersiveListeners) {
                currentLocation?.let {
                    current.didUpdateBearing(bearing, it)
                }
            }
        }
    }

    /**
     * Activities asking with ACTIVITY_BINDING get LocalBinder, which hands back this engine
     * directly.
     */
    override fun onBind(intent: Intent): IBinder? {
        if (intent.getBooleanExtra("ACTIVITY_BINDING", false)) {
            return binder
        }
        return super.onBind(intent)
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
    }

    /**
     * Ranging is also started from initBeaconManager and from start() when resuming from pause.
     */
    override fun onBeaconServiceConnect() {
        startRangingForEchoBeacons()
    }

    fun getCurrentLocation(): Location? {
        return currentLocation
    }

    fun getEchoes(): MutableList<Echo> {
        return echoes
    }

    fun setMListeners(mListeners: MutableList<EngineListener>) {
        this.mListeners = mListeners
    }

    fun getCurrentUserLocationFlow(): SharedFlow<Location?> {
        return currentUserLocationFlow
    }

    fun setCurrentLocation(currentLocation: Location?) {
        this.currentLocation = currentLocation
    }

    /**
     * Removes the real location callback first so later fixes cannot replace the debug location;
     * the new value takes effect on the next timer pass of updateEngineLocation.
     */
    fun setDebugLocation(location: Location) {
        locationEngine?.also {
            it.removeLocationUpdates(locationEngineCallback)
        }

        isDebugLocation = true

        this.currentLocation = location
    }

    /**
     * Replaces the list reference only; listeners attached in onStartCommand are not added to
     * echoes in the new list.
     */
    fun setEchoes(echoes: MutableList<Echo>) {
        this.echoes = echoes
    }

    /**
     * Returns a new list of the echoes whose isPlaying() is true, in collection order.
     */
    override fun getPlayingEchoes(): MutableList<Echo> {
        val playingEchoes: MutableList<Echo> = mutableListOf()
        for (echo in echoes) {
            if (echo.isPlaying()) {
                playingEchoes.add(echo)
            }
        }

        return playingEchoes
    }

    override fun getEngineState(): PlaybackStatus {
        return getState()
    }

    open fun getEngineActivityState(): EngineState {
        return getActivityState()
    }

    fun addListener(listener: EngineListener) {
        mListeners.add(listener)
    }

    fun removeListener(listener: EngineListener) {
        mListeners.remove(listener)
    }

    fun getMEchoesServiceHandler(): ServiceHandler? {
        return mEchoesServiceHandler
    }

    fun setMEchoesServiceHandler(mEchoesServiceHandler: ServiceHandler?) {
        this.mEchoesServiceHandler = mEchoesServiceHandler
    }

    fun getMEchoesServiceLooper(): Looper? {
        return mEchoesServiceLooper
    }

    fun setMEchoesServiceLooper(mEchoesServiceLooper: Looper?) {
        this.mEchoesServiceLooper = mEchoesServiceLooper
    }

    fun getElementQueues(): ElementQueues {
        return elementQueues
    }

    fun setElementQueues(elementQueues: ElementQueues) {
        this.elementQueues = elementQueues
    }

    fun getNode(): Node {
        return node
    }

    fun setNode(node: Node) {
        this.node = node
    }

    override fun getMediaSessionResourceProvider(): MediaSessionResourceProvider? {
        return mediaSessionResourceProvider
    }

    open fun setMediaSessionResourceProvider(provider: MediaSessionResourceProvider?) {
        this.mediaSessionResourceProvider = provider
    }

    fun getMListeners(): MutableList<EngineListener> {
        return mListeners
    }

    fun addImmersiveListener(listener: EchoesEngineHeadingListener) {
        mImmersiveListeners.add(listener)
    }

    fun removeImmersiveListener(listener: EchoesEngineHeadingListener) {
        mImmersiveListeners.remove(listener)
    }

    fun setTrackingOff(isTrackingOff: Boolean) {
        this.isTrackingOff = isTrackingOff
    }

    fun isTrackingOff(): Boolean {
        return isTrackingOff
    }

    /**
     * Each Echo event is reposted to the main looper, so engine listeners run there whatever
     * thread the Echo reports from, and see events in posting order.
     */
    override fun didTrigger(echo: Echo) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didTrigger(echo)
                }
            }
    }

    override fun didDetrigger(echo: Echo) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didDetrigger(echo)
                }
            }
    }

    override fun didLoad(echo: Echo) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didLoad(echo)
                }
            }
    }

    override fun didPlay(echo: Echo) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didPlay(echo)
                }
            }
    }

    override fun didPause(echo: Echo) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didPause(echo)
                }
            }
    }

    override fun didStop(echo: Echo) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didStop(echo)
                }
            }
    }

    /**
     * Not an override; forwards to didFinishPlayingEcho on each engine listener, on the main
     * looper.
     */
    open fun didFinishPlaying(echo: Echo) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didFinishPlayingEcho(echo)
                }
            }
    }

    override fun reloadPlayer() {}

    /**
     * Player events from EchoesPlayerBase follow the same pattern: each is reposted to the main
     * looper and fanned out to every engine listener.
     */
    override fun didAddToQueue(player: EchoesPlayerBase) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didAddToQueue(player)
                }
            }
    }

    override fun didTriggerFromQueue(player: EchoesPlayerBase) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didTriggerFromQueue(player)
                }
            }
    }

    override fun didStop(player: EchoesPlayerBase) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didStop(player)
                }
            }
    }

    override fun didFinishPlaying(player: EchoesPlayerBase) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didFinishPlaying(player)
                }
            }
    }

    override fun didLoad(player: EchoesPlayerBase) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didLoad(player)
                }
            }
    }

    override fun didPlay(player: EchoesPlayerBase) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didPlay(player)
                }
            }
    }

    override fun didPause(player: EchoesPlayerBase) {
        Handler(Looper.getMainLooper())
            .post {
                for (current in mListeners) {
                    current.didPause(player)
                }
            }
    }

    /**
     * The first echo with the id is used; an unknown id does nothing.
     */
    override fun seekPlayerTo(contentID: String, position: Long) {
        echoes.find { it._id == contentID }?.seekTo(position)
    }

    /**
     * Unknown ids give 0; the progress value is truncated by toLong.
     */
    override fun getPlayerPosition(contentID: String): Long {
        return echoes.find { it._id == contentID }?.getProgressTime()?.toLong() ?: 0L
    }

    open fun getPlayerDuration(contentID: String): Long {
        return echoes.find { it._id == contentID }?.getTotalTime()?.toLong() ?: 0L
    }

    /**
     * Sets mPlayerListener on the first echo with the id; no-op for unknown ids.
     */
    open fun setPlayerListener(contentID: String, listener: PlayerHost.PlayerListener) {
        echoes.find { it._id == contentID }?.mPlayerListener = listener
    }

    // 3D sound lifecycle
    external fun startEngine(path: String)
    /**
     * Native methods from the echoes_spat library loaded in the companion init; is3d and needsFmod
     * require that load to have succeeded, which keeps these calls on a loaded library.
     */
    external fun setListenerPosition(x: Float, y: Float, z: Float, gain: Float)
    external fun setOrientation(forward: FloatArray, up: FloatArray)
    external fun setOrientation(quaternion: FloatArray?)
    external fun stopEngine()

    /**
     * Starts or resumes the engine. FMOD and the native engine are initialized only from STOPPED,
     * so resuming from PAUSED does not initialize them again.
     */
    override fun start() {
        if (getState() == PlaybackStatus.STOPPED && needsFmod) {

            FMOD.init(applicationContext)

            // Initialize the engine with the sofa file
            val path: String? = AssetUtils.getAssetPath(applicationContext, "MIT_KEMAR_normal_pinna.sofa")
            // When the asset path cannot be resolved, the native engine is not started.
            path?.apply { startEngine(path) }

        }

        activateDeviceSensors()

        // Ranging was stopped by pause(), so it is started again on resume.
        if (getState() == PlaybackStatus.PAUSED) {
            startRangingForEchoBeacons()
        }
        // Only echoes whose status is ACTIVE are resumed, each at volume 1.0.
        resumeAllPlayers()

        setMediaPlaybackState(PlaybackStateCompat.STATE_PLAYING)

        // Runs while the status is still STOPPED or PAUSED, so onLocationChanged passes isForce
        // false; the last significant point still becomes the current location unless a debug
        // location is set.
        lastSignificantLocation?.also { onLocationChanged(it) }

        // Listeners read the status inside the posted block, so they see whatever status holds
        // when the block runs.
        setState(PlaybackStatus.STARTED)
        mListeners.forEach { current ->
            Handler(Looper.getMainLooper())
                .post { current.onStatusChanged(getState()) }

        }

        // Without fine location permission no updates, update timer or premium timer are started,
        // though players and sensors are already running.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // The request is null when onStartCommand did not ask the engine to start, so this
            // path then starts no location updates.
            if (locationEngineRequest != null) {
                startLocationUpdates()
                startUpdateTimer()
            }

            updateMetadataPlayingEchoes()
            subscribeOnPremiumWalkTimer()
        }
    }

    /**
     * Pauses playback and ranging. Location updates are not removed, so fixes keep arriving and
     * run updateEngineLocation with isForce false.
     */
    @SuppressLint("MissingPermission")
    override fun pause() {
        if (isDebugLocation) {
            locationEngine?.setMockMode(false)
            isDebugLocation = false
        }

        // Both the 400 ms location timer and the 50 ms orientation timer are disposed.
        stopUpdateTimer()

        isDebugLocation = false

        setMediaPlaybackState(PlaybackStateCompat.STATE_PAUSED)
        stopRangingForEchoBeacons()
        pauseAllPlayers()
        setState(PlaybackStatus.PAUSED)
        mListeners.forEach { current ->
            Handler(Looper.getMainLooper())
                .post { current.onStatusChanged(getState()) }
        }

        updateMetadataPlayingEchoes()

        // Writes walkTimeRemaining for the current collection id on every pause.
        saveWalkTimeToCollection()
    }

    override fun showDismissDialog() {
        Handler(Looper.getMainLooper())
            .post {
                mListeners.forEach { current ->
                    current.didRequestDismiss()
                }
            }
    }

    /**
     * Triggering runs when the user moved over 1 m or isForce is set; nearby players are loaded
     * after a 30 m move or when forced. The distance check is evaluated before isForce, so a
     * forced pass still moves the reference points.
     */
    private fun updateEngineLocation(isForce: Boolean = false) {
        currentLocation?.also { location ->

            // Update the engine's location so echoes can trigger if near their targets
            if (checkUpdateTriggerEchoesLocationDistance(location) || isForce) {
                triggerEchoes(location, isTrackingOff)
            }

            // The listener is placed at the offset in meters from the collection centre, with z at
            // 0 and a gain of 0.2.
            if (is3d) {
                val l = LatLng(location.latitude, location.longitude)

                collectionCentre?.also {
                    val offset = EchoMediaUtils.computeOffsetMeters(it, l)
                    setListenerPosition(offset.first.toFloat(), offset.second.toFloat(), 0f, 0.2f)
                }
            }

            if (checkUpdateSignificantLocationDistance(location) || isForce) {
                loadNearbyPlayers()
            }
        }
    }

    /**
     * The first call stores the location and returns true. Later calls return true only beyond 1 m
     * from the stored point, which then moves. Example: stored A, fix 0.6 m away gives false and
     * keeps A; a fix 1.1 m from A gives true.
     */
    private fun checkUpdateTriggerEchoesLocationDistance(oldLocation: Location): Boolean {
        var result: Boolean = false

        if (lastUpdateTriggerEchoesLocation == null) {
            lastUpdateTriggerEchoesLocation = oldLocation
            result = true
        }

        lastUpdateTriggerEchoesLocation?.also { distance ->
            if (distance.distanceTo(oldLocation) > DISTANCE_UPDATE_TRIGGER_ECHOES) {
                lastUpdateTriggerEchoesLocation = oldLocation
                result = true
            }
        }

        return result
    }

    /**
     * Same rule with 30 m. As the reference moves only on acceptance, slow drift adds up: three 12
     * m steps trigger on the third, 36 m from the reference.
     */
    private fun checkUpdateSignificantLocationDistance(oldLocation: Location): Boolean {
        var result: Boolean = false

        if (lastSignificantLocation == null) {
            lastSignificantLocation = oldLocation
            result = true
        }

        lastSignificantLocation?.also { distance ->
            if (distance.distanceTo(oldLocation) > DISTANCE_UPDATE_LOAD_NEAR_PLAYERS) {
                lastSignificantLocation = oldLocation
                result = true
            }
        }

        return result
    }

    /**
     * Loads the players of the echoes the user is inside of or close to.
     */
    private fun loadNearbyPlayers() {
        // Echoes whose area contains the user are preloaded when unloaded; the others are measured
        // from their edge. Example: a circle centre 130 m away with radius 50 gives 80 m, under
        // 100, so an unloaded echo is preloaded.
        if (echoes.size > 0) {
            val size = echoes.size
            for (i in 0 until size) {
                val echo = echoes[i]
                if (currentLocation != null && echo.loadingState == LoadState.UNLOADED
                    && echo.locationIsInside(currentLocation)
                ) {
                    echo.preloadPlayers()
                } else {
                    val distance: Double
                    val shape: String
                    if (echo.isPolygon()) {
                        distance = echo.distanceToPolygon(currentLocation!!)
                        shape = "polygon"
                    } else {
                        // Point x holds the longitude and y the latitude; the circle distance is
                        // centre distance minus radius, so it is negative inside the circle.
                        val centreCoord: Point = echo.centreCoord
                        val location = Location("echo")
                        location.latitude = centreCoord.y
                        location.longitude = centreCoord.x
                        distance = (currentLocation!!.distanceTo(location) - echo.radius).toDouble()
                        shape = "circle"
                    }
                    val isNearby = distance < nearbyPlayerLoadDistance
                    val isDistant = distantPlayerUnloadDistance < distance
                    val title = echo.titleText
                    if (echo.loadingState == LoadState.UNLOADED && isNearby) {
                        Timber.tag(TAG).d("load player1")
                        echo.preloadPlayers()
                        Timber.tag(TAG).d("loaded sounds for $shape $title")
                    } else if (isDistant && !echo.isPlaying() && echo.loadingState == LoadState.LOADED) {
                        Timber.tag(TAG).d("unloaded sounds for $shape $title")
                    }
                }
            }
        }
    }

    /**
     * Requests fixes every 1000 ms (fastest 500 ms) at high accuracy, then checks the device
     * location settings; updates start only on success, and a failure is only recorded to
     * Crashlytics.
     */
    @SuppressLint("MissingPermission")
    private fun initLocationEngine() {
        locationEngine = LocationServices.getFusedLocationProviderClient(this)

        val interval = DEFAULT_INTERVAL.toLong()

        locationEngineRequest =
            LocationRequest.create().apply {
                setInterval(interval)
                setFastestInterval(interval / 2)

                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            }

        val requestBuilder =
            LocationSettingsRequest.Builder()
                .addLocationRequest(locationEngineRequest!!)
                .setAlwaysShow(true)

        val client = LocationServices.getSettingsClient(this)

        val task =
            client.checkLocationSettings(requestBuilder.build())
        task.addOnSuccessListener { startLocationUpdates() }
        task.addOnFailureListener { exception ->
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * Creates a new HandlerThread per call; the fused client delivers callbacks on its looper, and
     * stop() quits it.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        mUpdateLocationHandlerThread = HandlerThread("THREAD_LOCATION_UPDATES").also {
            it.start()

            locationEngine?.requestLocationUpdates(
                locationEngineRequest!!,
                locationEngineCallback,
                it.looper
            )
        }
    }

    // Callback receiving the location updates
    private val locationEngineCallback: LocationCallback = object : LocationCallback() {
        // Runs on the location HandlerThread: the fix is emitted to the shared flow from
        // lifecycleScope, and onLocationChanged is posted to the main looper so engine state is
        // updated there.
        override fun onLocationResult(result: LocationResult) {
            lifecycleScope.launch {
                currentUserLocation.emit(result.lastLocation)
            }

            Handler(Looper.getMainLooper())
                .post {
                    this@EchoesEngine.onLocationChanged(
                        result.lastLocation
                    )
                }
        }
    }

    /**
     * While STARTED each fix is forced through triggering and loading; otherwise only moves past
     * the distance thresholds count. A debug location is kept regardless of the incoming fix.
     */
    fun onLocationChanged(location: Location?) {
        if (!isDebugLocation) {
            currentLocation = location
        }

        if (getState() == PlaybackStatus.STARTED) {
            updateEngineLocation(isForce = true)
        } else {
            updateEngineLocation(isForce = false)
        }
    }

    /**
     * Stops players, location updates, ranging, timers and 3D processing, clears echoes and
     * beacons, and sets STOPPED. Echoes stay empty until onStartCommand loads a collection again.
     */
    fun stop() {
        stopAllPlayers(isForceStop = true)
        /** Stop the location engine */
        if (locationEngineRequest != null) {
            // Updates are removed before their HandlerThread is quit, so no callback targets a
            // dead looper.
            locationEngine?.removeLocationUpdates(locationEngineCallback)
            mUpdateLocationHandlerThread?.quitSafely()
        }

        stopRangingForEchoBeacons()
        if (mBeaconManager != null) {
            for (beacon in echoBeacons) {
                mBeaconManager!!.stopRangingBeacons(beacon)
            }
        }
        stopUpdateTimer()
        echoes.clear()
        currentBeacons.clear()
        stopProcessingFor3D()

        updateLocationTimerDisposable?.takeUnless { it.isDisposed }?.dispose()

        setMediaPlaybackState(PlaybackStateCompat.STATE_STOPPED)
        setState(PlaybackStatus.STOPPED)

        Timber.tag(TAG).i("stop")

        // Called from onDestroy and from the premium timer as well, so the walk time is written
        // each time.
        saveWalkTimeToCollection()
    }

    /**
     * The 3D engine and FMOD are torn down only for 3D collections; sensors are always released.
     */
    private fun stopProcessingFor3D() {
        // Sensors are unregistered even for non-3D collections.
        mSensorManager?.unregisterListener(this)
        if (is3d) {
            stopEngine()
            FMOD.close()
        }
    }

    /**
     * Creates the background looper and ServiceHandler once; later calls reuse them.
     */
    private fun setupThread() {
        if (mEchoesServiceLooper == null) {
            val thread = HandlerThread("THREAD_ECHOES_ENGINE", Process.THREAD_PRIORITY_BACKGROUND)
            Timber.tag(TAG).d("EchoesEngine thread started")
            thread.start()
            mEchoesServiceLooper = thread.looper
            mEchoesServiceHandler = ServiceHandler(thread.looper)
        }
    }

    /**
     * Registers at SENSOR_DELAY_GAME; with no rotation-vector sensor registration returns false
     * and the listener is unregistered again.
     */
    private fun activateDeviceSensors() {
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        mRotationSensor = mSensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        haveRotation = mSensorManager?.registerListener(this, mRotationSensor, SensorManager.SENSOR_DELAY_GAME)
            ?: false

        if (!haveRotation) {
            deactivateDeviceSensors()
        }
    }

    private fun deactivateDeviceSensors() {
        mSensorManager?.unregisterListener(this)
    }

    /**
     * On API 26 and above, creates the channel, starts the foreground state with an empty
     * notification and starts the beacon manager with it. Below API 26 neither happens, so
     * mBeaconManager stays null and every beacon call is skipped.
     */
    private fun initNotificationChanel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "ECHOES_NOTIFICATION_CHANNEL",
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)

            val notification = NotificationCompat.Builder(this, "ECHOES_NOTIFICATION_CHANNEL")
                .setContentTitle("")
                .setContentText("")
                .build()

            // From API 29 startForeground takes a service type; the manifest type is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                startForeground(ECHOES_ENGINE_FOREGROUND_ID, notification)
            } else {
                startForeground(
                    ECHOES_ENGINE_FOREGROUND_ID,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST
                )
            }
            onNotificationCreated(notification)
        }
    }

    private fun onNotificationCreated(notification: Notification) {
        initBeaconManager(notification)
    }

    /**
     * Beacon scanning runs as a foreground service with the engine's notification, with scheduled
     * scan jobs off; a failed foreground start is retried once, then ranging begins before the
     * service connects.
     */
    private fun initBeaconManager(notification: Notification) {
        mBeaconManager = BeaconManager.getInstanceForApplication(this)
        mBeaconManager?.enableForegroundServiceScanning(notification, 456)
        mBeaconManager?.setEnableScheduledScanJobs(false)
        mBeaconManager?.bind(this)

        if (mBeaconManager?.foregroundServiceStartFailed() == true) {
            mBeaconManager?.retryForegroundServiceScanning()
        }

        startRangingForEchoBeacons()
    }

    /**
     * The stop-walk broadcast stops the foreground state and the service, which leads to
     * onDestroy, where the receiver is unregistered and stop() runs.
     */
    private fun initNotificationBroadcastReceiver() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "xyz.dalsanix.mindscapes.STOP_WALK") {
                    stopForeground(true)
                    stopSelf()
                }
            }
        }
        notificationBroadcastReceiver = receiver

        ContextCompat.registerReceiver(
            this,
            receiver,
            IntentFilter("xyz.dalsanix.mindscapes.STOP_WALK"),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    /**
     * Listeners read the states inside the posted blocks, so if start() runs before they execute
     * they report the newer state.
     */
    private fun setStartState() {
        setState(PlaybackStatus.STOPPED)
        Handler(Looper.getMainLooper())
            .post {
                mListeners.forEach { current ->
                    current.onStatusChanged(getState())
                }
            }

        setActivityState(EngineState.OUTSIDE_ALL_ECHOES)
        Handler(Looper.getMainLooper())
            .post {
                mListeners.forEach { current ->
                    current.onStateChanged(getActivityState())
                }
            }
    }

    /**
     * Ticks every 400 ms on the io scheduler and runs on the main thread; a tick only re-runs
     * triggering after a 1 m move, as isForce stays false.
     */
    private fun startUpdateTimer() {
        val unit = TimeUnit.MILLISECONDS
        updateLocationTimerDisposable = Observable.interval(UPDATE_LOCATION_TIMER_PERIOD, unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (getState() == PlaybackStatus.STARTED) {
                    updateEngineLocation()
                }
            }

        // When FMOD is needed, the listener orientation is pushed to the native engine every 50
        // ms.
        if (needsFmod) {
            updateOrientationTimerDisposable = Observable.interval(50L, unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateListenerOrientation()
                }
        }
    }

    /**
     * The disposables are not cleared, so the next startUpdateTimer simply replaces them.
     */
    private fun stopUpdateTimer() {
        if (updateLocationTimerDisposable != null && updateLocationTimerDisposable?.isDisposed == false) {
            updateLocationTimerDisposable?.dispose()
        }
        if (updateOrientationTimerDisposable != null && updateOrientationTimerDisposable?.isDisposed == false) {
            updateOrientationTimerDisposable?.dispose()
        }
    }

    /**
     * Passes the heading of the device to the 3D sound engine.
     */
    private fun updateListenerOrientation() {
        val orientation = this.orientation
        // A heading of exactly 0 is not sent; each native call is wrapped so an exception is
        // recorded and never reaches the interval subscription, which has no error handler.
        if (orientation.y != 0.0f) {
            try {
                setOrientation(orientation.toFloatArray())
            } catch (e: Throwable) {
                Firebase.crashlytics.recordException(e)
            }
        }

        orientationVectorFwd = node.forward
        orientationVectorUp = node.up

        val forward = orientationVectorFwd
        // Forward and up are sent only when forward has a non-zero x or y and both arrays exist.
        if (forward != null && (forward.y != 0.0f || forward.x != 0.0f)) {
            val forwardArray = forward.toFloatArray()
            val upArray = orientationVectorUp?.toFloatArray()
            if (forwardArray != null && upArray != null) {
                try {
                    setOrientation(forwardArray, upArray)
                } catch (e: Throwable) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        }
    }

    /**
     * Updates location echoes' containment, triggers the inside ones that pass shouldTrigger and
     * detriggers the outside ones. sinceLastUpdate is the gap in ms between passes: passes at 1000
     * and 1400 give 400.
     */
    private fun triggerEchoes(location: Location, shouldEnableTrigger: Boolean) {

        if (!hasLocationEchoes) return

        val now = Calendar.getInstance().timeInMillis
        val sinceLastUpdate = now - lastLocationUpdate
        lastLocationUpdate = now

        // Update the inside and outside values if needed
        for (echo in locationEchoes) {
            // Inside echoes become INSIDE; only echoes that were INSIDE become OUTSIDE, so
            // never-entered echoes keep their previous status.
            if (echo.locationIsInside(currentLocation)) {
                echo.locationStatus = ContainmentState.INSIDE
            } else {
                if (echo.locationStatus == ContainmentState.INSIDE) {
                    echo.locationStatus = ContainmentState.OUTSIDE
                }
            }
        }

        // Filter all location echoes to only those that have status INSIDE
        val insideEchoes: List<Echo> = locationEchoes.filter {
            it.locationStatus == ContainmentState.INSIDE
        }

        var atLeastOneActive = false
        for (echo in insideEchoes) {
            // showNotificationEcho runs before locationStatusOld is set to INSIDE, so the
            // notification shows only on the first inside pass after a change.
            if (shouldTrigger(echo)) {
                showNotificationEcho(echo)
                echo.locationStatusOld = ContainmentState.INSIDE
                Timber.tag(javaClass.simpleName).d(echo.titleText)

                // Containment and notifications are updated even when triggering is off.
                if (shouldEnableTrigger) {
                    echo.trigger(location, "location", sinceLastUpdate)
                }
            }
            atLeastOneActive = echo.isEnableToPlay()
            Timber.d("EchoStatus.ACTIVE: = %s", echo._id)
        }

        val outsideEchoes: List<Echo> = locationEchoes.filter {
            it.locationStatus == ContainmentState.OUTSIDE
        }
        // Detrigger is called on every pass for each outside echo, not only when it leaves.
        for (echo in outsideEchoes) {
            echo.detrigger()
            echo.locationStatusOld = ContainmentState.OUTSIDE
        }

        if (shouldEnableTrigger) {
            updateMetadataPlayingEchoes()
            updatePlayState(atLeastOneActive)
        }
    }

    /**
     * Uses the first notification element; an echo without one, or whose status did not change
     * since its last recorded status, shows nothing.
     */
    private fun showNotificationEcho(echo: Echo) {
        val element = echo.notificationElements.firstOrNull() as NotificationData?
        if (element != null && echo.locationStatusOld != echo.locationStatus) {
            showNotificationEchoes(element, echo)
        }
    }

    /**
     * Starts monitoring for any beacons that corresponds to the instances
     * of echoes with a trigger of type 'beacon'.
     */
    private fun startRangingForEchoBeacons() {
        // Parsers and a range notifier are added to the shared BeaconManager before any region is
        // ranged.
        mBeaconManager?.beaconParsers?.add(
            BeaconParser()
                .setBeaconLayout(
                    "m:2-3=beac,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"
                )
        )

        mBeaconManager?.beaconParsers?.add(
            BeaconParser().setBeaconLayout(
                "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"
            )
        )

        // stopRangingForEchoBeacons removes all range notifiers, so this re-adds one on each
        // start.
        mBeaconManager?.addRangeNotifier { beacons, region ->
            checkRangeNotifier(beacons, region)
        }

        for (echoBeacon in echoBeacons) {
            // LiveData.observe must run on the main thread, so observing and ranging each region
            // are posted there.
            Handler(Looper.getMainLooper()).post {
                mBeaconManager?.apply {
                    getRegionViewModel(echoBeacon)?.rangedBeacons?.observe(
                        this@EchoesEngine,
                        this@EchoesEngine.rangingObserver
                    )
                }
                mBeaconManager?.startRangingBeacons(echoBeacon)
            }
        }

        // Replaces any monitor notifiers with this engine, whose region callbacks only log.
        mBeaconManager?.removeAllMonitorNotifiers()
        mBeaconManager?.addMonitorNotifier(this)
    }

    private fun stopRangingForEchoBeacons() {
        // Range notifiers are removed, but the region LiveData observers stay until the lifecycle
        // is destroyed.
        mBeaconManager?.also {
            for (region in echoBeacons) {
                it.stopRangingBeacons(region)
            }
            it.removeAllRangeNotifiers()
        }
    }

    /**
     * Stores the ranged beacons of the region and passes each of them
     * on to trigger the matching echoes.
     *
     * @param collection Collection<Beacon>
     * @param region Region
     */
    private fun checkRangeNotifier(
        collection: Collection<Beacon>,
        region: Region?
    ) {
        // Every beacon of a region is stored under the same region id, so the last one wins: three
        // beacons in one region leave only the third.
        if (collection.isNotEmpty()) {
            for (beacon in collection) {
                val regionName = region!!.uniqueId
                currentBeacons[regionName] = beacon
            }
        }

        for (beacon in collection) {
            triggerEchoes(beacon)
        }
    }

    override fun didEnterRegion(region: Region?) {
        Timber.tag(TAG).i("I just saw an beacon for the first time!")
    }

    override fun didExitRegion(region: Region?) {
        Timber.tag(TAG).i("I no longer see an beacon")
    }

    override fun didDetermineStateForRegion(state: Int, region: Region?) {
        Timber.tag(TAG).i("I have just switched from seeing/not seeing beacons: $state")
    }

    /**
     * Assesses confidence of signal and will trigger or detrigger.
     * Updates all playing echoes.
     *
     * @param beacon Beacon
     */
    private fun triggerEchoes(beacon: Beacon) {
        // Echoes match on trigger "beacon", the proximity UUID compared case-insensitively, and
        // the major and minor ids.
        if (!hasBeaconEchoes) return

        // Collect the matching echoes, if any
        val matchingEchoes: List<Echo> = echoes.filter {
            it.trigger == "beacon"
                    && it.proxUUID.lowercase() == beacon.id1.toString().lowercase()
                    && it.proxMajorID == beacon.id2.toInt()
                    && it.proxMinorID == beacon.id3.toInt()
        }
        matchingBeaconEchoes = matchingEchoes
        if (matchingEchoes.isEmpty()) return

        // Store the recent distances and average them
        for (echo in matchingEchoes) {
            // Each reading is appended and the list is trimmed once it has more than 10 entries.
            echo.beaconDistanceMA.add(beacon.distance)
            if (echo.beaconDistanceMA.size > 10) {
                echo.beaconDistanceMA = echo.beaconDistanceMA.subList(
                    echo.beaconDistanceMA.size - 10,
                    echo.beaconDistanceMA.size - 1
                )
            }
            // Entering uses the averaged distance but leaving uses the raw reading. With a trigger
            // distance of 2 m an average of 1.8 makes the echo INSIDE, and a single 2.5 m reading
            // makes it OUTSIDE even when the average is 1.9.
            echo.beaconAverageDistance =
                echo.beaconDistanceMA.average()

            // Update the INSIDE and OUTSIDE properties
            if (echo.locationStatus == ContainmentState.OUTSIDE
                && echo.beaconAverageDistance < echo.proxTrigDist
            ) {
                echo.locationStatus = ContainmentState.INSIDE

            } else if (echo.locationStatus == ContainmentState.INSIDE
                && beacon.distance > echo.proxTrigDist
            ) {
                echo.locationStatus = ContainmentState.OUTSIDE
            }
        }

        // Filter our matching echoes to only those inside
        val insideEchoes: List<Echo> = matchingBeaconEchoes.filter {
            it.locationStatus == ContainmentState.INSIDE
        }
        for (echo in insideEchoes) {
            if (shouldTrigger(echo)) {
                // The raw reading is stored on the echo before it is triggered.
                echo.beaconDistance = beacon.distance
                echo.trigger()
            }
        }

        val outsideEchoes: List<Echo> = matchingBeaconEchoes.filter {
            it.locationStatus == ContainmentState.OUTSIDE
        }
        for (echo in outsideEchoes) {
            echo.detrigger()
        }
        updateMetadataPlayingEchoes()
        // Called with the default true, so the beacon path never blocks the ACTIVE_STOPPED state.
        updatePlayState()
    }

    /**
     * shouldTrigger
     *
     * Helper function that uses 'echo.logic' to determine whether the
     * echo can/should trigger. May avoid triggering for example if some
     * other echo hasn't triggered yet or is triggered, depending on the logic.
     *
     * @param echo Echo object
     * @return Boolean
     */
    fun shouldTrigger(
        echo: Echo
    ): Boolean {
        // Echoes whose trigger is not "logic" and whose logicActive is false pass at once; any
        // other echo is checked against its logic. Example: trigger "location" with logicActive
        // true is evaluated.
        if (echo.trigger != "logic" && !echo.logicActive) {
            return true
        }

        // Get the "trigger" block of the logic
        var block: JsonObject? = null
        try {
            block = echo.logic.getAsJsonObject("trigger")
        } catch (_: JSONException) {
        }

        // Our eventual decision to return
        val result: Boolean

        // An echo without a trigger block never passes.
        if (block == null) {
            result = false
        } else {
            // All of the "_and" conditions must be true for trigger
            var andBlocks: JsonArray? = null
            try {
                andBlocks = block.getAsJsonArray("_and")
            } catch (_: JSONException) {
            }

            // At least one of the "_or" conditions must be true for trigger
            var orBlocks: JsonArray? = null
            try {
                orBlocks = block.getAsJsonArray("_or")
            } catch (_: JSONException) {
            }

            // "_and" takes precedence over "_or", and with neither the block itself is treated as
            // one item. An empty "_and" array passes, since all() of nothing is true; an empty
            // "_or" array fails.
            if (andBlocks != null) {
                val statements = mutableListOf<Boolean>()
                andBlocks.forEach { item ->
                    statements.add(checkEchoLogicItem(item.asJsonObject))
                }
                result = statements.all { it }
            } else if (orBlocks != null) {
                val statements = mutableListOf<Boolean>()
                orBlocks.forEach { item ->
                    statements.add(checkEchoLogicItem(item.asJsonObject))
                }
                result = statements.any { it }
            } else {
                result = checkEchoLogicItem(block)
            }
        }

        // Listeners are told only on a change: failing logic sets LOGIC_NOT_FULFILLED and posts
        // didTrigger, and passing again sets INACTIVE and posts didDetrigger.
        if (!result && echo.echoStatus != EchoStatus.LOGIC_NOT_FULFILLED) {
            echo.echoStatus = EchoStatus.LOGIC_NOT_FULFILLED
            mListeners.forEach { current ->
                Handler(Looper.getMainLooper())
                    .post { current.didTrigger(echo) }
            }
        } else if (result && echo.echoStatus == EchoStatus.LOGIC_NOT_FULFILLED) {
            echo.echoStatus = EchoStatus.INACTIVE
            mListeners.forEach { current ->
                Handler(Looper.getMainLooper())
                    .post { current.didDetrigger(echo) }
            }
        }
        return result
    }


    /**
     * checkEchoLogicItem
     *
     * Helper function that takes a dict/statement from the echo logic
     * and returns a boolean as to whether the statement passes the logic.
     *
     * @param echoLogicItem Dictionary containing a statement defined in JSon standard
     * @return Boolean so that we know whether it passes the requested criteria
     */
    fun checkEchoLogicItem(echoLogicItem: JsonObject): Boolean {

        // Make a result variable that contain all the logic we want to apply
        val results = mutableListOf<Boolean>()

        // Each of the four keys may hold a bare id array or an object with an "_in" array, and
        // every listed id adds one result. Example: {"_echo_has_played": ["a"],
        // "_echo_has_not_triggered": {"_in": ["b"]}} passes only if a has played and b never
        // triggered.
        var itemSelected: ArrayList<String>
        var candidate: JsonElement? = null

        // *#######
        // * Has played echo?
        // *#######

        try {
            candidate = echoLogicItem.get("_echo_has_played")
        } catch (_: JSONException) {
        }
        itemSelected = ArrayList()
        if (candidate != null) {
            if (candidate is JsonObject) {
                var jsonArray: JsonArray? = null
                try {
                    jsonArray = candidate.getAsJsonArray("_in")
                } catch (e: JSONException) {

                }
                itemSelected = jsonArrayToList(jsonArray)
            } else if (candidate is JsonArray) {
                itemSelected = jsonArrayToList(candidate)
            }
        }

        // An id matches an echo with the same non-empty _id; the literal "randomecho" matches an
        // echo without an id.
        for (id in itemSelected) {
            val match = echoes.firstOrNull {
                (it._id.isNotEmpty() && it._id == id)
                        || (it._id.isEmpty() && "randomecho" == id)
            }
            // An id with no matching echo adds false.
            results.add(match != null && match.playedCount > 0)
        }

        // *#######
        // * Has triggered echo?
        // *#######

        candidate = null
        try {
            candidate = echoLogicItem.get("_echo_has_triggered")
        } catch (e: Exception) {

        }

        itemSelected = ArrayList()
        if (candidate != null) {
            if (candidate is JsonObject) {
                var jsonArray: JsonArray? = null
                try {
                    jsonArray = candidate.getAsJsonArray("_in")
                } catch (e: JSONException) {

                }
                itemSelected = jsonArrayToList(jsonArray)
            } else if (candidate is JsonArray) {
                itemSelected = jsonArrayToList(candidate)
            }
        }

        for (id in itemSelected) {
            val match = echoes.firstOrNull {
                (it._id.isNotEmpty() && it._id == id)
                        || (it._id.isEmpty() && "randomecho" == id)
            }
            // Same matching as above, but the echo must have triggered at least once.
            results.add(match != null && match.triggerCount > 0)
        }

        // *#######
        // * Has NOT played echo?
        // *#######

        candidate = null
        try {
            candidate = echoLogicItem.get("_echo_has_not_played")
        } catch (e: Exception) {
        }

        itemSelected = ArrayList()
        if (candidate != null) {
            if (candidate is JsonObject) {
                var jsonArray: JsonArray? = null
                try {
                    jsonArray = candidate.getAsJsonArray("_in")
                } catch (e: JSONException) {

                }
                itemSelected = jsonArrayToList(jsonArray)
            } else if (candidate is JsonArray) {
                itemSelected = jsonArrayToList(candidate)
            }
        }

        for (id in itemSelected) {
            val match = echoes.firstOrNull {
                (it._id.isNotEmpty() && it._id == id)
                        || (it._id.isEmpty() && "randomecho" == id)
            }
            // An unknown id also adds false here, so "not played" is never satisfied by a missing
            // echo.
            results.add(match != null && match.playedCount < 1)
        }

        // *#######
        // * Has NOT triggered echo?
        // *#######

        candidate = null
        try {
            candidate = echoLogicItem.get("_echo_has_not_triggered")
        } catch (e: Exception) {

        }
        itemSelected = ArrayList()
        if (candidate != null) {
            if (candidate is JsonObject) {
                var jsonArray: JsonArray? = null
                try {
                    jsonArray = candidate.getAsJsonArray("_in")
                } catch (e: JSONException) {

                }
                itemSelected = jsonArrayToList(jsonArray)
            } else if (candidate is JsonArray) {
                itemSelected = jsonArrayToList(candidate)
            }
        }

        for (id in itemSelected) {
            val match = echoes.firstOrNull {
                (it._id.isNotEmpty() && it._id == id)
                        || (it._id.isEmpty() && "randomecho" == id)
            }
            // Same rule for "not triggered": the echo must exist with a trigger count of 0.
            results.add(match != null && match.triggerCount < 1)
        }

        // The result is true only when every statement collected passes. An item
        // with no recognised key gives false.
        return results.isNotEmpty() && results.all { it }
    }

    /**
     * A null array gives an empty list; numbers come back as their string form, and JSON object
     * elements make asString throw.
     */
    fun jsonArrayToList(array: JsonArray?): ArrayList<String> {
        val ids = ArrayList<String>()

        if (array != null) {
            val len = array.size()
            for (i in 0 until len) {
                ids.add(array.get(i).asString)
            }
        }

        return ids
    }

    /**
     * Acts on the first echo with the id; unknown ids are ignored.
     */
    open fun playPausePlayer(mediaId: String) {
        val e = echoes.find { it._id == mediaId }
        e?.playPause()
    }

    open fun pausePlayer(mediaId: String) {
        val e = echoes.find { it._id == mediaId }
        e?.pause(true)
    }

    /**
     * Posts didRequestDismiss to every listener on the main looper, as showDismissDialog does.
     */
    fun requestPlayerToStop() {
        Handler(Looper.getMainLooper()).post {
            mListeners.forEach { current ->
                current.didRequestDismiss()
            }
        }
    }

    /**
     * Returns a subcollection of `echoes` that are active
     *
     * @return List of echoes instances that are active
     */
    private fun getActiveEchoes(): List<Echo> {
        val result = mutableListOf<Echo>()

        for (echo in echoes) {
            if (echo.echoStatus == EchoStatus.ACTIVE) {
                result.add(echo)
            }
        }
        return result
    }

    /**
     * Returns a subcollection of 'echoes' that have been played once
     *
     * @return List of echoes instances that have been played once
     */
    private fun getPlayedOnceEchoes(): List<Echo> {
        val result: MutableList<Echo> = ArrayList<Echo>()

        for (echo in echoes) {
            // An echo counts only if it is triggered, play-once and complete; updatePlayState uses
            // this to keep ACTIVE_STOPPED from being set.
            if (echo.isTriggered() && echo.isPlayOnce() && echo.isPlaybackComplete()) {
                result.add(echo)
            }
        }
        return result
    }

    fun setUpCollection(collection: CollectionModel) {
        // Copies the collection's identity into the parent service's fields, which
        // saveWalkTimeToCollection and the premium timer read later.
        collectionId = collection._id
        collectionSlug = collection.slug ?: ""
        collectionTitle = collection.mTitle
        collectionPremium = collection.premium
        collectionCoverImage = collection.mImage
        collectionCreatorName = collection.creator?.name
        collectionCentre = collection.centerCoord
        // Without the native spatial renderer, 3D walks play through the stream players.
        is3d = collection.is3d && spatialLibraryLoaded
        needsFmod = collection.needsFmod && spatialLibraryLoaded

        elementQueues.clear()
        DuckingManager.clearGroups()
        // Voice groups get their list position as id and null entries are skipped without
        // renumbering: groups [A, null, B] become ids 0 and 2.
        val size = collection.voice_groups.size
        for (i in 0 until size) {
            val model: CollectionVoiceGroupModel? = collection.voice_groups[i]
            if (model != null) {
                DuckingManager.addGroup(VoiceGroup(i, model.max_voices))
            }
        }

        // Any existing echoes are stopped and replaced by the new ones. Every model is
        // unwrapped, so a null entry throws.
        stopAllPlayers(isForceStop = true)
        echoes.clear()
        // Each Echo receives the engine singleton, which after onCreate is this service, plus
        // whether the collection is downloaded, the centre and the FMOD flag.
        echoes.addAll(0, collection.echoes.map { model ->
            Echo(
                Companion.getOrCreate(),
                model!!,
                1.0f,
                collection.downloadStateEnum == EchoesDownloadStatus.DOWNLOADED,
                collectionCentre,
                needsFmod
            )
        })

        // Logic-triggered echoes are tracked with the location ones, since their containment is
        // also decided by location.
        locationEchoes = echoes.filter {
            it.trigger == "location" || it.trigger == "logic"
        }.toMutableList()

        echoBeacons = emptyList()
        // A beacon echo with a blank UUID gets no region and so is never ranged.
        val beaconEchoes = echoes.filter {
            it.trigger == "beacon" && !it.proxUUID.isBlank()
        }
        if (beaconEchoes.isNotEmpty()) {
            echoBeacons = beaconEchoes.map {
                Region(
                    it._id,
                    Identifier.parse(it.proxUUID),
                    Identifier.parse(it.proxMajorID.toString()),
                    Identifier.parse(it.proxMinorID.toString())
                )
            }
        }
        hasBeaconEchoes = echoBeacons.isNotEmpty()
    }

    /**
     * Pauses every echo with pause(true); an empty list is skipped.
     */
    private fun pauseAllPlayers() {
        if (echoes.isEmpty()) {
            return
        }
        echoes.forEach {
            it.pause(true)
        }
    }

    private fun resumeAllPlayers() {
        if (echoes.isEmpty()) {
            return
        }

        val activeEchoes = getActiveEchoes()
        activeEchoes.forEach {
            it.play(1.0f)
        }
    }

    /**
     * stop() and setUpCollection pass isForceStop true.
     */
    fun stopAllPlayers(isForceStop: Boolean = false) {
        if (echoes.isEmpty()) {
            return
        }

        echoes.forEach {
            it.stopPlayers(isForceStop)
        }
    }

    /**
     * Preloads every echo not already in LOADED.
     */
    fun loadAllPlayers() {
        if (echoes.isEmpty()) {
            return
        }
        echoes.forEach {
            if (it.loadingState != LoadState.LOADED) {
                it.preloadPlayers()
            }
        }
    }

    /**
     * Only echoes in UNLOADED are preloaded; echoes in other states are left alone.
     */
    open fun loadPlayerIfNeeded(contentID: String) {
        val e = echoes.filter {
            it._id == contentID
        }
        e.forEach {
            if (it.loadingState == LoadState.UNLOADED) {
                it.preloadPlayers()
            }
        }
    }

    /**
     * Only echoes in LOADED are unloaded.
     */
    open fun dismissPlayer(contentID: String) {
        val e = echoes.filter {
            it._id == contentID
        }
        e.forEach {
            if (it.loadingState == LoadState.LOADED) {
                it.unloadPlayers()
            }
        }
    }

    /**
     * Updates the activity state depending on the active and playing echoes
     * and notifies the listeners of it.
     */
    fun updatePlayState(isEnableToPlay: Boolean = true) {
        // The first rule that applies sets the state, posts it and returns. Examples: none active
        // and 2 playing gives OUTSIDE_BUT_STILL_PLAYING; 1 active, none playing, none played-once
        // gives ACTIVE_STOPPED.
        val activeEchoes = getActiveEchoes()
        val playingEchoes = getPlayingEchoes()
        val playedOnceEchoes = getPlayedOnceEchoes()

        if (playingEchoes.isEmpty() && activeEchoes.isEmpty()
            && getActivityState() != EngineState.OUTSIDE_ALL_ECHOES
        ) {
            setActivityState(EngineState.OUTSIDE_ALL_ECHOES)
            Handler(Looper.getMainLooper()).post {
                for (current in mListeners) {
                    current.onStateChanged(getActivityState())
                }
            }
            return
        }

        if (activeEchoes.isEmpty() && playingEchoes.isNotEmpty()
            && getActivityState() != EngineState.OUTSIDE_BUT_STILL_PLAYING
        ) {
            setActivityState(EngineState.OUTSIDE_BUT_STILL_PLAYING)
            Handler(Looper.getMainLooper()).post {
                for (current in mListeners) {
                    current.onStateChanged(getActivityState())
                }
            }
            return
        }

        // When isEnableToPlay is false or a played-once echo exists, this rule is skipped and the
        // ENDED rule at the end applies instead.
        if (activeEchoes.isNotEmpty() && playingEchoes.isEmpty()
            && getActivityState() != EngineState.ACTIVE_STOPPED
            && playedOnceEchoes.isEmpty() && isEnableToPlay
        ) {
            setActivityState(EngineState.ACTIVE_STOPPED)
            Handler(Looper.getMainLooper()).post {
                for (current in mListeners) {
                    current.onStateChanged(getActivityState())
                }
            }
            return
        }

        if (activeEchoes.isNotEmpty() && playingEchoes.isNotEmpty() && isEnableToPlay
            && getActivityState() != EngineState.ACTIVE_PLAYING
        ) {
            setActivityState(EngineState.ACTIVE_PLAYING)
            Handler(Looper.getMainLooper()).post {
                for (current in mListeners) {
                    current.onStateChanged(getActivityState())
                }
            }
            return
        }

        // ENDED has no check against the current state, so listeners are told again on each call
        // that reaches it.
        if (activeEchoes.isNotEmpty() && playingEchoes.isEmpty()) {
            setActivityState(EngineState.ENDED)
            Handler(Looper.getMainLooper()).post {
                for (current in mListeners) {
                    current.onStateChanged(getActivityState())
                }
            }
        }
    }

    /**
     * initLocationEngine runs first so the request exists when start() checks it.
     */
    private fun startLocationAndEngine() {
        this@EchoesEngine.initLocationEngine()
        start()
    }

    /**
     * Only premium collections get a timer, created on each start from walkTimeRemaining.
     */
    private fun subscribeOnPremiumWalkTimer() {
        if (collectionPremium) {
            premiumWalkTimerDisposable = SleepTimer.createTimer(walkTimeRemaining)
                .subscribe({
                    // Completes the latest subscriber of subscriptionTimer, marks the trial done
                    // for the collection slug, then stops the engine.
                    passTimerComplete.invoke()

                    // force stop
                    DatabaseHandler.markTrialCompleted(collectionSlug)

                    // stop engine
                    stop()

                    // Dispose subscription
                    premiumWalkTimerDisposable?.dispose()
                }
                ) { e ->
                    Timber.e(e)
                }
        }
    }

    /**
     * Saves the remaining walk time to the collection
     */
    private fun saveWalkTimeToCollection() {
        // Writes the remaining time under the current collection id.
        DatabaseHandler.setWalkTime(collectionId, walkTimeRemaining)
    }


    inner class ServiceHandler(
        // Get the looper from the HandlerThread
        looper: Looper
    ) : Handler(looper) {
        /**
         * Runs on the looper it is given: it waits 5000 ms, restoring the interrupt flag if
         * interrupted, then calls stopSelf with msg.arg1, which stops the service only if that id
         * is the latest start id.
         */
        override fun handleMessage(msg: Message) {
            try {
                Thread.sleep(5000)
            } catch (e: InterruptedException) {
                Firebase.crashlytics.recordException(e)
                // Restore interrupt status.
                Thread.currentThread().interrupt()
            }
            // Stop the service using the startId, so that we don't stop
            // the service in the middle of handling another job
            stopSelf(msg.arg1)
        }
    }

    /**
     * Returned by onBind for activity bindings; getService gives callers direct access to this
     * engine.
     */
    inner class LocalBinder : Binder() {
        fun getService(): EchoesEngine {
            return this@EchoesEngine
        }
    }
}
