// Stand-in for the Mapbox Maps SDK logo plugin (the SDK is a native renderer and not served here):
// it keeps whether the logo is enabled.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin internal constructor() {
    var enabled = true

    fun updateSettings(block: LogoPlugin.() -> Unit) = block()
}

val MapView.logo: LogoPlugin get() = getPlugin<LogoPlugin>("MAPBOX_LOGO_PLUGIN_ID")!!
