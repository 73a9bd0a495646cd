/*
 * Represents one echo, an audio region defined by an EchoModel, and drives its playback from
 * location or beacon input. The constructor copies the model's fields, builds a circle or polygon
 * region with spatial4j's geographic context, creates one player per sound or ambisonic element,
 * and collects the notification elements. The trigger overloads move echoStatus from INACTIVE to
 * ACTIVE and start the players with a gain taken from containment or distance. detrigger moves it
 * back and pauses or stops them. Player callbacks arrive through EchoesPlayerListener, and most
 * are forwarded unchanged to the registered PlaybackListeners.
 */
package xyz.dalsanix.core.data.playback

import android.content.Context
import android.location.Location
import android.util.Log
import app.notification.EchoMediaUtils
import app.notification.EchoStatusMapper
import app.notification.toLocation
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import geometry.Vector2
import media.PlayerHost
import org.locationtech.spatial4j.context.jts.JtsSpatialContext
import org.locationtech.spatial4j.distance.DistanceUtils
import org.locationtech.spatial4j.shape.Point
import org.locationtech.spatial4j.shape.Shape
import org.locationtech.spatial4j.shape.SpatialRelation
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.player.EchoesPlayer3D
import xyz.dalsanix.core.core.player.EchoesPlayerBase
import xyz.dalsanix.core.core.player.EchoesPlayerListener
import xyz.dalsanix.core.core.player.EchoesPlayerStream
import xyz.dalsanix.core.core.player.PlayerState
import xyz.dalsanix.core.data.model.EchoModel
import xyz.dalsanix.core.data.model.ModelDataType
import timber.log.Timber

/**
 * Implements EchoesPlayerListener so each player it creates can report back to it. gain and use3D
 * are read only while the players are built, and lng is the reference position that 3D player
 * offsets are measured from.
 */
class Echo(
    private val act: EchoesEngine,
    val model: EchoModel,
    gain: Float = 1f,
    private val offline: Boolean=false,
    lng: LatLng? = null,
    use3D: Boolean = false,
) : EchoesPlayerListener {

    /**
     * Implemented by onStateChangeListener, which init attaches to every player as its
     * mOnPlayerStateListener.
     */
    interface StateChangeListener {
        fun onStateChanged();
    }

    companion object {
        /**
         * Longitude bounds in degrees; locationIsInside returns false for any longitude outside
         * them.
         */
        private const val minXValue = -180
        private const val maxXValue = 180
    }

    // Total plays summed over all players
    var playedCount: Int = 0
        get() = players.sumOf { it.playedCount }

    /**
     * Sole key used by equals, so two Echo objects built from models with the same _id compare
     * equal.
     */
    val _id: String
    val trigger: String
    val logicActive: Boolean
    val logic: JsonObject
    /**
     * Treated as metres: it is compared against great-circle distances converted from kilometres
     * with a factor of 1000.
     */
    val radius: Float
    /**
     * Stays null for circular echoes and when setPolygonPath fails to build the shape;
     * locationIsInside then returns false for a polygon echo.
     */
    private var polygonShape: Shape? = null
    private var statusHasChanged = false
    private var shape: RegionShape = RegionShape.CIRCLE
    /**
     * Filled together with polygonPointVectors, one entry each per vertex, so both lists have the
     * same size and matching indices.
     */
    private val polygonPoints: MutableList<Point> = mutableListOf()
    private val polygonPointVectors: MutableList<Vector2> = mutableListOf()
    /**
     * Geographic context: x is longitude and y is latitude, and calcDistance returns degrees of
     * arc, which degrees2Dist converts to kilometres.
     */
    private val spatialContext = JtsSpatialContext.GEO
    var centreCoord: Point

    /**
     * Runs on each player state change and checks isEnded() before visiting the listeners.
     */
    private var onStateChangeListener = object : StateChangeListener {
        override fun onStateChanged() {
            if (isEnded()) {
                for (l in mListeners) {
                }
            }
        }
    }

    /**
     * Set outside this class; both trigger overloads read it to choose a base gain of 1 when
     * INSIDE and 0 otherwise, and isTriggered reports it.
     */
    var locationStatus = ContainmentState.OUTSIDE
    var locationStatusOld = ContainmentState.OUTSIDE
    /**
     * INACTIVE→ACTIVE happens only in the trigger overloads, ACTIVE or
     * LOGIC_NOT_FULFILLED→INACTIVE happens in detrigger, and updatePlayerState may set any value
     * the mapper returns.
     */
    var echoStatus = EchoStatus.INACTIVE

    private val mListeners = mutableListOf<PlaybackListener>()

    var players = mutableListOf<EchoesPlayerBase>()
    var notificationElements: List<NotificationData> = listOf()
    var titleText = ""
    var descriptionText = ""

    var proxUUID = ""
    /**
     * Full-scale distance for the beacon gain: a beacon at this distance or farther gives gain 0.
     */
    var proxTrigDist: Float = 0.0f;
    var proxMajorID = 0
    var proxMinorID = 0
    var beaconDistance = 0.0
    var beaconAverageDistance = 0.0
    var beaconDistanceMA = mutableListOf<Double>() //moving average beacon distance

    /**
     * Aggregated from the players' states in didLoad and reset to UNLOADED by unloadPlayers.
     */
    var loadingState = LoadState.UNLOADED

    private val statusMapper = EchoStatusMapper()

    /**
     * True when any model element asks for spatialization; it enables distance-based gain in both
     * trigger overloads for circular echoes.
     */
    private var spatialization = false

    var hasSound  = false

    fun addListener(listener: PlaybackListener) {
        mListeners.add(listener)
    }


    /**
     * The setter pushes the new listener to every existing player. Players created in init receive
     * whatever value the property holds at that moment.
     */
    var mPlayerListener: PlayerHost.PlayerListener? = null
        set(value) {
            field = value
            players.forEach { it.mPlayerListener = value }
        }


    /**
     * Properties are initialized in declaration order, so players, mListeners and mPlayerListener
     * already exist here, but triggerCount, declared further down, does not yet.
     */
    init {

        try {
            // Tags crash reports with this echo's id; any failure is only logged, so construction
            // continues.
            FirebaseCrashlytics.getInstance().setCustomKey("echo_id", model._id)
        } catch (e: Exception) {
            Timber.e(e)
        }

        _id = model._id;

        trigger = model.trigger


        logicActive = model.logicActive;

        logic = model.mLogic

        // Location
        centreCoord = model.getCenterCoord()

        val m = model

        radius = model.radius
        titleText = model.mTitle
        descriptionText = model.mDescription


        // Proximity
        proxUUID = model.prox_uuid
        proxTrigDist = model.prox_trig_dist
        proxMajorID = model.prox_major_id
        proxMinorID = model.prox_minor_id

        // Any shape string other than "polygon" (case-insensitive) leaves the default CIRCLE.
        // Polygon coordinates map x to longitude and y to latitude.
        if (m.shape.equals("polygon", ignoreCase = true)) {
            this.shape = RegionShape.POLYGON
            m.polygon?.coordinates?.let { coords ->
                val points = coords.map { coord ->
                    spatialContext.shapeFactory.pointXY(
                        coord.x.toDouble(),
                        coord.y.toDouble()
                    )
                }
                setPolygonPath(points)
            }
        }

        val hasOneSpatial = model.elements!!.firstOrNull { it.spatialization == true }
        if(hasOneSpatial != null)
            spatialization = true

        // Audio players
        val playerModels = model.elements.filter { it.modelDataType == ModelDataType.SOUND || it.modelDataType == ModelDataType.AMBISONIC}
        // Only elements with a non-empty soundPath get a player, so players can be shorter than
        // playerModels.
        for (p in playerModels) {
            if (p.soundPath!!.length > 0) {
                val base: EchoesPlayerBase

                if (use3D && p.soundPath!!.length > 0) {
                    // Each coordinate falls back from the element's own first location to the
                    // echo's first location, then to 0.0.
                    var x = p.loc?.coordinates?.getOrNull(0)?.x?.toDouble() ?: model.loc?.coordinates?.getOrNull(0)?.x?.toDouble() ?: 0.0
                    var y = p.loc?.coordinates?.getOrNull(0)?.y?.toDouble() ?: model.loc?.coordinates?.getOrNull(0)?.y?.toDouble() ?: 0.0

                    var latlng = 0.0 to 0.0
                    // The offset in metres from lng to the sound's position; LatLng takes latitude
                    // first, hence (y, x). Without lng the offset stays (0.0, 0.0).
                    if (lng != null) {
                        latlng = EchoMediaUtils.computeOffsetMeters(lng, LatLng(
                            y,x
                        ))
                    }
                    base = EchoesPlayer3D(act, p.soundPath!!, gain, p, offline, latlng, model.mTitle)
                } else if(p.soundPath!!.length > 0){
                    base = EchoesPlayerStream(act, p.soundPath!!, gain, p, model.mTitle)
                } else{

                    base = EchoesPlayerStream(act, p.soundPath, gain, p, model.mTitle)
                }

                // Every player reports state changes to onStateChangeListener and playback events
                // to this Echo, which relays them through the EchoesPlayerListener overrides.
                base.mOnPlayerStateListener = onStateChangeListener
                base.mPlayerListener = mPlayerListener

                base.addListener(this)
                players.add(base)
            }
        }

        // Notifications
        val notElems = model.elements.filter { it.modelDataType == ModelDataType.NOTIFICATION }
        // Missing titles become "" and missing actions become "openecho"; description and URL are
        // passed through as they are.
        notificationElements = notElems.map { elm ->
            NotificationData(
                title = elm.mTitle ?: "",
                description = elm.mDescription,
                notificationAction = elm.notificationAction ?: "openecho",
                mUrl = elm.mUrl
            )
        }

        // True when at least one element, of any type, has a non-empty URL or sound path.
        hasSound = model.elements.filter{elem->
            elem.mUrl!!.isNotEmpty() || elem.soundPath!!.isNotEmpty()}.firstOrNull() != null

        for (l in mListeners) {
            l.didLoad(this)
        }
    }

    /**
     * Both timing getters read only the first player and return 0.0 when there are no players.
     */
    fun getTotalTime(): Double {
        return players.firstOrNull()?.totalTime ?: 0.0;
    }

    fun getProgressTime(): Double {
        return players.firstOrNull()?.progressTime ?: 0.0;
    }

    fun seekTo(time: Long) {
        for (p in players) {
            p.seekTo(time);
        }
    }

    /**
     * Listeners get didLoad(this) before any player starts preloading; per-player load results
     * come later through didLoad(p).
     */
    fun preloadPlayers() {
        for (l in mListeners) {
            l.didLoad(this)
        }
        players.forEach {
            it.preload();
        }
    }

    /**
     * Only players whose shouldPlay() is true start. didPlay(this) is sent even if none did.
     */
    fun play(gainValue: Float) {
        playWithGain(gainValue)
        for (l in mListeners) {
            l.didPlay(this)
        }
    }

    /**
     * Runs three steps in order: queue and voice-group cleanup for every player, then the status
     * transition, then listener notification.
     */
    fun detrigger(immediate: Boolean = false) {
        for (p in players) {
            // A queued player that is not at the head of its queue and has dequeueOnDetrigger set
            // is removed so it will not start later.
            if (p.queue != null && p.dequeueOnDetrigger && p.queue?.isHeadPlayer(p) != true) {
                p.queue?.removePlayer(p);
            }

            if (p.isPausedByVoiceGroup == true) {
                p.isPausedByVoiceGroup = false;
            }
        }

        statusHasChanged = true

        // The ACTIVE branch sets INACTIVE before the next check runs, so at most one of the two
        // branches fires per call.
        if (echoStatus == EchoStatus.ACTIVE) {
            echoStatus = EchoStatus.INACTIVE

            pauseOrStop(immediate)

            for (l in mListeners) {
                l.didDetrigger(this)
            }
        }

        // A LOGIC_NOT_FULFILLED echo only returns to INACTIVE and notifies; pauseOrStop is not
        // called for it.
        if (echoStatus == EchoStatus.LOGIC_NOT_FULFILLED) {
            echoStatus = EchoStatus.INACTIVE

            for (l in mListeners) {
                l.didDetrigger(this)
            }
        }
    }

    /// Pause or Stop :: When a user de-triggers, pause or stop depending on each player's resume option.
    private fun pauseOrStop(immediate: Boolean = false) {
        // Each eligible player is paused or stopped by its own option, and listeners are told
        // once of each of the two that was taken.
        players.filter { p -> p.shouldStop(immediate) }.forEach { p -> if (p.resume) p.pause(immediate) else p.stop(immediate) }
        // The loop runs over every player's resume flag, including players that shouldStop
        // excluded. Example: players with resume true, false, true send didPause, then didStop,
        // once each; with no players nothing is sent.
        for (resume in players.map { it.resume }.distinct()) {
            for (l in mListeners) {
                if (resume) l.didPause(this) else l.didStop(this)
            }
        }
    }

    override fun didAddToQueue(p: EchoesPlayerBase) {
        for (l in mListeners) {
            l.didAddToQueue(p)
        }
    }

    override fun didFinishPlaying(p: EchoesPlayerBase) {
        for (l in mListeners) {
            l.didFinishPlaying(p)
        }
    }

    /**
     * Recomputes the echo's load state from all players whenever any one of them reports, then
     * lets the engine refresh and forwards the event.
     */
    override fun didLoad(p: EchoesPlayerBase) {
        // An echo with no players counts as LOADED.
        if (players.isEmpty() || players.all { it.loadingState == LoadState.LOADED }) {
            Log.e("Loaded", "loade")

            loadingState = LoadState.LOADED
        } else {
            // ERROR takes precedence over LOADING: states LOADED, ERROR, LOADING give ERROR. If no
            // player is in ERROR or LOADING, loadingState keeps its previous value.
            if (players.any { it.loadingState == LoadState.ERROR }) {
                loadingState = LoadState.ERROR
            } else if (players.any { it.loadingState == LoadState.LOADING }) {
                loadingState = LoadState.LOADING
            }
        }
        act.updatePlayState()
        for (l in mListeners) {
            l.didLoad(p)
        }

    }

    override fun didPause(p: EchoesPlayerBase) {
        for (l in mListeners) {
            l.didPause(p)
        }
    }

    override fun didPlay(p: EchoesPlayerBase) {
        for (l in mListeners) {
            l.didPlay(p)
        }
    }

    override fun didStop(p: EchoesPlayerBase) {
        for (l in mListeners) {
            l.didStop(p)
        }
    }

    override fun didTriggerFromQueue(p: EchoesPlayerBase) {
        for (l in mListeners) {
            l.didTriggerFromQueue(p)
        }
    }

    /**
     * Linear falloff with distance from the centre. Example: radius 100 m at 25 m gives 1 − 0.25 =
     * 0.75, at 100 m gives 0, and beyond the radius gives 0.
     */
    private fun getGainFrom(location: Location): Float {
        val coord = spatialContext.shapeFactory.pointXY(
            location.longitude,
            location.latitude
        )
        // calcDistance gives degrees of arc, which are converted to kilometres on the mean Earth
        // radius and then to metres. For example, 0.001° is about 111 m.
        val distance =
            DistanceUtils.degrees2Dist(
                spatialContext.calcDistance(coord, centreCoord),
                DistanceUtils.EARTH_MEAN_RADIUS_KM
            ) * 1000
        var gain = if (distance > radius) 0.0f else 1.0f - (distance / radius).toFloat()
        gain = maxOf(gain, 0f)
        gain = minOf(gain, 1f)
        return gain
    }

    /**
     * Same linear falloff using the beacon distance against proxTrigDist. Example: proxTrigDist 4,
     * beaconDistance 1 gives 0.75.
     */
    private fun getGainFromBeacon(): Float {
        val bDistance = beaconDistance
        val d = (proxTrigDist).toDouble()

        var gain = if (bDistance > d) 0.0f else 1.0f - (bDistance / d).toFloat()
        gain = maxOf(gain, 0f)
        gain = minOf(gain, 1f)
        return gain
    }

    /**
     * Tests the location against the polygon shape when one exists, otherwise against the circle.
     */
    fun locationIsInside(location: Location?): Boolean {

        // Check range of location points
        if (location?.longitude!! < minXValue || location.longitude > maxXValue) return false

        val coord = spatialContext.shapeFactory.pointXY(
            location.longitude,
            location.latitude
        )

        // A polygon echo whose shape failed to build falls through to the final false branch.
        return if (isPolygon() && polygonShape != null) {
            val isContained = polygonShape!!.relate(coord)
            when (isContained) {
                // INTERSECTS counts as inside, so points on the boundary are included.
                SpatialRelation.CONTAINS, SpatialRelation.INTERSECTS -> true
                else -> false
            }
        } else if (!isPolygon()) {
            // The circle test is strict: a point exactly radius metres from the centre is outside.
            val distance =
                DistanceUtils.degrees2Dist(
                    spatialContext.calcDistance(coord, centreCoord),
                    DistanceUtils.EARTH_MEAN_RADIUS_KM
                ) * 1000

            distance < radius
        } else {
            false
        }
    }

    fun isPolygon() = shape == RegionShape.POLYGON

    /**
     * For polygons, returns the minimum metre distance to any edge, which is positive even inside
     * the polygon. For circles, returns the distance to the centre minus the radius, which is
     * negative inside.
     */
    fun distanceToPolygon(location: Location): Double {
        val position = spatialContext.shapeFactory.pointXY(
            location.longitude,
            location.latitude
        )

        if (isPolygon()) {
            val distances = mutableListOf<Double>()

            // The nearest point on each edge is found in flat longitude/latitude space; only the
            // final distance is measured on the sphere.
            val p = Vector2.create(location.longitude, location.latitude)

            // Visits consecutive vertex pairs. setPolygonPath appends the first vertex again when
            // needed, so the closing edge is included. reduce below needs at least two stored
            // vertices.
            for (i in 0 until polygonPoints.size - 1) {
                val v = polygonPointVectors[i]
                val w = polygonPointVectors[i + 1]

                // Distance from the point to the segment v-w
                val wv = w.subtract(v)
                val pv = p.subtract(v)

                // c1 is the projection of p onto the edge direction. Zero or less means v itself
                // is the nearest point.
                val c1 = pv.dot(wv)
                if (c1 <= 0) {
                    val pt = spatialContext.shapeFactory.pointXY(v.x, v.y)
                    val distanceDegree = spatialContext.distCalc.distance(position, pt)
                    val distanceKm = DistanceUtils.degrees2Dist(
                        distanceDegree,
                        DistanceUtils.EARTH_MEAN_RADIUS_KM
                    )
                    distances.add(distanceKm * 1000)
                    continue
                }

                val c2 = wv.dot(wv)
                // c2 is the squared edge length. When c1 is at least c2, the projection lies
                // beyond w, so w is the nearest point.
                if (c2 <= c1) {
                    val pt = spatialContext.shapeFactory.pointXY(w.x, w.y)
                    val distanceDegree = spatialContext.distCalc.distance(position, pt)
                    val distanceKm = DistanceUtils.degrees2Dist(
                        distanceDegree,
                        DistanceUtils.EARTH_MEAN_RADIUS_KM
                    )
                    distances.add(distanceKm * 1000)
                    continue
                }

                // b is the fractional position along the edge. Example: v=(0,0), w=(2,0), p=(1,1)
                // gives c1=2, c2=4, b=0.5, nearest point (1,0).
                val b = c1 / c2
                val pb = wv.times(b)
                val pc = v.plus(pb)

                // Latitude is capped at 90 so the projected point stays a valid geographic point.
                val pt = spatialContext.shapeFactory.pointXY(
                    pc.x, if (pc.y > 90.0) 90.0 else pc.y
                )
                val distanceDegree = spatialContext.distCalc.distance(position, pt)

                val distanceKm = DistanceUtils.degrees2Dist(
                    distanceDegree,
                    DistanceUtils.EARTH_MEAN_RADIUS_KM
                )
                distances.add(distanceKm.times(1000))
            }

            // Takes the smallest edge distance.
            return distances.reduce { acc, d -> if (d < acc) d else acc }
        } else {
            val distanceDegree = spatialContext.calcDistance(position, centreCoord)
            val distanceKm =
                DistanceUtils.degrees2Dist(distanceDegree, DistanceUtils.EARTH_MEAN_RADIUS_KM)
            return distanceKm.times(1000) - radius
        }
    }

    /**
     * Uses Android's Location.distanceTo instead of spatial4j; positive outside the circle and
     * negative inside.
     */
    fun distanceToCircle(location: Location): Double {
        return location.distanceTo(centreCoord.toLocation()).toDouble() - radius
    }

    /**
     * Builds two things from the same input: the spatial4j polygon used for containment, and the
     * vertex lists used by distanceToPolygon.
     */
    private fun setPolygonPath(points: List<Point>) {
        val polygonBuilder = spatialContext.shapeFactory.polygon()
        val existingCoordinates = mutableListOf<Pair<Double, Double>>()

        // A repeated coordinate is skipped for the shape builder unless it equals the first
        // coordinate, which lets an explicit closing point through. The vertex lists still receive
        // every point, repeats included.
        for (point in points) {
            val longitude = point.x
            val latitude = point.y
            val polygonPoint = spatialContext.shapeFactory.pointXY(longitude, latitude)

            // Add the coordinates to the polygon
            if (
                !existingCoordinates.contains(Pair(longitude, latitude)) ||
                existingCoordinates.first() == Pair(longitude, latitude)
            ) {
                existingCoordinates.add(Pair(longitude, latitude))
                polygonBuilder.pointXY(longitude, latitude)
            }

            // Convert to vector form (longitude, latitude)
            polygonPointVectors.add(Vector2.create(longitude, latitude))

            // JTS point exactly on the polygon path. No adjustment needed
            polygonPoints.add(polygonPoint)
        }

        // When the last point of the polygon is not the same as
        // the first, make a closed polygon
        if (points.isNotEmpty() &&
            (points[0].x != points[points.size - 1].x || points[0].y != points[points.size - 1].y)
        ) {
            // Closes an open ring. Example: input A,B,C,D gives A,B,C,D,A in both the shape and
            // the vertex lists, while input A,B,C,D,A is used unchanged.
            val longitude = points[0].x
            val latitude = points[0].y
            val polygonPoint = spatialContext.shapeFactory.pointXY(longitude, latitude)
            polygonBuilder.pointXY(longitude, latitude)
            polygonPointVectors.add(Vector2.create(longitude, latitude))
            polygonPoints.add(polygonPoint)
        }

        // A build failure is logged and reported to Crashlytics, and polygonShape stays null.
        try {
            this.polygonShape = polygonBuilder.build()
        } catch (e: Exception) {
            Timber.tag(Echo::class.java.simpleName).e(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }


    // Echoes with the same ID are equal
    override fun equals(other: Any?): Boolean {
        return if (other is Echo) {
            other._id == _id
        } else false
    }

    fun removeListener(listener: PlaybackListener) {
        mListeners.remove(listener)
    }

    /**
     * Gain is set before play() so each player starts at the intended level; immediate bypasses
     * the shouldPlay() check.
     */
    private fun playWithGain(gain: Float, immediate: Boolean = false) {
        for (p in players) {
            if (immediate || p.shouldPlay()) {
                p.setGain(gain);
                p.play()
            }
        }
    }

    /**
     * duration is passed to each player's setGain; trigger(location…) uses it to change the gain
     * over playTime.
     */
    private fun setGain(gain: Float, duration: Long = 0) {
        for (p in players) {
            p.setGain(gain, duration);
        }
    }

    /**
     * Listeners are sent didLoad(this) before loadingState becomes UNLOADED, so during that
     * callback they still see the previous state.
     */
    fun unloadPlayers() {
        players.forEach { p ->
            p.unload()
        }
        for (l in mListeners) {
            l.didLoad(this)
        }
        loadingState = LoadState.UNLOADED
    }

    /**
     * The new status comes from EchoStatusMapper, based on the player state, the auto-play flag
     * and the current status. didTrigger is sent whether or not the status changed.
     */
    fun updatePlayerState(state: PlayerState, shouldAutoPlay: Boolean) {
        echoStatus = statusMapper.mapStatus(state, shouldAutoPlay, echoStatus)

        for (l in mListeners) {
            l.didTrigger(this)
        }
    }

    /**
     * Location-driven trigger. The first call after INACTIVE activates the echo and starts
     * playback; later calls only change the gain.
     */
    fun trigger(currentLocation: Location, trigger: String, playTime: Long)
    // for spatialisation
    {
        if (statusHasChanged) {
            statusHasChanged = false
        }

        // Inside or outside, determines what gain to use
        var gainValue = if (locationStatus == ContainmentState.INSIDE) 1.0f else 0f;

        // Only circular location echoes with spatialization get distance-based gain; polygons keep
        // the 0/1 value from containment.
        if (trigger == "location" && !this.isPolygon() && spatialization) {
            gainValue = getGainFrom(currentLocation)
        }

        // Players already playing are not restarted, but status, count and listeners are still
        // updated.
        if (echoStatus == EchoStatus.INACTIVE ) {
            statusHasChanged = true
            echoStatus = EchoStatus.ACTIVE
            triggerCount++
            if (!isPlaying()) {
                play(gainValue)
            }
            for (l in mListeners) {
                l.didTrigger(this)
            }
        } else {
            // While the echo is active, each location update changes the gain over playTime
            // instead of restarting playback.
            setGain(gainValue, playTime);
        }
    }


    /**
     * Incremented on each INACTIVE→ACTIVE transition in either trigger overload.
     */
    var triggerCount = 0;

    fun setGain(gain: Float) {
        for (p in players) {
            p.setGain(gain);
        }
    }

    /**
     * Beacon-driven trigger. Unlike the location overload, it does nothing while the echo is
     * already active, so the gain is not updated after activation.
     */
    fun trigger() {
        if (statusHasChanged) {
            statusHasChanged = false
        }

        // Inside or outside, determines what gain to use
        var gainValue = if (locationStatus == ContainmentState.INSIDE) 1.0f else 0f;

        // The beacon counterpart of the location overload's condition: the gain comes from the
        // beacon distance.
        if (trigger == "beacon" && !this.isPolygon() && spatialization) {
            gainValue = getGainFromBeacon();
        }


        // Sets the same activation and listener sequence as the location overload.
        if (echoStatus == EchoStatus.INACTIVE) {
            statusHasChanged = true
            triggerCount++
            echoStatus = EchoStatus.ACTIVE
            Timber.tag(Echo::class.java.simpleName)
                .i("Set echo ACTIVE: %s", this.titleText)
            if (!isPlaying()) {
                play(gainValue)
            }
            for (l in mListeners) {
                l.didTrigger(this)
            }
        }
    }

    /**
     * Only players that shouldStop selects are stopped, yet didStop(this) is always sent.
     */
    private fun stop(immediate: Boolean = false) {
        players.filter { p -> p.shouldStop(immediate) }.forEach { p -> p.stop(immediate) };

        for (l in mListeners) {
            l.didStop(this)
        }
    }

    /**
     * Stops every player unconditionally and notifies no listener.
     */
    fun stopPlayers(immediate: Boolean = false) {
        for (p in players) {
            p.stop(immediate)
        }
    }

    /**
     * pause(true) passes immediate through to shouldStop, which decides which players pause.
     */
    fun pause(immediate: Boolean = false) {
        players.filter { p -> p.shouldStop(immediate) }.forEach { p -> p.pause(immediate) };

        for (l in mListeners) {
            l.didPause(this)
        }
    }

    fun isPlaying(): Boolean {
        return players.any  { p -> p.isPlaying }
    }


    /**
     * Reflects only location containment, not echoStatus, so an INSIDE echo that is inactive still
     * counts as triggered.
     */
    fun isTriggered(): Boolean {
        return locationStatus == ContainmentState.INSIDE
    }

    /**
     * Requires at least one player, a non-empty URL on the first player, and an echo that has not
     * ended.
     */
    fun isEnableToPlay(): Boolean {
        return players.isNotEmpty() && players.first().url.length > 0 && !this.isEnded()
    }

    fun isPlayOnce(): Boolean {
        return players.any { p -> p.playOnce }
    }


    /**
     * Returns the first player only when it is a stream player; a 3D first player gives null.
     */
    fun getStreamingPlayer(context: Context, mediaFirst: Boolean): EchoesPlayerStream? {
        val player =  players.firstOrNull();
        if(player != null && player is EchoesPlayerStream) {
            return player;
        }
            return null

    }

    fun isPlayComplete(): Boolean {
        return players.any { p -> p.playComplete }
    }

    /**
     * True if any player either is not play-once or has not played yet. Example: a single
     * play-once player with playedCount 1 gives false, so isEnded() is true. No players gives
     * false.
     */
    fun getWillPlayAgain(): Boolean {
        if(players.isNotEmpty()) {
            return players.any { p -> !p.playOnce ||  !p.playOnce || p.playedCount <= 0 }
        }
        return false
    }

    /**
     * Uses the sum of all players' play counts, so one play of any player is enough.
     */
    fun isPlaybackComplete(): Boolean {
        return playedCount >= 1
    }

    fun isEnded(): Boolean {
        return !getWillPlayAgain()
    }

    /**
     * Pausing is immediate; resuming plays at full gain 1.0 regardless of location.
     */
    fun playPause() {
        if(isPlaying()){
            pause(true)
        } else{
            play(1.0f)
        }
    }



}
