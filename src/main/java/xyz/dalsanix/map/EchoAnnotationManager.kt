/*
 * Places echoes on a map as invisible symbols, each paired with a hidden view annotation that
 * callers show, hide and listen to by echo id. updateCollection fills one shared GeoJSON source
 * with each echo's center point. addEchoToMap adds a per-echo symbol layer that reads that source
 * and inflates a marker view linked to the echo's feature id. The views are kept in viewsById, and
 * button clicks pass only the echo id to the registered listener.
 */
package xyz.dalsanix.map

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.echoes.map.EchoGeoJsonMapper
import app.echoes.map.spatialToPoint
import app.echoes.map.MapStyleHelper
import app.echoes.map.ViewExtensions.loadMediaOrImage
import app.res.DimenIds
import app.res.DrawableIds
import app.res.R
import app.res.ViewIds
import app.util.ViewAnimationUtils.hide
import app.util.ViewAnimationUtils.show
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import com.mapbox.maps.viewannotation.ViewAnnotationManager
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoModel

class EchoAnnotationManager(
    private val context: Context,
    private val style: Style,
    private val viewAnnotationManager: ViewAnnotationManager
) : CoroutineScope {

    companion object {
        /**
         * The first entry is the X offset and the second the Y offset, in pixels, applied to every
         * view annotation.
         */
        private val offsetPixels = listOf(295, 190)
    }

    /**
     * SupervisorJob on the main dispatcher: addEchoToMap's work runs on the main thread, and one
     * failed child does not cancel the others.
     */
    private val scope: CoroutineContext = Dispatchers.Main + SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = scope

    private var echoes = emptyList<Feature>()
    private var onEchoClickListener: (String) -> Unit = ::ignoreId

    private val viewsById = mutableMapOf<String, View>()

    init {
        // If the drawable cannot be resolved, no EMPTY_SYMBOL image is registered.
        val groupIconBitmap = ContextCompat.getDrawable(
            context,
            DrawableIds.emptySymbol
        )?.toBitmap()
        if (groupIconBitmap != null) {
            style.addImage("EMPTY_SYMBOL", groupIconBitmap)
        }
    }

    /**
     * For example, id "abc" gives "LAYER_WINDOW_IDabc".
     */
    fun layerId(id: String) = "LAYER_WINDOW_ID$id"

    /**
     * Every echo layer reads the shared SOURCE_WINDOW_ID source and draws the same centred image,
     * with overlap allowed so symbols are not dropped on collision.
     */
    private fun buildSymbolLayer(id: String) = SymbolLayer(layerId(id), "SOURCE_WINDOW_ID").apply {
        iconImage("EMPTY_SYMBOL")
        iconAnchor(IconAnchor.CENTER)
        iconAllowOverlap(true)
    }

    private fun addAnnotationView(model: EchoModel) {
        // If an annotation already exists for this feature id, the call does nothing, so adding
        // the same echo twice keeps a single view.
        if (viewAnnotationManager.getViewAnnotationByFeatureId(model._id) != null) return
        val annotationView = viewAnnotationManager.addViewAnnotation(
            resId = R.layout.marker_item,
            options = viewAnnotationOptions {
                associatedFeatureId(model._id)
                geometry(model.getCenterCoord().spatialToPoint())
                allowOverlap(true)
                offsetX(offsetPixels[0])
                offsetY(offsetPixels[1])
            }
        )
        val markerContainer = annotationView.findViewById<View>(ViewIds.markerContainer)
        // The marker spans the screen width minus the horizontal margin
        val params = markerContainer.layoutParams
        val staticHalf = context.resources.getDimensionPixelSize(DimenIds.markerHorizontalMargin)
        // Uses the full display width: for example, a 1080 px display and a 40 px staticHalf give
        // a 1040 px marker.
        params.width = Resources.getSystem().displayMetrics.widthPixels - staticHalf
        markerContainer.layoutParams = params

        val title = annotationView.findViewById<TextView>(ViewIds.title)
        title.text = model.mTitle
        val description = annotationView.findViewById<TextView>(ViewIds.description)
        description.text = model.mDescription
        val iconView = annotationView.findViewById<ImageView>(ViewIds.cover)
        iconView.loadMediaOrImage(model.coverUrlOrPath, DrawableIds.coverPlaceholder)
        val openEchoButton = annotationView.findViewById<Button>(ViewIds.openEchoButton)
        openEchoButton.setOnClickListener {
            onAnnotationClick(model, it)
        }
        // Views start hidden and appear only through showAnnotation, which finds them by echo id
        // in viewsById.
        annotationView.hide()
        viewsById[model._id] = annotationView
    }

    private fun onAnnotationClick(echo: EchoModel, it: View) {
        onEchoClickListener(echo._id)
    }

    fun updateCollection(collection: CollectionModel) {
        echoes = EchoGeoJsonMapper.toCenterPointFeatures(collection)
        val source = MapStyleHelper.createFeatureCollectionSource(
            sourceId = "SOURCE_WINDOW_ID",
            features = echoes
        )
        MapStyleHelper.addSourceIfAbsent(style, "SOURCE_WINDOW_ID", source)
        // The features are set on the GeoJsonSource registered under this id, so calls after the
        // first replace the points on the existing source.
        style.getSourceAs<GeoJsonSource>("SOURCE_WINDOW_ID")?.featureCollection(FeatureCollection.fromFeatures(echoes))
    }

    fun hideAnnotation(echoId: String) {
        // Ids with no stored view are ignored.
        viewsById[echoId]?.hide()
    }

    fun showAnnotation(echoId: String) {
        viewsById[echoId]?.show()
    }

    fun setOnEchoClickListener(listener: (echoId: String) -> Unit) {
        this.onEchoClickListener = listener
    }

    private fun ignoreId(id: String) = run { }

    suspend fun addEchoToMap(echo: EchoModel) {
        // The layer is added before the view, both on this scope's main-thread context, so callers
        // may suspend from any dispatcher.
        withContext(coroutineContext) {
            MapStyleHelper.addLayerIfAbsent(style, layerId(echo._id), buildSymbolLayer(echo._id))
            addAnnotationView(echo)
        }
    }

}
