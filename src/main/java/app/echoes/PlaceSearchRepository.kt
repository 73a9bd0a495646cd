/*
 * Passes a place query and result limit to the Mapbox search call with a fixed list of feature
 * types.
 */
package app.echoes

import xyz.dalsanix.android.data.MapBoxAPIService

class PlaceSearchRepository(private val mMapBoxAPIService: MapBoxAPIService) {
    fun searchPlaces(
        textPlace: String,
        limit: Int
    ) = mMapBoxAPIService.searchPlaces(
        textPlace,
        "YOUR_MAPBOX_ACCESS_TOKEN",
        "place,address,locality,neighborhood,poi,postcode",
        limit
    )
}
