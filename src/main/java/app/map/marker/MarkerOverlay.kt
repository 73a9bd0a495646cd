/*
 * Draws a CollectionModel's features on a Mapbox style as a symbol layer over a GeoJSON source.
 * addMarkers registers the optional icon, maps the collection to features, then adds the source
 * and layer through the helper's if-absent calls. loadMarkers runs that same work on the main
 * dispatcher in this class's own scope.
 */
package app.map.marker

import android.graphics.Bitmap
import app.echoes.map.EchoGeoJsonMapper
import app.echoes.map.MapStyleHelper
import com.mapbox.geojson.Feature
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import xyz.dalsanix.core.data.model.CollectionModel

class MarkerOverlay(private val style: Style, private val icon: Bitmap?) : CoroutineScope {

    /**
     * The main dispatcher keeps style changes on the UI thread, and this Job is the parent of
     * every coroutine launched from loadMarkers.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + Job()

    private companion object {
        const val SOURCE_MARKER_ID = "SOURCE_MARKER_ID"

        const val LAYER_MARKER_ID = "LAYER_MARKER_ID"

        const val MARKER_ICON = "MARKER_ICON"
    }

    private var markers: List<Feature> = emptyList()

    private fun createMarkerLayer(): SymbolLayer = SymbolLayer(LAYER_MARKER_ID, SOURCE_MARKER_ID)
        .iconImage(MARKER_ICON)
        .iconAnchor(IconAnchor.CENTER)
        .iconAllowOverlap(true)
        .iconIgnorePlacement(false)

    fun addMarkers(collection: CollectionModel) {
        // With a null icon, no image is registered under MARKER_ICON, so the layer's iconImage
        // falls back on whatever image the style already holds under that ID, if any.
        icon?.let {
            style.addImage(MARKER_ICON, it)
        }

        markers = EchoGeoJsonMapper.toElevatedCenterFeatures(collection)

        MapStyleHelper.addSourceIfAbsent(
            style, SOURCE_MARKER_ID,
            MapStyleHelper.createFeatureCollectionSource(SOURCE_MARKER_ID, markers)
        )

        // The marker layer goes in at style layer position 79.
        MapStyleHelper.addLayerAtIfAbsent(
            style, LAYER_MARKER_ID,
            createMarkerLayer(),
            79
        )
    }

    fun loadMarkers(collection: CollectionModel) {
        launch(coroutineContext) { addMarkers(collection) }
    }
}
