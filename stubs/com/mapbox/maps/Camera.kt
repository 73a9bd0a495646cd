// Stand-in for the Mapbox Maps SDK camera and query value types (the SDK is a native renderer and
// not served here): plain holders of what the app passes and reads back.
package com.mapbox.maps

import com.mapbox.bindgen.Value
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point

/**
 * Unlike the SDK's CameraOptions, there is no padding, pitch or anchor; only centre, zoom and
 * bearing are kept.
 */
class CameraOptions private constructor(val center: Point?, val zoom: Double?, val bearing: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null
        private var bearing: Double? = null

        fun center(center: Point?) = apply { this.center = center }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun build() = CameraOptions(center, zoom, bearing)
    }
}

class CameraState(val center: Point, val zoom: Double, val bearing: Double)

fun CameraState.toCameraOptions(): CameraOptions =
    CameraOptions.Builder().center(center).zoom(zoom).bearing(bearing).build()

class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class ScreenCoordinate(val x: Double, val y: Double)

class CoordinateBounds(val southwest: Point, val northeast: Point) {
    fun west(): Double = southwest.longitude()
    fun south(): Double = southwest.latitude()
    fun east(): Double = northeast.longitude()
    fun north(): Double = northeast.latitude()
    fun center(): Point = Point.fromLngLat((west() + east()) / 2, (south() + north()) / 2)
}

class RenderedQueryGeometry private constructor(val screenCoordinate: ScreenCoordinate) {
    companion object {
        @JvmStatic
        fun valueOf(value: ScreenCoordinate) = RenderedQueryGeometry(value)
    }
}

/** The filter is not applied by the stand-in; the app passes none. */
class RenderedQueryOptions(val layerIds: List<String>?, val filter: Value?)

class QueriedFeature(val feature: Feature, val source: String)

class StyleObjectInfo(val id: String, val type: String)
