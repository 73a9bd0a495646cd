// Stand-in for the Mapbox bindgen Expected (the Maps SDK is native and not served here): the
// result the map and offline calls hand to their callbacks, either a value or an error.
package com.mapbox.bindgen

class Expected<E, V> internal constructor(val value: V?, val error: E?, val isValue: Boolean) {
    val isError: Boolean get() = !isValue
}

object ExpectedFactory {
    @JvmStatic
    fun <E, V> createValue(value: V): Expected<E, V> = Expected(value, null, true)

    @JvmStatic
    fun <E, V> createError(error: E): Expected<E, V> = Expected(null, error, false)
}
