// Stand-in for the Mapbox Maps SDK offline manager (the SDK is native and not served here). There
// is no network: a style pack load completes at once with the pack, and a tileset descriptor
// carries the style and zoom range a TileStore region load counts tiles over.
package com.mapbox.maps

import android.content.Context
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.bindgen.Value
import com.mapbox.common.TilesetDescriptor

class ResourceOptions(val accessToken: String)

class MapInitOptions private constructor() {
    companion object {
        /** The access token comes from the app's string resource "mapbox_access_token", if any. */
        @JvmStatic
        fun getDefaultResourceOptions(context: Context): ResourceOptions {
            val id = context.resources.getIdentifier("mapbox_access_token", "string", context.packageName)
            return ResourceOptions(if (id == 0) "" else context.getString(id))
        }
    }
}

enum class GlyphsRasterizationMode { IDEOGRAPHS_RASTERIZED_LOCALLY }

class StylePackLoadOptions private constructor(
    val glyphsRasterizationMode: GlyphsRasterizationMode?,
    val metadata: Value?,
    val acceptExpired: Boolean
) {
    class Builder {
        private var glyphsRasterizationMode: GlyphsRasterizationMode? = null
        private var metadata: Value? = null
        private var acceptExpired = false

        fun glyphsRasterizationMode(mode: GlyphsRasterizationMode?) = apply { glyphsRasterizationMode = mode }
        fun metadata(metadata: Value?) = apply { this.metadata = metadata }
        fun acceptExpired(acceptExpired: Boolean) = apply { this.acceptExpired = acceptExpired }
        fun build() = StylePackLoadOptions(glyphsRasterizationMode, metadata, acceptExpired)
    }
}

class TilesetDescriptorOptions private constructor(
    val styleURI: String?,
    val minZoom: Byte,
    val maxZoom: Byte,
    val pixelRatio: Float
) {
    class Builder {
        private var styleURI: String? = null
        private var minZoom: Byte = 0
        private var maxZoom: Byte = 16
        private var pixelRatio = 1f

        fun styleURI(styleURI: String) = apply { this.styleURI = styleURI }
        fun minZoom(minZoom: Byte) = apply { this.minZoom = minZoom }
        fun maxZoom(maxZoom: Byte) = apply { this.maxZoom = maxZoom }
        fun pixelRatio(pixelRatio: Float) = apply { this.pixelRatio = pixelRatio }
        fun build() = TilesetDescriptorOptions(styleURI, minZoom, maxZoom, pixelRatio)
    }
}

class StylePack(val styleURI: String, val glyphsRasterizationMode: GlyphsRasterizationMode?)

fun interface StylePackCallback {
    fun run(stylePack: Expected<String, StylePack>)
}

class OfflineManager(val resourceOptions: ResourceOptions) {

    fun loadStylePack(styleURI: String, loadOptions: StylePackLoadOptions, callback: StylePackCallback) {
        // Unlike the SDK, nothing is downloaded, there is no progress callback or Cancelable, and
        // the callback runs before this returns; metadata and acceptExpired are ignored.
        callback.run(ExpectedFactory.createValue(StylePack(styleURI, loadOptions.glyphsRasterizationMode)))
    }

    /**
     * pixelRatio is dropped: only the style URI and zoom range reach TileStore.
     */
    fun createTilesetDescriptor(options: TilesetDescriptorOptions): TilesetDescriptor =
        TilesetDescriptor(options.styleURI, options.minZoom.toInt(), options.maxZoom.toInt())
}
