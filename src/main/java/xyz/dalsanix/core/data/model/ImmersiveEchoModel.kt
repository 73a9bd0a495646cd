/*
 * Immutable value holding an id with a distance and an angle.
 */
package xyz.dalsanix.core.data.model

data class ImmersiveEchoModel (

    val id: String,
    val distance: Int,
    val angle: Float
)
