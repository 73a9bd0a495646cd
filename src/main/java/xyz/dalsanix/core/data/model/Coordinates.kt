/*
 * Mutable float X and Y pair, both defaulting to zero.
 */
package xyz.dalsanix.core.data.model

data class Coordinates(
    var X: Float = 0F,
    var Y: Float = 0F
)
