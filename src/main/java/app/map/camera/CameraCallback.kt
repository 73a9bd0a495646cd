/*
 * A listener for map camera changes: the heading, and whether the camera is in bounds.
 */
package app.map.camera

interface CameraCallback {
    fun onHeadingChanged(heading: Double)
    fun onBoundsChanged(inBounds: Boolean)
}
