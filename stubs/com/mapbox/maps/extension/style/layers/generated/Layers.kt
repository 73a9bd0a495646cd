// Stand-in for the Mapbox Maps SDK symbol, fill and line layers (the SDK is a native renderer and
// not served here): each setter records its property under the style-spec name, each getter reads
// it back.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor

class SymbolLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "symbol"

    fun iconImage(iconImage: String) = apply { setProperty("icon-image", iconImage) }
    fun iconAnchor(iconAnchor: IconAnchor) = apply { setProperty("icon-anchor", iconAnchor) }
    fun iconAllowOverlap(iconAllowOverlap: Boolean) = apply { setProperty("icon-allow-overlap", iconAllowOverlap) }
    fun iconIgnorePlacement(iconIgnorePlacement: Boolean) = apply { setProperty("icon-ignore-placement", iconIgnorePlacement) }
    fun iconOffset(iconOffset: List<Double>) = apply { setProperty("icon-offset", iconOffset) }

    val iconImage: String? get() = getProperty("icon-image")
    val iconAnchor: IconAnchor? get() = getProperty("icon-anchor")
    val iconAllowOverlap: Boolean? get() = getProperty("icon-allow-overlap")
    val iconIgnorePlacement: Boolean? get() = getProperty("icon-ignore-placement")
    val iconOffset: List<Double>? get() = getProperty("icon-offset")
}

class FillLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "fill"

    fun fillColor(fillColor: Expression) = apply { setProperty("fill-color", fillColor) }
    fun fillOpacity(fillOpacity: Double) = apply { setProperty("fill-opacity", fillOpacity) }

    val fillColorAsExpression: Expression? get() = getProperty("fill-color")
    val fillOpacity: Double? get() = getProperty("fill-opacity")
}

class LineLayer(layerId: String, sourceId: String) : Layer(layerId, sourceId) {
    override fun getType() = "line"

    fun lineColor(lineColor: Expression) = apply { setProperty("line-color", lineColor) }
    /**
     * The stub stores the color Int as given, while the Mapbox SDK turns it into an rgba color
     * expression, so lineColorAsExpression here cannot read this value back as an Expression.
     */
    fun lineColor(lineColor: Int) = apply { setProperty("line-color", lineColor) }
    fun lineOpacity(lineOpacity: Double) = apply { setProperty("line-opacity", lineOpacity) }
    fun lineWidth(lineWidth: Expression) = apply { setProperty("line-width", lineWidth) }
    fun lineRoundLimit(lineRoundLimit: Double) = apply { setProperty("line-round-limit", lineRoundLimit) }

    val lineColorAsExpression: Expression? get() = getProperty("line-color")
    val lineOpacity: Double? get() = getProperty("line-opacity")
    val lineWidthAsExpression: Expression? get() = getProperty("line-width")
    val lineRoundLimit: Double? get() = getProperty("line-round-limit")
}

fun fillLayer(layerId: String, sourceId: String, block: FillLayer.() -> Unit): FillLayer =
    FillLayer(layerId, sourceId).apply(block)

fun lineLayer(layerId: String, sourceId: String, block: LineLayer.() -> Unit): LineLayer =
    LineLayer(layerId, sourceId).apply(block)
