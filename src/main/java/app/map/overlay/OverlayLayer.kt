package app.map.overlay

import app.echoes.map.MapStyleHelper
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.lineLayer
import xyz.dalsanix.core.data.model.MapColor

/** Style overlay of a walk map, created once the style has loaded. */
class OverlayLayer(private val style: Style, private val color: MapColor) {

    /** Draws the walk's trajectories as lines; a later call adds nothing once the source exists. */
    fun setTrajectories(trajectories: FeatureCollection) {
        MapStyleHelper.addSourceIfAbsent(
            style, "SOURCE_TRAJECTORIES",
            MapStyleHelper.createFeatureCollectionSource("SOURCE_TRAJECTORIES", trajectories.features().orEmpty())
        )
        MapStyleHelper.addLayerIfAbsent(style, "LAYER_TRAJECTORIES", lineLayer("LAYER_TRAJECTORIES", "SOURCE_TRAJECTORIES") {})
    }
}
