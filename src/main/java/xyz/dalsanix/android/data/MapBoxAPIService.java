/*
 * Retrofit call that places the search text in the request path and sends the key, place types and
 * result limit as query parameters.
 */
package xyz.dalsanix.android.data;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MapBoxAPIService {
  @GET("mapbox.places/{placeModel}.json") Observable<MapBoxResponse> searchPlaces(
      @Path("placeModel") String searchText, @Query("access_token") String apiKey,
      @Query("types") String types, @Query("limit") int limit);
}
