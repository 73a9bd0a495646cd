// Stand-in for the Mapbox Maps SDK Style (the SDK is a native renderer and not served here). Nothing
// is fetched from the style URI or drawn: the style keeps the sources, the ordered layers with the
// properties set on them, and the images the app adds, so they can be read back.
package com.mapbox.maps

import android.graphics.Bitmap
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.sources.Source

class Style internal constructor(val styleURI: String) {

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    private val layers = mutableListOf<Layer>()
    private val sources = LinkedHashMap<String, Source>()
    private val images = LinkedHashMap<String, Bitmap>()

    /** Bottom to top. */
    val styleLayers: List<StyleObjectInfo> get() = layers.map { StyleObjectInfo(it.layerId, it.getType()) }

    val styleSources: List<StyleObjectInfo> get() = sources.values.map { StyleObjectInfo(it.sourceId, it.getType()) }

    fun styleLayerExists(layerId: String): Boolean = layers.any { it.layerId == layerId }

    fun styleSourceExists(sourceId: String): Boolean = sourceId in sources

    fun removeStyleLayer(layerId: String) {
        layers.removeAll { it.layerId == layerId }
    }

    fun addImage(imageId: String, bitmap: Bitmap) {
        images[imageId] = bitmap
    }

    fun hasStyleImage(imageId: String): Boolean = imageId in images

    internal fun image(imageId: String): Bitmap? = images[imageId]

    // A layer or source whose id is taken is not added; an index past the top adds on top.
    internal fun putLayer(layer: Layer, index: Int?) {
        // A taken id is dropped silently here, where the SDK reports an error for a layer or
        // source id already in use.
        if (styleLayerExists(layer.layerId)) return
        layers.add(index?.coerceIn(0, layers.size) ?: layers.size, layer)
    }

    internal fun putSource(source: Source) {
        sources.putIfAbsent(source.sourceId, source)
    }

    internal fun layer(layerId: String): Layer? = layers.firstOrNull { it.layerId == layerId }

    internal fun source(sourceId: String): Source? = sources[sourceId]

    internal fun layersTopFirst(): List<Layer> = layers.asReversed()
}
