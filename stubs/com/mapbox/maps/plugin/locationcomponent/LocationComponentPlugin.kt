// Stand-in for the Mapbox Maps SDK location component plugin (the SDK is a native renderer and not
// served here): it keeps whether the user's location is shown and with which puck.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.LocationPuck
import com.mapbox.maps.plugin.LocationPuck2D

class LocationComponentPlugin internal constructor() {
    var enabled = false
    var locationPuck: LocationPuck = LocationPuck2D()

    fun updateSettings(block: LocationComponentPlugin.() -> Unit) = block()
}

val MapView.location: LocationComponentPlugin
    get() = getPlugin<LocationComponentPlugin>("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")!!
