// Stand-in for the Mapbox Maps SDK view annotations (the SDK is a native renderer and not served
// here): each annotation is a real child view of the MapView, centred on the pixel of its point
// (plus its offsets; a positive Y offset moves it up) and moved again when the camera or layout
// changes. Overlap is not resolved: every annotation stays where its point is.
package com.mapbox.maps.viewannotation

import android.view.LayoutInflater
import android.view.View
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ViewAnnotationOptions

fun viewAnnotationOptions(block: ViewAnnotationOptions.Builder.() -> Unit): ViewAnnotationOptions =
    ViewAnnotationOptions.Builder().apply(block).build()

/**
 * This class has no removeViewAnnotation or updateViewAnnotation, which the SDK's manager has, so
 * an annotation keeps its view and the options it was first given.
 */
class ViewAnnotationManager internal constructor(private val mapView: MapView) {

    private val annotations = LinkedHashMap<View, ViewAnnotationOptions>()

    fun addViewAnnotation(resId: Int, options: ViewAnnotationOptions): View =
        addViewAnnotation(LayoutInflater.from(mapView.context).inflate(resId, mapView, false), options)

    fun addViewAnnotation(view: View, options: ViewAnnotationOptions): View {
        annotations[view] = options
        mapView.addView(view)
        place(view, options)
        return view
    }

    fun getViewAnnotationByFeatureId(featureId: String): View? =
        annotations.entries.firstOrNull { it.value.associatedFeatureId == featureId }?.key

    internal fun update() {
        annotations.forEach { (view, options) -> place(view, options) }
    }

    private fun place(view: View, options: ViewAnnotationOptions) {
        val point = options.geometry as? Point ?: return
        val pixel = mapView.getMapboxMap().pixelForCoordinate(point)
        view.translationX = (pixel.x - view.width / 2.0 + (options.offsetX ?: 0)).toFloat()
        view.translationY = (pixel.y - view.height / 2.0 - (options.offsetY ?: 0)).toFloat()
    }
}
