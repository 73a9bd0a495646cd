package app.map.overlay

import com.mapbox.maps.Style
import xyz.dalsanix.core.data.model.MapColor

/** Style overlay of a walk map, created once the style has loaded. */
class OverlayLayer(private val style: Style, private val color: MapColor)
