/*
 * Downloads offline map data for one collection as a background worker. It reads a collection id
 * from the input data and looks the collection up. It marks the collection as downloading, shows a
 * foreground notification and turns the collection's bounds into a polygon. It then loads a tile
 * region for that polygon and, once that finishes, a style pack. Tile progress goes into the
 * shared progressMap under "MapTiles" and is pushed through updateProgress. The final Result comes
 * from the base class doWork, and a missing collection or missing bounds returns failure before
 * any download starts.
 */
package xyz.dalsanix.android.features.receiver

import android.content.Context
import androidx.work.WorkerParameters
import com.mapbox.bindgen.Value
import com.mapbox.common.NetworkRestriction
import com.mapbox.common.TileDataDomain
import com.mapbox.common.TileRegionLoadOptions
import com.mapbox.common.TileStore
import com.mapbox.geojson.Polygon
import com.mapbox.maps.GlyphsRasterizationMode
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.OfflineManager
import com.mapbox.maps.StylePackLoadOptions
import com.mapbox.maps.TilesetDescriptorOptions
import app.echoes.map.boundsToPolygon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.res.StringRes
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.service.DownloadWorker
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MapDownloadWorker(
    context: Context,
    params: WorkerParameters
) : DownloadWorker(context, params) {

    companion object {}

    init {
        // Seeds the "MapTiles" entry at 0 so progress exists before the first tile callback
        // arrives.
        progressMap["MapTiles"] = 0f
    }

    override suspend fun doWork(): Result {
        // A missing id reaches findCollection as an empty string rather than stopping here.
        val collectionId = inputData.getString("KEY_COLLECTION_ID") ?: ""

        val collection = findCollection(collectionId)
        if (collection == null) {
            DatabaseHandler.updateCollectionDownload(collectionId, false)
            return Result.failure()
        }

        DatabaseHandler.updateCollectionDownload(collection._id, false)
        DatabaseHandler.setDownloadStatus(collection._id, EchoesDownloadStatus.DOWNLOADING)
        // Promotes the worker to the foreground before the long downloads begin.
        setForeground(createForegroundInfo("Downloading Map"))

        val mapBounds = collection.bounds
        val boundsPolygon = mapBounds?.boundsToPolygon()

        // Covers both null bounds and bounds that boundsToPolygon could not convert.
        if (boundsPolygon == null) {
            DatabaseHandler.updateCollectionDownload(collection._id, false)
            return Result.failure()
        }

        // Suspends until both loads have called back, but their outcome does not change the Result
        // returned below.
        downloadMap(collection._id, boundsPolygon, context)

        return super.doWork()
    }

    suspend fun downloadMap(id: String, bounds: Polygon, context: Context) {
        val stylePackUri = context.getString(StringRes.map_style_uri)
        val accessToken = context.getString(StringRes.mapbox_access_token)

        val offlineManager = OfflineManager(MapInitOptions.getDefaultResourceOptions(context))

        val options = StylePackLoadOptions.Builder()
            .glyphsRasterizationMode(GlyphsRasterizationMode.IDEOGRAPHS_RASTERIZED_LOCALLY)
            .acceptExpired(false)
            .metadata(Value(id))
            .build()

        // The tile region load has ended, loaded or failed, before the style pack starts, because
        // each suspend call returns only from its completion callback.
        offlineManager.loadTileRegion2(id, bounds, accessToken)

        // The style pack load is started on the main dispatcher, and this call still suspends
        // until its callback fires.
        withContext(Dispatchers.Main) {
            offlineManager.loadStylePack(options, stylePackUri)
        }
    }

    private suspend fun OfflineManager.loadStylePack(options: StylePackLoadOptions, styleURI: String) =
        suspendCoroutine<Int> { continuation ->
            loadStylePack(styleURI, options) {
                // Resumes with the fixed value 10 whatever the callback reports, and downloadMap
                // discards that value.
                continuation.resume(10)
            }
        }

    /**
     * Tiles come from a fixed streets style at zooms 10 to 15 and pixel ratio 1, not from the
     * configured style URI.
     */
    private suspend fun OfflineManager.loadTileRegion2(id: String, bounds: Polygon, accessToken: String) =
        suspendCoroutine<Int> { continuation ->
            val tileOptions = TilesetDescriptorOptions.Builder()
                .styleURI("mapbox://styles/mapbox/streets-v11")
                .minZoom(10)
                .maxZoom(15)
                .pixelRatio(1.0f)
                .build()
            val tilesetDescriptor = createTilesetDescriptor(tileOptions)

            val tileRegionOptions = TileRegionLoadOptions.Builder()
                .geometry(bounds)
                .descriptors(listOf(tilesetDescriptor))
                .metadata(Value(id))
                .acceptExpired(true)
                .networkRestriction(NetworkRestriction.NONE)
                .build()

            createTileStore(accessToken).loadTileRegion(id, tileRegionOptions, { progress ->
                val percentage = progress.completedResourceCount.toFloat() / progress.requiredResourceCount.toFloat()
                progressMap["MapTiles"] = percentage
                updateProgress()
            }, { res ->
                if (res.isValue) {
                    // Only a non-null success value forces progress to 1, so an error leaves the
                    // last reported fraction.
                    if (res.value != null) {
                        progressMap["MapTiles"] = 1f
                        updateProgress()
                    }
                }
                // Resumes on success and on error alike, so the caller never stays suspended after
                // the load ends.
                continuation.resume(10)
            })
        }

    private fun createTileStore(accessToken: String): TileStore {
        // A new store is made on each call and gets the access token for the MAPS domain before
        // use.
        val tileStore = TileStore.create()
        tileStore.setOption("mapbox-access-token", TileDataDomain.MAPS, Value(accessToken))
        return tileStore
    }
}
