// Stand-in for the Mapbox Maps SDK MapboxMap (the SDK is a native renderer and not served here).
// Nothing is drawn. It keeps the loaded style and the camera, and projects with a flat, north-up
// Web-Mercator (512 px tiles) over its MapView's size: camera fitting, visible bounds, pixels of
// coordinates and feature queries at a screen point all go through that projection.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.geojson.Feature
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

fun interface QueryFeaturesCallback {
    fun run(features: Expected<String, List<QueriedFeature>>)
}

/**
 * Unlike the SDK, the projection here ignores bearing and pitch, so pixels, bounds and camera fits
 * stay those of a north-up map whatever bearing is set.
 */
class MapboxMap internal constructor(internal val mapView: MapView) {

    private var loadedStyle: Style? = null

    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), 0.0, 0.0)
        private set

    /** The style is handed over on the main looper, as once loaded. */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded) {
        // The style starts with no layers, sources or images whatever the URI, where the SDK's
        // holds those its style document defines.
        val style = Style(styleUri)
        Handler(Looper.getMainLooper()).post {
            loadedStyle = style
            onStyleLoaded.onStyleLoaded(style)
        }
    }

    fun getStyle(): Style? = loadedStyle

    fun setCamera(cameraOptions: CameraOptions) {
        cameraState = CameraState(
            cameraOptions.center ?: cameraState.center,
            (cameraOptions.zoom ?: cameraState.zoom).coerceIn(0.0, MAX_ZOOM),
            cameraOptions.bearing ?: cameraState.bearing
        )
        mapView.viewAnnotationManager.update()
    }

    /** The centre and zoom that show all the points inside the view less the padding. */
    fun cameraForCoordinates(coordinates: List<Point>, padding: EdgeInsets): CameraOptions {
        // The SDK's version also takes bearing and pitch and sets them in the result; this one
        // gives only centre and zoom.
        if (coordinates.isEmpty()) return CameraOptions.Builder().build()
        val xs = coordinates.map { worldX(it, 0.0) }
        val ys = coordinates.map { worldY(it, 0.0) }
        val width = (mapView.width - padding.left - padding.right).coerceAtLeast(1.0)
        val height = (mapView.height - padding.top - padding.bottom).coerceAtLeast(1.0)
        val zoom = min(log2(width / (xs.max() - xs.min())), log2(height / (ys.max() - ys.min())))
            .coerceIn(0.0, MAX_ZOOM)
        val scale = 2.0.pow(zoom)
        // The points' middle goes to the middle of the padded area.
        val x = (xs.max() + xs.min()) / 2 - (padding.left - padding.right) / 2 / scale
        val y = (ys.max() + ys.min()) / 2 - (padding.top - padding.bottom) / 2 / scale
        return CameraOptions.Builder().center(unproject(x, y, 0.0)).zoom(zoom).build()
    }

    fun coordinateBoundsForCamera(camera: CameraOptions): CoordinateBounds {
        val center = camera.center ?: cameraState.center
        val zoom = camera.zoom ?: cameraState.zoom
        val northWest = coordinateAt(0.0, 0.0, center, zoom)
        val southEast = coordinateAt(mapView.width.toDouble(), mapView.height.toDouble(), center, zoom)
        return CoordinateBounds(
            Point.fromLngLat(northWest.longitude(), southEast.latitude()),
            Point.fromLngLat(southEast.longitude(), northWest.latitude())
        )
    }

    fun pixelForCoordinate(coordinate: Point): ScreenCoordinate {
        val zoom = cameraState.zoom
        return ScreenCoordinate(
            worldX(coordinate, zoom) - worldX(cameraState.center, zoom) + mapView.width / 2.0,
            worldY(coordinate, zoom) - worldY(cameraState.center, zoom) + mapView.height / 2.0
        )
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point =
        coordinateAt(pixel.x, pixel.y, cameraState.center, cameraState.zoom)

    /**
     * Features of the queried layers' GeoJSON sources drawn at the point, top layer first, as
     * copies: polygons that contain it (outlines near it for line layers), lines near it, and
     * points whose symbol icon covers it.
     */
    fun queryRenderedFeatures(
        geometry: RenderedQueryGeometry,
        options: RenderedQueryOptions,
        callback: QueryFeaturesCallback
    ) {
        // Unlike the SDK, the callback runs before this returns and no Cancelable comes back; hits
        // follow the geometry alone, so line width, icon scale and text take no part.
        val style = loadedStyle ?: return callback.run(ExpectedFactory.createError("Style is not loaded"))
        val at = geometry.screenCoordinate
        val found = style.layersTopFirst()
            .filter { options.layerIds == null || it.layerId in options.layerIds }
            .flatMap { layer ->
                val source = style.source(layer.sourceId) as? GeoJsonSource ?: return@flatMap emptyList()
                source.features.filter { hits(style, layer, it, at) }
                    .map { QueriedFeature(Feature.fromJson(it.toJson()), source.sourceId) }
            }
        callback.run(ExpectedFactory.createValue(found))
    }

    internal fun moveBy(dx: Float, dy: Float) {
        setCamera(CameraOptions.Builder()
            .center(coordinateForPixel(ScreenCoordinate(mapView.width / 2.0 + dx, mapView.height / 2.0 + dy)))
            .build())
    }

    private fun hits(style: Style, layer: Layer, feature: Feature, at: ScreenCoordinate): Boolean =
        when (val g = feature.geometry()) {
            is Point -> layer is SymbolLayer && iconCovers(style, layer, g, at)
            is LineString -> near(g.coordinates(), at)
            is Polygon -> if (layer is LineLayer) g.coordinates().any { near(it, at) } else inside(g.coordinates(), at)
            else -> false
        }

    private fun iconCovers(style: Style, layer: SymbolLayer, point: Point, at: ScreenCoordinate): Boolean {
        val icon = style.image(layer.iconImage ?: return false) ?: return false
        val offset = layer.iconOffset ?: listOf(0.0, 0.0)
        val pixel = pixelForCoordinate(point)
        return abs(pixel.x + offset[0] - at.x) <= icon.width / 2.0 && abs(pixel.y + offset[1] - at.y) <= icon.height / 2.0
    }

    // Even-odd rule over all rings, so holes are left out.
    private fun inside(rings: List<List<Point>>, at: ScreenCoordinate): Boolean {
        var inside = false
        rings.forEach { ring ->
            val pixels = ring.map { pixelForCoordinate(it) }
            for (i in pixels.indices) {
                val a = pixels[i]
                val b = pixels[(i + 1) % pixels.size]
                if ((a.y > at.y) != (b.y > at.y) && at.x < a.x + (at.y - a.y) * (b.x - a.x) / (b.y - a.y)) {
                    inside = !inside
                }
            }
        }
        return inside
    }

    private fun near(line: List<Point>, at: ScreenCoordinate): Boolean =
        line.map { pixelForCoordinate(it) }.zipWithNext().any { (a, b) ->
            val dx = b.x - a.x
            val dy = b.y - a.y
            val t = if (dx == 0.0 && dy == 0.0) 0.0 else
                (((at.x - a.x) * dx + (at.y - a.y) * dy) / (dx * dx + dy * dy)).coerceIn(0.0, 1.0)
            hypot(a.x + t * dx - at.x, a.y + t * dy - at.y) <= LINE_HIT_PX
        }

    private fun coordinateAt(x: Double, y: Double, center: Point, zoom: Double): Point =
        unproject(worldX(center, zoom) + x - mapView.width / 2.0, worldY(center, zoom) + y - mapView.height / 2.0, zoom)

    private fun worldX(point: Point, zoom: Double) = (point.longitude() + 180) / 360 * worldSize(zoom)

    private fun worldY(point: Point, zoom: Double): Double {
        val s = sin(Math.toRadians(point.latitude().coerceIn(-MAX_LATITUDE, MAX_LATITUDE)))
        return (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * worldSize(zoom)
    }

    private fun unproject(x: Double, y: Double, zoom: Double): Point {
        val size = worldSize(zoom)
        return Point.fromLngLat(x / size * 360 - 180, Math.toDegrees(atan(sinh(PI - 2 * PI * y / size))))
    }

    private fun worldSize(zoom: Double) = 512 * 2.0.pow(zoom)

    private companion object {
        const val MAX_ZOOM = 22.0
        const val MAX_LATITUDE = 85.051128779806
        const val LINE_HIT_PX = 5.0
    }
}
