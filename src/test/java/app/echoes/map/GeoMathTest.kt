/*
 * Unit tests of GeoMath bearings and midpoints on plain LatLng values.
 */
package app.echoes.map

import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GeoMathTest {

    @Test
    fun bearingPointsEastAndIsRelativeToTheOffset() {
        val from = LatLng(0.0, 0.0)
        val east = LatLng(0.0, 1.0)
        assertEquals(90.0, GeoMath.bearingBetween(0.0, from, east), 1e-9)
        // Due east is 90 degrees, and an offset of 30 gives 90 minus 30, which is 60.
        assertEquals(60.0, GeoMath.bearingBetween(30.0, from, east), 1e-9)
    }

    @Test
    fun midpointAcrossTheAntimeridianStaysInTheSpan() {
        val mid = GeoMath.midpoint(LatLng(-10.0, 170.0), LatLng(10.0, -170.0))!!
        assertEquals(0.0, mid.latitude, 1e-9)
        // A midpoint on the antimeridian may come out as 180 or -180, so only its magnitude is
        // checked.
        assertEquals(180.0, Math.abs(mid.longitude), 1e-9)
        assertNull(GeoMath.midpoint(null, LatLng(1.0, 1.0)))
    }
}
