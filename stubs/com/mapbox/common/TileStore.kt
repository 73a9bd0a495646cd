// Stand-in for the Mapbox common TileStore (the Maps SDK is native and not served here). There is
// no network: a tile region load counts the tiles its descriptors need over the geometry's bounds,
// reports progress per zoom level and completes at once; the store keeps its options and regions.
package com.mapbox.common

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import com.mapbox.geojson.CoordinateContainer
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.sin

enum class TileDataDomain { MAPS }

enum class NetworkRestriction { NONE }

class TilesetDescriptor internal constructor(val styleURI: String?, internal val minZoom: Int, internal val maxZoom: Int)

class TileRegionLoadProgress(val completedResourceCount: Long, val requiredResourceCount: Long)

class TileRegion(val id: String, val requiredResourceCount: Long, val completedResourceCount: Long)

fun interface TileRegionLoadProgressCallback {
    fun run(progress: TileRegionLoadProgress)
}

fun interface TileRegionCallback {
    fun run(region: Expected<String, TileRegion>)
}

fun interface TileRegionsCallback {
    fun run(regions: Expected<String, List<TileRegion>>)
}

class TileRegionLoadOptions private constructor(
    val geometry: Geometry?,
    val descriptors: List<TilesetDescriptor>,
    val metadata: Value?,
    val acceptExpired: Boolean,
    val networkRestriction: NetworkRestriction
) {
    class Builder {
        private var geometry: Geometry? = null
        private var descriptors: List<TilesetDescriptor> = emptyList()
        private var metadata: Value? = null
        private var acceptExpired = false
        private var networkRestriction = NetworkRestriction.NONE

        fun geometry(geometry: Geometry?) = apply { this.geometry = geometry }
        fun descriptors(descriptors: List<TilesetDescriptor>) = apply { this.descriptors = descriptors }
        fun metadata(metadata: Value?) = apply { this.metadata = metadata }
        fun acceptExpired(acceptExpired: Boolean) = apply { this.acceptExpired = acceptExpired }
        fun networkRestriction(restriction: NetworkRestriction) = apply { networkRestriction = restriction }
        fun build() = TileRegionLoadOptions(geometry, descriptors, metadata, acceptExpired, networkRestriction)
    }
}

class TileStore private constructor() {
    private val options = HashMap<Pair<String, TileDataDomain>, Value>()
    private val regions = LinkedHashMap<String, TileRegion>()

    /**
     * Options are kept but never read, where the real store applies them to its loads.
     */
    fun setOption(key: String, domain: TileDataDomain, value: Value) {
        options[key to domain] = value
    }

    fun loadTileRegion(
        id: String,
        loadOptions: TileRegionLoadOptions,
        onProgress: TileRegionLoadProgressCallback,
        callback: TileRegionCallback
    ) {
        // Unlike the SDK, nothing is downloaded and no Cancelable is returned: every callback runs
        // before this returns, and the counts are the bounding-box tiles worked out below.
        val points = mutableListOf<Point>().also { collect(loadOptions.geometry, it) }
        val perZoom = loadOptions.descriptors.flatMap { d -> (d.minZoom..d.maxZoom).map { tileCount(points, it) } }
        val required = perZoom.sum()
        var completed = 0L
        perZoom.forEach {
            completed += it
            onProgress.run(TileRegionLoadProgress(completed, required))
        }
        val region = TileRegion(id, required, completed)
        regions[id] = region
        callback.run(ExpectedFactory.createValue(region))
    }

    fun getAllTileRegions(callback: TileRegionsCallback) {
        callback.run(ExpectedFactory.createValue(regions.values.toList()))
    }

    private fun collect(item: Any?, into: MutableList<Point>) {
        when (item) {
            is Point -> into.add(item)
            is CoordinateContainer<*> -> collect(item.coordinates(), into)
            is List<*> -> item.forEach { collect(it, into) }
        }
    }

    // Web-Mercator tiles at zoom z covering the bounding box of the points.
    private fun tileCount(points: List<Point>, z: Int): Long {
        if (points.isEmpty()) return 0
        val n = 1 shl z
        fun x(lng: Double) = floor((lng + 180) / 360 * n).toInt().coerceIn(0, n - 1)
        fun y(lat: Double): Int {
            val s = sin(Math.toRadians(lat.coerceIn(-85.0511, 85.0511)))
            return floor((0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * n).toInt().coerceIn(0, n - 1)
        }
        val columns = x(points.maxOf { it.longitude() }) - x(points.minOf { it.longitude() }) + 1
        val rows = y(points.minOf { it.latitude() }) - y(points.maxOf { it.latitude() }) + 1
        return columns.toLong() * rows
    }

    companion object {
        private val default by lazy { TileStore() }

        @JvmStatic
        fun create(): TileStore = default
    }
}
