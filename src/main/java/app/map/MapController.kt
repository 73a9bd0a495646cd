/*
 * Sets up a Mapbox map view by hiding the compass, scale bar and logo and loading a style URL from
 * resources. When the style loads, it builds the zone, marker, pin-window and overlay layers, then
 * places the camera and calls the caller's callback. Each echo passed to addEcho widens a shared
 * bounds builder and sets the centered flag. focusOnCenter and updateVisibleBounds read that state
 * and do nothing until the first echo is added. updateVisibleBounds compares the visible area with
 * the echoes' bounds and reports a heading and a containment flag through the CameraCallback. It
 * runs on move gestures and one second after camera flights started by the focus methods. setupMap
 * must run first, because it assigns the lateinit mapView.
 */
package app.map

import app.echoes.map.GeoMath
import app.echoes.map.MapStyleHelper
import app.echoes.map.MapStyleHelper.addMoveListeners
import app.echoes.map.latLngToPoint
import app.echoes.map.locationToPoint
import app.echoes.map.pointToLatLng
import app.map.pins.CollectionPinLayer
import app.map.zone.ZoneFeatureManager
import app.echo.FeatureQueryManager
import app.notification.toLatLng
import app.res.DrawableIds
import app.res.StringIds
import app.map.camera.CameraCallback
import app.map.overlay.OverlayLayer
import app.map.marker.MarkerOverlay
import xyz.dalsanix.core.data.model.EchoModel
import xyz.dalsanix.core.data.model.MapColor
import xyz.dalsanix.map.EchoAnnotationManager

import android.location.Location
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.toCameraOptions
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.CompassPlugin
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin

/**
 * Manages the Mapbox map view, style, camera, and all marker/layer components.
 * Handles map setup, style loading, camera animations, and zone management.
 */
class MapController {
    companion object {}
    
    /** The Mapbox MapView instance. */
    lateinit var mapView: MapView
    
    /** The active map style. */
    private lateinit var style: Style
    
    /** Color configuration for the current map style. */
    private lateinit var color: MapColor
    
    /** Manager for zone features. */
    var markerSource: ZoneFeatureManager? = null
        /**
         * Stays null until the style has loaded and initLayers runs, so callers must handle null
         * before then.
         */
        private set
    
    /** Layer for 3D echo markers. */
    lateinit var threedMarkerLayer: MarkerOverlay
    
    /** Layer for echo info windows/pins. */
    lateinit var pinWindowLayer: EchoAnnotationManager
    
    /** Overlay layer, created once the style has loaded. */
    var overlayLayer: OverlayLayer? = null
        /**
         * Null until the first style load, and replaced with a new layer on each later load.
         */
        private set
    
    /** Layer for collection pins. */
    lateinit var collectionPinLayer: CollectionPinLayer
    
    /** Builder for constructing map bounds from echo locations. */
    private var boundsBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
    
    /** Registry for feature query handlers. */
    val layerRegistry = FeatureQueryManager()
    
    /** LiveData holder for the heading from the camera toward the echoes. */
    private var stateHolder: MutableLiveData<Double> = MutableLiveData()
    
    private var pins: MutableMap<String, Any> = mutableMapOf()
    
    /** List of echo models added to the map. */
    private var echoes: MutableList<EchoModel> = ArrayList()
    
    /** Callback for map state changes. */
    var callback: CameraCallback? = null
    
    /** Whether at least one echo has been added to the map. */
    private var centered = false

    /**
     * Listener for map move gestures.
     * Updates visible bounds while the map is moved.
     */
    private val moveListener = object : OnMoveListener {
        override fun onMove(detector: MoveGestureDetector): Boolean {
            updateVisibleBounds()
            return false
        }

        override fun onMoveBegin(detector: MoveGestureDetector) {}

        override fun onMoveEnd(detector: MoveGestureDetector) {}
    }

    /**
     * Builds camera options for the given point and zoom level.
     */
    private fun buildCameraOptions(point: Point, zoom: Double): CameraOptions {
        return CameraOptions.Builder()
            .center(point)
            .zoom(zoom)
            .build()
    }

    /** The map view's context. */
    private val mapContext get() = mapView.context
    
    /** URL of the Mapbox style to load. */
    private val styleUrl get() = mapContext.getString(StringIds.map_style_url)

    /**
     * Disables the compass plugin on the map.
     */
    private fun disableCompass() {
        // The plugin is looked up by its ID; if it is not installed, the safe call skips the whole
        // block.
        mapView.getPlugin<CompassPlugin>("MAPBOX_COMPASS_PLUGIN_ID")?.run {
            visibility = false
            enabled = false
        }
    }

    /**
     * Disables the scale bar plugin on the map.
     */
    private fun disableScaleBar() {
        mapView.getPlugin<ScaleBarPlugin>("MAPBOX_SCALEBAR_PLUGIN_ID")?.run {
            enabled = false
        }
    }

    /**
     * Initializes and configures the map with the given settings.
     *
     * @param mapView The MapView instance to configure.
     * @param point Initial camera position, or null to leave the camera as is.
     * @param skipLocationSetup If true, skips location puck, attribution and move listener setup.
     * @param onLoaded Callback invoked when the style has finished loading.
     */
    fun setupMap(
        mapView: MapView,
        point: Point? = null,
        skipLocationSetup: Boolean = false,
        onLoaded: ((Style) -> Unit)? = null
    ) {
        // Must be assigned before anything else, since mapContext, styleUrl and the plugin helpers
        // all read mapView.
        this.mapView = mapView

        disableCompass()
        disableScaleBar()
        
        // Style loading completes later, so the layer fields are not yet set when setupMap
        // returns.
        mapView.getMapboxMap().loadStyleUri(styleUrl) { style ->
            onStyleLoaded(mapView, point, onLoaded, style)
        }
        
        mapView.logo.updateSettings { enabled = false }
        
        // With the flag set, the location puck, attribution hiding and move-driven bounds updates
        // are skipped, but the logo is already hidden.
        if (skipLocationSetup) return
        
        enableLocationPuck()
        mapView.attribution.updateSettings { enabled = false }
        
        // Every move gesture recomputes the visible bounds, and the call returns at once until an
        // echo has been added.
        mapView.addMoveListeners(
            onMove = { updateVisibleBounds() }
        )
    }

    /**
     * Handles style loading completion.
     * Initializes layers and moves camera to initial position.
     */
    private fun onStyleLoaded(
        mapView: MapView,
        point: Point?,
        onLoaded: ((Style) -> Unit)?,
        style: Style
    ) {
        // Style and colors must be stored before initLayers, because every layer constructor
        // receives them.
        this.style = style
        this.color = MapStyleHelper.loadMapColors(mapContext)
        initLayers(mapView)
        // A null point leaves the camera wherever the style put it, since moveCamera returns
        // early.
        moveCamera(point)
        // Runs last, so the callback sees every layer already built.
        onLoaded?.invoke(style)
    }

    /**
     * Initializes all map layers and components.
     */
    private fun initLayers(mapView: MapView) {
        markerSource = ZoneFeatureManager(style, color)
        threedMarkerLayer = MarkerOverlay(style, MapStyleHelper.loadMarkerBitmap(mapView.context))
        pinWindowLayer = EchoAnnotationManager(
            context = mapView.context,
            style = style,
            viewAnnotationManager = mapView.viewAnnotationManager
        )
        overlayLayer = OverlayLayer(style, color)
        
        // The non-null assertion holds because markerSource was assigned just above; registering
        // it lets feature queries reach the zone manager.
        layerRegistry.addController(markerSource!!)
    }

    /**
     * Enables the location puck on the map.
     */
    private fun enableLocationPuck() {
        mapView.location.updateSettings {
            enabled = true
            // Only the top image is set, and it comes from the app's drawable resources.
            locationPuck = LocationPuck2D(
                topImage = ContextCompat.getDrawable(mapView.context, DrawableIds.location_puck)
            )
        }
    }

    /**
     * Animates the camera to focus on a specific location.
     */
    fun focusOnLocation(location: Location) {
        flyCamera(location.locationToPoint())
        // The one-second delay matches flyCamera's default duration, so bounds are recomputed once
        // the flight has ended.
        Handler(Looper.getMainLooper()).postDelayed({ updateVisibleBounds() }, 1000L)
    }

    /**
     * Animates the camera to focus on the center of all added echoes.
     */
    fun focusOnCenter() {
        // The guard ensures the builder holds at least one point, because
        // LatLngBounds.Builder.build fails on an empty builder.
        if (!centered) {
            return
        }
        val bounds = boundsBuilder.build()
        // Flies to the centre of the box around all echoes; for example, echoes at (10, 20) and
        // (12, 24) give (11, 22).
        flyCamera(bounds.center.latLngToPoint())
        Handler(Looper.getMainLooper()).postDelayed({ updateVisibleBounds() }, 1000L)
    }

    /**
     * Adds a callback to be executed when map move gestures end.
     */
    fun runOnMapReady(listener: () -> Unit) {
        // Each call registers another listener that is never removed here, so the lambda runs at
        // the end of every later move gesture, not just once.
        mapView.addMoveListeners(
            onMoveEnd = { listener() }
        )
    }

    /**
     * Adds an echo to the map with its zones and info window.
     */
    suspend fun addEcho(echo: EchoModel) {
        // Before the style loads markerSource is null and zones are skipped, but pinWindowLayer is
        // lateinit, so addEcho must wait for the style.
        markerSource?.showZoneLayers(echo._id)
        pinWindowLayer.addEchoToMap(echo)
        pinWindowLayer.showAnnotation(echo._id)
        // Adding the same echo twice leaves the bounds unchanged, although the echoes list then
        // holds it twice.
        boundsBuilder.include(echo.getCenterCoord().toLatLng())
        // From here on, focusOnCenter and updateVisibleBounds can build bounds.
        centered = true
        echoes.add(echo)
    }

    /**
     * Moves the camera to fit the given points, padded by 10% of the view size.
     */
    fun fitBounds(bounds: List<Point>, ) {
        // EdgeInsets takes top, left, bottom and right; a 1000×2000 px view gives 200 px top and
        // bottom and 100 px left and right.
        val b = EdgeInsets(
            mapView.height * 0.1,
            mapView.width * 0.1,
            mapView.height * 0.1,
            mapView.width * 0.1
        )
        // Computes a centre and zoom that keep every point inside the padded area, then applies
        // them without animation.
        val cameraOptions = mapView.getMapboxMap().cameraForCoordinates(bounds, b)
        mapView.getMapboxMap().setCamera(cameraOptions)
    }

    /**
     * Moves the camera to the specified position with the given zoom level.
     */
    fun moveCamera(point: Point?, zoom: Double = 15.0, ) {
        // A null point makes this a no-op, which onStyleLoaded relies on when no start position
        // was given.
        if (point == null) return
        val cameraOptions = buildCameraOptions(point, zoom)
        mapView.getMapboxMap().setCamera(cameraOptions)
    }

    /**
     * Smoothly animates the camera to the specified position.
     */
    fun flyCamera(position: Point, zoom: Double = 15.0, durationMs: Long = 1000) {
        // Animates rather than jumps; durationMs defaults to the same 1000 ms that the focus
        // methods wait before updating bounds.
        mapView.getMapboxMap().flyTo(
            buildCameraOptions(position, zoom),
            mapAnimationOptions {
                duration(durationMs)
            }
        )
    }

    /**
     * Updates the visible map bounds and notifies listeners.
     * Computes the heading from the visible area toward the echoes and whether
     * the visible center lies within the echoes' bounds.
     */
    fun updateVisibleBounds() {
        // Returns early before the first echo, for the same empty-builder reason as focusOnCenter.
        if (!centered) return
        val b = mapView.getMapboxMap()
        val currentBearing= b.cameraState.bearing
        // Gets the geographic box currently shown for the camera's present position, zoom and
        // bearing.
        val bounds = b.coordinateBoundsForCamera(
            b.cameraState.toCameraOptions()
        )
        val mapSouthPoint = bounds.northeast.pointToLatLng()
        val mapNorthPoint = bounds.southwest.pointToLatLng()
        // Rebuilt on each call, so it covers every echo added so far.
        val allBounds = boundsBuilder.build()
        val allCenter = allBounds.center
        val middle = GeoMath.midpoint(mapSouthPoint, mapNorthPoint)
        // If no midpoint is returned, no heading is reported, but the containment flag below is
        // still sent.
        if (middle != null) {
            // The same heading goes both to the callback and into stateHolder; it depends on the
            // camera bearing as well as the two positions.
            callback?.onHeadingChanged(
                GeoMath.bearingBetween(currentBearing, middle, allCenter)
            )
            stateHolder.value = GeoMath.bearingBetween(currentBearing, middle, allCenter)
        }
        // True when the centre of the visible box lies inside the echoes' box; for example, centre
        // (11, 22) against echoes spanning (10..12, 20..24) gives true.
        callback?.onBoundsChanged(allBounds.contains(bounds.center().pointToLatLng()))
    }

}
