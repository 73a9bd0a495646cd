// Stand-in for the Mapbox Maps SDK attribution plugin (the SDK is a native renderer and not served
// here): it keeps whether the attribution is enabled.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin internal constructor() {
    var enabled = true

    fun updateSettings(block: AttributionPlugin.() -> Unit) = block()
}

val MapView.attribution: AttributionPlugin get() = getPlugin<AttributionPlugin>("MAPBOX_ATTRIBUTION_PLUGIN_ID")!!
