/*
 * Extension functions that convert between Mapbox GeoJSON points, Google Maps LatLng, Android
 * Location and spatial4j points, and that turn LatLngBounds into a GeoJSON polygon.
 */
package app.echoes.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon

fun Point.pointToLatLng() = LatLng(latitude(), longitude())
fun Point.pointToLocation(provider: String) = Location(provider).also {
    it.longitude = longitude()
    it.latitude = latitude()
}
/**
 * Point.fromLngLat takes longitude first, so its arguments are in the reverse of LatLng's
 * latitude-first order.
 */
fun LatLng.latLngToPoint() = Point.fromLngLat(longitude, latitude)
/**
 * The spatial4j x value is used as longitude and y as latitude.
 */
fun org.locationtech.spatial4j.shape.Point.spatialToPoint() = Point.fromLngLat(x, y)
fun List<org.locationtech.spatial4j.shape.Point>.spatialPointsToPoints() = map(org.locationtech.spatial4j.shape.Point::spatialToPoint)
fun Location.locationToPoint() = Point.fromLngLat(longitude, latitude)
/**
 * Puts the corners into one ring in the order northeast, northwest, southeast, southwest.
 */
fun LatLngBounds.boundsToPolygon(): Polygon {
    val point1 = Point.fromLngLat(northeast.longitude, northeast.latitude)
    val point2 = Point.fromLngLat(southwest.longitude, northeast.latitude)
    val point3 = Point.fromLngLat(northeast.longitude, southwest.latitude)
    val point4 = Point.fromLngLat(southwest.longitude, southwest.latitude)
    return Polygon.fromLngLats(listOf(listOf(point1, point2, point3, point4)))
}
