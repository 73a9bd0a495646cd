// Stand-in for the Mapbox Maps SDK scale bar plugin (the SDK is a native renderer and not served
// here): it keeps whether the scale bar is enabled.
package com.mapbox.maps.plugin.scalebar

class ScaleBarPlugin internal constructor() {
    var enabled = true
}
