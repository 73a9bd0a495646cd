package app.notification

import com.google.android.gms.maps.model.LatLng
import org.locationtech.spatial4j.shape.Point

fun Point.toLatLng(): LatLng = LatLng(y, x)

fun <T> MutableList<T>.replaceAt(index: Int, item: T) {
    this[index] = item
}
