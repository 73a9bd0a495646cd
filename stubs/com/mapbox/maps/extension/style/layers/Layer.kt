// Stand-in for the Mapbox Maps SDK style layers (the SDK is a native renderer and not served here):
// a layer keeps its id, its source and the paint/layout properties set on it; the style keeps the
// layers in order, bottom to top.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style

abstract class Layer(val layerId: String, val sourceId: String) {

    private val properties = LinkedHashMap<String, Any>()

    abstract fun getType(): String

    protected fun setProperty(name: String, value: Any) {
        properties[name] = value
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <T> getProperty(name: String): T? = properties[name] as T?
}

fun Style.addLayer(layer: Layer) = putLayer(layer, null)

fun Style.addLayerAt(layer: Layer, layerPosition: Int?) = putLayer(layer, layerPosition)

fun Style.getLayer(layerId: String): Layer? = layer(layerId)
