package app.echoes

import xyz.dalsanix.android.data.MapBoxAPIService

class PlaceSearchRepository(private val mMapBoxAPIService: MapBoxAPIService) {
    /**
     * The types list restricts which feature kinds the geocoding search returns.
     */
    fun searchPlaces(
        textPlace: String,
        limit: Int
    ) = mMapBoxAPIService.searchPlaces(
        text = textPlace,
        accessToken = "YOUR_MAPBOX_ACCESS_TOKEN",
        types = "place,address,locality,neighborhood,poi,postcode",
        limit = limit
    )
}
