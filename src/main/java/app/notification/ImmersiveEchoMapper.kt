/*
 * Turns echoes into immersive models relative to the listener, keeping the input order.
 */
package app.notification

import android.location.Location
import xyz.dalsanix.core.data.model.ImmersiveEchoModel
import xyz.dalsanix.core.data.playback.Echo

/** Places echoes around the listener: distance in metres and angle from the heading, clockwise. */
object ImmersiveEchoMapper {
    fun toImmersiveModels(echoes: List<Echo>, bearing: Double, location: Location): List<ImmersiveEchoModel> =
        echoes.map { echo ->
            val centre = echo.centreCoord.toLocation()
            // Brings the angle into 0 to 360 whatever sign % returns: a bearingTo of -90 with a
            // heading of 45 gives -135, then 225.
            val angle = ((location.bearingTo(centre) - bearing) % 360 + 360) % 360
            // The distance is cut down to whole metres.
            ImmersiveEchoModel(echo._id, location.distanceTo(centre).toInt(), angle.toFloat())
        }
}
