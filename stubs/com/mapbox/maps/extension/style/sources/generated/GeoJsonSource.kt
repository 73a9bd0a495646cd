// Stand-in for the Mapbox Maps SDK GeoJSON source (the SDK is a native renderer and not served
// here): it keeps a copy of the features it was last given (later changes to the app's Feature
// objects reach the map only when set again), which the map's feature queries search.
package com.mapbox.maps.extension.style.sources.generated

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.extension.style.sources.Source

class GeoJsonSource private constructor(sourceId: String, val tolerance: Double?) : Source(sourceId) {

    internal var features: List<Feature> = emptyList()
        private set

    /** The source's features as a GeoJSON FeatureCollection. */
    val data: String get() = FeatureCollection.fromFeatures(features).toJson()

    override fun getType() = "geojson"

    fun feature(value: Feature) = apply { features = listOf(copy(value)) }

    fun featureCollection(value: FeatureCollection) = apply { features = value.features().orEmpty().map(::copy) }

    private fun copy(feature: Feature) = Feature.fromJson(feature.toJson())

    class Builder(val sourceId: String) {
        private var feature: Feature? = null
        private var featureCollection: FeatureCollection? = null
        private var tolerance: Double? = null

        fun feature(value: Feature) = apply { feature = value }
        fun featureCollection(value: FeatureCollection) = apply { featureCollection = value }
        fun tolerance(value: Double) = apply { tolerance = value }

        fun build() = GeoJsonSource(sourceId, tolerance).also { source ->
            feature?.let { source.feature(it) }
            featureCollection?.let { source.featureCollection(it) }
        }
    }
}

fun geoJsonSource(id: String, block: GeoJsonSource.Builder.() -> Unit): GeoJsonSource =
    GeoJsonSource.Builder(id).apply(block).build()
