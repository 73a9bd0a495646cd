/*
 * Helpers that pick a cover href, measure flat offsets between coordinates, convert spatial4j
 * points and replace list items.
 */
package app.notification

import com.google.android.gms.maps.model.LatLng
import io.realm.RealmList
import xyz.dalsanix.core.data.model.MediaModel
import kotlin.math.abs
import kotlin.math.cos

/**
 * Helpers for an echo's or walk's media and position.
 */
object EchoMediaUtils {

    private const val EARTH_RADIUS_METERS = 6371000.0

    /**
     * The href of the cover photo in the size whose width is nearest to [width]; the cover's own
     * href when it has no sizes, and "" when there is no cover.
     */
    fun findMediaHref(media: RealmList<MediaModel>, width: Int): String {
        // Only the first media entry whose rel is exactly cover-photo counts.
        val cover = media.firstOrNull { it.rel == "cover-photo" } ?: return ""
        // For widths 320, 640 and 1280 and a request of 800, the gaps are 480, 160 and 480, so 640
        // wins; on a tie, the first size listed wins.
        val size = cover.sizes.minByOrNull { abs(it.width - width) }
        return size?.href ?: cover.href ?: ""
    }

    /**
     * How far [point] lies from [origin], in metres east and north.
     */
    fun computeOffsetMeters(origin: LatLng, point: LatLng): Pair<Double, Double> {
        // The east distance is scaled by the cosine of the mean latitude; 0.001 degrees of
        // longitude at the equator gives about 111 metres.
        val east = Math.toRadians(point.longitude - origin.longitude) * EARTH_RADIUS_METERS *
            cos(Math.toRadians((origin.latitude + point.latitude) / 2))
        val north = Math.toRadians(point.latitude - origin.latitude) * EARTH_RADIUS_METERS
        return east to north
    }
}

/** The android Location of a spatial4j point (x is the longitude, y the latitude). */
fun org.locationtech.spatial4j.shape.Point.toLocation(): android.location.Location =
    android.location.Location("").also {
        it.longitude = x
        it.latitude = y
    }

/** Puts [item] in place of the element at [index]. */
fun <T> MutableList<T>.replaceAt(index: Int, item: T) {
    this[index] = item
}
