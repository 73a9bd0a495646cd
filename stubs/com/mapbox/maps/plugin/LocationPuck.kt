// Stand-in for the Mapbox Maps SDK location puck (the SDK is a native renderer and not served
// here): the images the location plugin is set to draw with.
package com.mapbox.maps.plugin

import android.graphics.drawable.Drawable

sealed class LocationPuck

/**
 * The SDK's LocationPuck2D also takes bearing and shadow images, a scale expression and an
 * opacity.
 */
data class LocationPuck2D(val topImage: Drawable? = null) : LocationPuck()
