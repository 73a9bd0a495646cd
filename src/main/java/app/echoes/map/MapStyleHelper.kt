/*
 * Helpers for a Mapbox style and map view. They add or remove layers and sources only when their
 * id is absent or present, build GeoJSON sources, attach move-gesture callbacks, and load the
 * marker bitmap and zone colors from resources. Because of the id checks, repeating setup on the
 * same style adds nothing twice.
 */
package app.echoes.map

import android.content.Context
import android.graphics.Bitmap
import app.res.ColorIds
import app.res.DimenIds
import app.res.DrawableIds
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.addLayerAt
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import xyz.dalsanix.core.data.model.MapColor

object MapStyleHelper {

    /**
     * The check uses layerId, but the added layer carries its own id, so the two must match for
     * the guard to stop duplicates.
     */
    fun addLayerIfAbsent(style: Style, layerId: String, layer: Layer) {
        if (!style.styleLayerExists(layerId)) {
            style.addLayer(layer)
        }
    }

    /**
     * Uses the same guard as addLayerIfAbsent; position is the index in the style's layer stack
     * that addLayerAt receives.
     */
    fun addLayerAtIfAbsent(style: Style, layerId: String, layer: Layer, position: Int) {
        if (!style.styleLayerExists(layerId)) {
            style.addLayerAt(layer, position)
        }
    }

    /**
     * Each callback defaults to a no-op, so callers pass only the phases they need. Every call
     * registers one more listener.
     */
    fun MapView.addMoveListeners(
        onMove: () -> Unit = { },
        onMoveBegin: () -> Unit = { },
        onMoveEnd: () -> Unit = { }
    ) {
        gestures.addOnMoveListener(object : OnMoveListener {
            override fun onMove(detector: MoveGestureDetector): Boolean {
                onMove()
                // Returning false leaves the move to the map's default gesture handling.
                return false
            }

            override fun onMoveBegin(detector: MoveGestureDetector) {
                onMoveBegin()
            }

            override fun onMoveEnd(detector: MoveGestureDetector) {
                onMoveEnd()
            }
        })
    }

    fun addSourceIfAbsent(style: Style, sourceId: String, geoJsonSource: GeoJsonSource) {
        if (!style.styleSourceExists(sourceId)) {
            style.addSource(geoJsonSource)
        }
    }

    /**
     * A tolerance of 0.0 turns off geometry simplification, so the feature's shape is kept exactly
     * as given.
     */
    fun createFeatureSource(sourceId: String, feature: Feature): GeoJsonSource =
        geoJsonSource(sourceId) {
            feature(feature)
            tolerance(0.0)
        }

    fun createFeatureCollectionSource(
        sourceId: String,
        features: List<Feature>
    ): GeoJsonSource =
        geoJsonSource(sourceId) {
            featureCollection(FeatureCollection.fromFeatures(features))
            tolerance(0.0)
        }

    fun loadMarkerBitmap(context: Context): Bitmap? {
        // getDimension returns pixels, used for both width and height so the icon is square. If
        // loadBitmap returns null, this returns null too.
        val desiredIconSize = context.resources.getDimension(DimenIds.markerIconSize)
        return with(BitmapLoader) {
            val rawBitmap = loadBitmap(context, DrawableIds.mapMarker)
            rawBitmap?.scaleBitmap(desiredIconSize, desiredIconSize)
        }
    }

    /**
     * Reads all ten zone fill and outline colors from resources at call time.
     */
    fun loadMapColors(context: Context): MapColor = MapColor(
        zoneActive = context.getColor(ColorIds.zoneActive),
        zoneInactive = context.getColor(ColorIds.zoneInactive),
        zoneSelected = context.getColor(ColorIds.zoneSelected),
        zoneQueue = context.getColor(ColorIds.zoneQueue),
        zoneComplete = context.getColor(ColorIds.zoneComplete),
        zoneActiveOutline = context.getColor(ColorIds.zoneActiveOutline),
        zoneInactiveOutline = context.getColor(ColorIds.zoneInactiveOutline),
        zoneSelectedOutline = context.getColor(ColorIds.zoneSelectedOutline),
        zoneQueueOutline = context.getColor(ColorIds.zoneQueueOutline),
        zoneCompleteOutline = context.getColor(ColorIds.zoneCompleteOutline)
    )


    fun removeLayerIfPresent(style: Style, layerId: String) {
        if (style.styleLayerExists(layerId)) {
            style.removeStyleLayer(layerId)
        }
    }
}
