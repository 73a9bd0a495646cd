// Stand-in for the Mapbox Maps SDK icon anchor (the SDK is a native renderer and not served here):
// the part of a symbol's icon placed on its point.
package com.mapbox.maps.extension.style.layers.properties.generated

/**
 * Only CENTER is defined here; the SDK enum also has edge and corner anchors.
 */
enum class IconAnchor(val value: String) { CENTER("center") }
