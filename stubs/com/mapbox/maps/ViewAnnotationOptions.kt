// Stand-in for the Mapbox Maps SDK ViewAnnotationOptions (the SDK is a native renderer and not
// served here): where a view annotation sits and which feature it belongs to.
package com.mapbox.maps

import com.mapbox.geojson.Geometry

class ViewAnnotationOptions private constructor(
    val geometry: Geometry?,
    val associatedFeatureId: String?,
    val allowOverlap: Boolean?,
    val offsetX: Int?,
    val offsetY: Int?
) {
    class Builder {
        private var geometry: Geometry? = null
        private var associatedFeatureId: String? = null
        private var allowOverlap: Boolean? = null
        private var offsetX: Int? = null
        private var offsetY: Int? = null

        fun geometry(geometry: Geometry?) = apply { this.geometry = geometry }
        fun associatedFeatureId(featureId: String?) = apply { associatedFeatureId = featureId }
        fun allowOverlap(allowOverlap: Boolean?) = apply { this.allowOverlap = allowOverlap }
        fun offsetX(offsetX: Int?) = apply { this.offsetX = offsetX }
        fun offsetY(offsetY: Int?) = apply { this.offsetY = offsetY }
        fun build() = ViewAnnotationOptions(geometry, associatedFeatureId, allowOverlap, offsetX, offsetY)
    }
}
