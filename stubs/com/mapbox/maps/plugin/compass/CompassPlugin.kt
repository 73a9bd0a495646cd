// Stand-in for the Mapbox Maps SDK compass plugin (the SDK is a native renderer and not served
// here): it keeps whether the compass is enabled and visible.
package com.mapbox.maps.plugin.compass

class CompassPlugin internal constructor() {
    var enabled = true
    var visibility = true
}
