// Stand-in for the Mapbox Maps SDK style expressions (the SDK is a native renderer and not served
// here): the DSL builds the expression as the style spec's nested array, readable with toJson().
package com.mapbox.maps.extension.style.expressions.generated

import android.graphics.Color
import com.google.gson.Gson

class Expression private constructor(private val contents: List<Any>) {

    fun toJson(): String = Gson().toJson(plain())

    override fun toString(): String = toJson()

    private fun plain(): List<Any> = contents.map { if (it is Expression) it.plain() else it }

    class ExpressionBuilder internal constructor(private val operator: String) {
        private val arguments = mutableListOf<Any>()

        fun get(key: String) = apply { arguments += Expression(listOf("get", key)) }
        fun literal(value: String) = apply { arguments += value }
        fun literal(value: Double) = apply { arguments += value }
        fun zoom() = apply { arguments += Expression(listOf("zoom")) }
        fun color(color: Int) = apply {
            arguments += Expression(listOf("rgba", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0))
        }

        /** A stop's input and output go into the enclosing expression one after the other. */
        fun stop(block: ExpressionBuilder.() -> Unit) = apply { arguments.addAll(ExpressionBuilder("stop").apply(block).arguments) }
        fun exponential(block: ExpressionBuilder.() -> Unit) = apply { arguments += ExpressionBuilder("exponential").apply(block).build() }

        fun build() = Expression(listOf(operator) + arguments)
    }

    companion object {
        @JvmStatic
        fun match(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("match").apply(block).build()

        @JvmStatic
        fun interpolate(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("interpolate").apply(block).build()
    }
}
