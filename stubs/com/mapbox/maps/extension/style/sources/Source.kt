// Stand-in for the Mapbox Maps SDK style sources (the SDK is a native renderer and not served
// here): the style keeps each source by id, first one in wins.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source(val sourceId: String) {
    abstract fun getType(): String
}

fun Style.addSource(source: Source) = putSource(source)

fun Style.getSource(sourceId: String): Source? = source(sourceId)

inline fun <reified T : Source> Style.getSourceAs(sourceId: String): T? = getSource(sourceId) as? T
