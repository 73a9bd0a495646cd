/*
 * Places collection pins on a Mapbox style, giving each pin its own GeoJSON source, image and
 * symbol layer, all named from the collection id. addPin creates the source at the collection's
 * center point. loadPinView renders a PinMarkerView and captures it as a bitmap once its image
 * loads, then registers that bitmap and a symbol layer that reads the source. The collected layer
 * ids are given to the feature query manager, and a hit on them sends the first feature's id to
 * the click listener.
 */
package app.map.pins

import android.content.Context
import android.graphics.Bitmap
import app.echo.FeatureQueryManager
import app.echo.getId
import app.echoes.map.MapStyleHelper
import app.util.ViewAnimationUtils.captureBitmap
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import xyz.dalsanix.android.widget.PinMarkerView
import xyz.dalsanix.core.data.model.CollectionModel
import kotlin.coroutines.CoroutineContext

/**
 * Displays [CollectionModel] pins on the map.
 *
 */

class CollectionPinLayer(
    private val context: Context,
    private val style: Style
) : CoroutineScope, FeatureQueryManager.QueryController {

    /**
     * Main dispatcher, because both suspend functions change the style on this context. With
     * SupervisorJob, a failing child does not cancel its siblings.
     */
    override val coroutineContext: CoroutineContext =
        (Dispatchers.Main + SupervisorJob())

    /**
     * Taps are dropped until setPinClickListener is called.
     */
    private var pinClickListener: (String) -> Unit = { _ -> }
    /**
     * Filled in addImage. getLayerIds returns this same list, so later additions show up through
     * it.
     */
    private val layerIds = mutableListOf<String>()

    override fun getLayerIds(): List<String> = layerIds

    fun setPinClickListener(listener: (String) -> Unit) {
        this.pinClickListener = listener
    }

    override fun onFeaturesFound(queriedFeatureList: List<QueriedFeature>) {
        // Only the first queried feature is reported; any overlapping features are ignored.
        queriedFeatureList.firstOrNull()?.apply {
            val id = feature.getId()
            pinClickListener(id)
        }
    }

    private fun addImage(id: String, image: Bitmap) {
        style.addImage(id, image)

        // Registered before the layer is added, so the query manager can see the layer id straight
        // away.
        layerIds.add(layerIdFor(id))

        MapStyleHelper.addLayerIfAbsent(style, layerIdFor(id), createLayer(id))
    }

    private fun createPinView(model: CollectionModel, onClick: (Bitmap) -> Unit) {
        val pinView = PinMarkerView(context).apply {
            title = model.mTitle
        }

        pinView.loadImage(model.getCoverUrlOrPath(300)) {
            // The view is turned into a bitmap only after its image has loaded, so the pin shows
            // the cover.
            onClick(it.captureBitmap())
        }
    }

    private fun createLayer(id: String): SymbolLayer {
        return SymbolLayer(layerIdFor(id), sourceIdFor(id)).apply {
            iconImage(id)
            iconAnchor(IconAnchor.CENTER)
            iconAllowOverlap(true)
            // Moves the centered icon 33 units left and 33 units up.
            iconOffset(CollectionPinLayer.iconOffset)
        }
    }

    /**
     * The id is appended with no separator; for example, id abc gives LAYER_WINDOW_IDabc, and
     * createLayer uses the matching source name.
     */
    fun layerIdFor(id: String) = "LAYER_WINDOW_ID$id"
    fun sourceIdFor(id: String) = "SOURCE_COLLECTION_PIN_ID$id"

    suspend fun addPin(model: CollectionModel): Unit =
        withContext(coroutineContext) {
            val pinFeature = Feature.fromGeometry(
                Point.fromLngLat(
                    model.centerCoord.longitude,
                    model.centerCoord.latitude
                )
            ).also {
                // Stores the collection id on the feature so that a tap can report which pin it
                // hit.
                it.addStringProperty("id", model._id)
            }

            val source = MapStyleHelper.createFeatureSource(sourceIdFor(model._id), pinFeature)
            MapStyleHelper.addSourceIfAbsent(style, sourceIdFor(model._id), source)
        }

    suspend fun loadPinView(model: CollectionModel) {
        withContext(coroutineContext) {
            createPinView(model) { image ->
                addImage(model._id, image)
            }
        }
    }

    companion object {
        private val iconOffset: List<Double> = listOf(-33.0, -33.0)
    }

}
