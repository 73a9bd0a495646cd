// Stand-in for the Mapbox Maps SDK gestures plugin (the SDK is a native renderer and not served
// here). The MapView's touches go through the served mapbox-android-gestures detectors: a confirmed
// tap or a long press tells the click listeners the map coordinate under the finger (until one
// returns true), a move tells the move listeners and, unless one of them takes it, moves the camera
// with the finger.
package com.mapbox.maps.plugin.gestures

import android.content.Context
import android.view.MotionEvent
import com.mapbox.android.gestures.AndroidGesturesManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}

class GesturesPlugin internal constructor(context: Context, private val map: MapboxMap) {

    private val moveListeners = mutableListOf<OnMoveListener>()
    private val clickListeners = mutableListOf<OnMapClickListener>()
    private val longClickListeners = mutableListOf<OnMapLongClickListener>()

    /**
     * Only taps, long presses and one-finger moves are detected here. Pinch, double-tap, rotate
     * and shove, which the SDK turns into zoom, bearing and pitch changes, do nothing.
     */
    private val manager = AndroidGesturesManager(context).apply {
        setStandardGestureListener(object : StandardGestureDetector.SimpleStandardOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean =
                pointAt(e).let { point -> clickListeners.toList().any { it.onMapClick(point) } }

            override fun onLongPress(e: MotionEvent) {
                pointAt(e).let { point -> longClickListeners.toList().any { it.onMapLongClick(point) } }
            }
        })
        setMoveGestureListener(object : MoveGestureDetector.OnMoveGestureListener {
            override fun onMoveBegin(detector: MoveGestureDetector): Boolean {
                moveListeners.toList().forEach { it.onMoveBegin(detector) }
                return true
            }

            override fun onMove(detector: MoveGestureDetector, distanceX: Float, distanceY: Float): Boolean {
                val taken = moveListeners.toList().map { it.onMove(detector) }.any { it }
                if (!taken) map.moveBy(distanceX, distanceY)
                return true
            }

            // The release velocity is ignored, so no fling follows a fast pan as it does with the
            // SDK's default settings.
            override fun onMoveEnd(detector: MoveGestureDetector, velocityX: Float, velocityY: Float) {
                moveListeners.toList().forEach { it.onMoveEnd(detector) }
            }
        })
    }

    /**
     * The SDK plugin has remove methods; this one has none, so a listener stays for the plugin's
     * whole life.
     */
    fun addOnMoveListener(listener: OnMoveListener) {
        moveListeners.add(listener)
    }

    fun addOnMapClickListener(listener: OnMapClickListener) {
        clickListeners.add(listener)
    }

    fun addOnMapLongClickListener(listener: OnMapLongClickListener) {
        longClickListeners.add(listener)
    }

    internal fun onTouchEvent(event: MotionEvent): Boolean = manager.onTouchEvent(event)

    private fun pointAt(e: MotionEvent): Point = map.coordinateForPixel(ScreenCoordinate(e.x.toDouble(), e.y.toDouble()))
}

val MapView.gestures: GesturesPlugin get() = getPlugin<GesturesPlugin>("MAPBOX_GESTURES_PLUGIN_ID")!!

fun MapboxMap.addOnMapClickListener(onMapClickListener: OnMapClickListener) =
    mapView.gestures.addOnMapClickListener(onMapClickListener)

fun MapboxMap.addOnMapLongClickListener(onMapLongClickListener: OnMapLongClickListener) =
    mapView.gestures.addOnMapLongClickListener(onMapLongClickListener)

object GesturesUtils {
    @JvmStatic
    fun addOnMapClickListener(mapboxMap: MapboxMap, listener: OnMapClickListener) =
        mapboxMap.addOnMapClickListener(listener)

    @JvmStatic
    fun addOnMapLongClickListener(mapboxMap: MapboxMap, listener: OnMapLongClickListener) =
        mapboxMap.addOnMapLongClickListener(listener)
}
