/*
 * Draws walk trajectories on a Mapbox style as a GeoJSON source that feeds one line layer, both
 * registered under fixed ids.
 */
package app.map.overlay

import app.echoes.map.MapStyleHelper
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import xyz.dalsanix.core.data.model.MapColor

/** Style overlay of a walk map, created once the style has loaded: the walk's trajectories as lines. */
class OverlayLayer(private val style: Style, private val color: MapColor) {

    /**
     * Each overlay has one source object, built empty here and filled by setTrajectories.
     */
    private val source = geoJsonSource(SOURCE_TRAJECTORIES_ID) {}

    fun setTrajectories(trajectories: FeatureCollection) {
        // The data is set before the source is offered to the style, so the first add already
        // carries the trajectories.
        source.featureCollection(trajectories)
        MapStyleHelper.addSourceIfAbsent(style, SOURCE_TRAJECTORIES_ID, source)
        MapStyleHelper.addLayerIfAbsent(style, LAYER_TRAJECTORIES_ID,
            lineLayer(LAYER_TRAJECTORIES_ID, SOURCE_TRAJECTORIES_ID) { lineColor(color.zoneInactiveOutline) })
    }

    companion object {
        /**
         * These ids are constants, so one style holds at most one such source and one such layer.
         */
        const val SOURCE_TRAJECTORIES_ID = "SOURCE_TRAJECTORIES_ID"
        const val LAYER_TRAJECTORIES_ID = "LAYER_TRAJECTORIES_ID"
    }
}
