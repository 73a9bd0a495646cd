/*
 * Converts between degrees and radians, finds the bearing from one LatLng to another, and finds
 * the midpoint of two corners even when they span the 180th meridian.
 */
package app.echoes.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

object GeoMath {

    /**
     * Reduces modulo 360 before converting, and Kotlin's % keeps the sign: 370 gives 10° (about
     * 0.1745) and -370 gives -10°.
     */
    fun toRadians(value: Double): Double = value % 360 * Math.PI / 180

    fun toDegrees(value: Double): Double = value % (2 * Math.PI) * 180 / Math.PI

    /**
     * Gives the initial bearing in degrees, in -180..180 from atan2, minus bearingOffset. For
     * example, (0,0) to (0,1) gives 90, and an offset of 30 makes it 60.
     */
    fun bearingBetween(bearingOffset: Double, latLng1: LatLng, latLng2: LatLng): Double {
        val longitude1 = toRadians(latLng1.longitude)
        val longitude2 = toRadians(latLng2.longitude)
        val latitude1 = toRadians(latLng1.latitude)
        val latitude2 = toRadians(latLng2.latitude)
        val longitudeDifference = longitude2 - longitude1
        val longitudeMod = atan2(sin(longitudeDifference) * cos(latitude2), cos(latitude1) * sin(latitude2) - sin(latitude1) * cos(latitude2) * cos(longitudeDifference))
        var bearing = toDegrees(longitudeMod)

        if (bearingOffset != 0.0)
            bearing -= bearingOffset

        return bearing
    }

    fun midpoint(southWestPoint: LatLng?, northEastPoint: LatLng?): LatLng? {
        if (southWestPoint == null || northEastPoint == null)
            return null

        val bounds = LatLngBounds.Builder().include(southWestPoint).include(northEastPoint).build()
        val southwestLatitude = bounds.southwest.latitude
        val southwestLongitude = bounds.southwest.longitude
        val northeastLatitude = bounds.northeast.latitude
        var northeastLongitude = bounds.northeast.longitude

        // When the bounds cross the 180th meridian, the east edge is moved up by 360 so the
        // average falls between them: southwest 170 and northeast -170 give 180.
        if (northeastLongitude < southwestLongitude)
            northeastLongitude += 360.0

        val lat = (southwestLatitude + northeastLatitude) / 2
        val lng = (southwestLongitude + northeastLongitude) / 2

        return LatLng(lat, lng)
    }
}
