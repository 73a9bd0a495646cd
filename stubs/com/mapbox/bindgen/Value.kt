// Stand-in for the Mapbox bindgen Value (the Maps SDK is native and not served here): a plain
// holder of the value the app passes (metadata, option values).
package com.mapbox.bindgen

class Value(val contents: Any) {
    override fun toString(): String = contents.toString()
}
