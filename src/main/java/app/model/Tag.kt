/*
 * Value type holding one tag string, compared by value.
 */
package app.model

data class Tag(
    val tag: String
)
