/*
 * Converts a spatial4j point to a LatLng; y holds the latitude, which LatLng takes first.
 */
package app.notification

import com.google.android.gms.maps.model.LatLng
import org.locationtech.spatial4j.shape.Point

fun Point.toLatLng(): LatLng = LatLng(y, x)
