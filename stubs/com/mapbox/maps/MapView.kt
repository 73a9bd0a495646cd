// Stand-in for the Mapbox Maps SDK MapView (the SDK is a native renderer and not served here): a
// FrameLayout that draws no map. It owns the MapboxMap, the plugins (kept settings; the gestures
// plugin turns touches into taps, long presses and moves of the camera) and the view annotations,
// which are its child views placed by the map's projection.
package com.mapbox.maps

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.maps.plugin.attribution.AttributionPlugin
import com.mapbox.maps.plugin.compass.CompassPlugin
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import com.mapbox.maps.viewannotation.ViewAnnotationManager

open class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val map = MapboxMap(this)

    fun getMapboxMap(): MapboxMap = map

    @get:JvmName("mapboxMap")
    val mapboxMap: MapboxMap get() = map

    val viewAnnotationManager = ViewAnnotationManager(this)

    private val plugins: Map<String, Any> = mapOf(
        "MAPBOX_LOGO_PLUGIN_ID" to LogoPlugin(),
        "MAPBOX_ATTRIBUTION_PLUGIN_ID" to AttributionPlugin(),
        "MAPBOX_LOCATION_COMPONENT_PLUGIN_ID" to LocationComponentPlugin(),
        "MAPBOX_COMPASS_PLUGIN_ID" to CompassPlugin(),
        "MAPBOX_SCALEBAR_PLUGIN_ID" to ScaleBarPlugin(),
        "MAPBOX_GESTURES_PLUGIN_ID" to GesturesPlugin(context, map)
    )

    @Suppress("UNCHECKED_CAST")
    fun <T> getPlugin(id: String): T? = plugins[id] as T?

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        getPlugin<GesturesPlugin>("MAPBOX_GESTURES_PLUGIN_ID")!!.onTouchEvent(event)
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        viewAnnotationManager.update()
    }
}
