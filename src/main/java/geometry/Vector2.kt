/*
 * Immutable vector math: each method returns a new Vector2. None of the methods has the operator
 * modifier, so call them by name, not with + or *.
 */
package geometry

/**
 * A plane vector (x, y), used for the point-to-edge distances of polygon zones.
 */
data class Vector2(val x: Double, val y: Double) {
    fun plus(v: Vector2) = Vector2(x + v.x, y + v.y)

    fun subtract(v: Vector2) = Vector2(x - v.x, y - v.y)

    fun times(s: Double) = Vector2(x * s, y * s)

    /**
     * For example, (3, 4) dotted with itself gives 9 + 16 = 25.
     */
    fun dot(v: Vector2) = x * v.x + y * v.y

    companion object {
        fun create(x: Double, y: Double) = Vector2(x, y)
    }
}
