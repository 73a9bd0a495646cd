/*
 * Integer screen-point geometry. It measures distances, scales a center-relative vector so each
 * axis reaches a given size, and finds where a line from the center at a given angle meets a
 * width-by-height box. rotatedOffset chains these steps: it gets the edge point from rotatedPoint,
 * makes it relative to the center, fits it with fitToSize, then moves it back.
 */
package app.echoes.map

import android.graphics.Point
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object ProjectionMath {

    fun Point.distance(point: Point): Double =
        sqrt(squareToDouble(point.x - x) + squareToDouble(point.y - y))

    fun squareToDouble(value: Int): Double = (value * value).toDouble()
    fun Int.squared(): Int = this * this

    /**
     * Scales each axis so its magnitude equals the matching size value, keeping its sign:
     * projection (100, -50) with size (200, 300) gives (200, -300).
     */
    fun fitToSize(projection: Point, size: Point): Point {
        val widthFactor = (size.x / projection.distanceFromPoint(0, projection.y))
        val heightFactor = (size.y / projection.distanceFromPoint(projection.x, 0))
        return Point((widthFactor * projection.x).toInt(), (heightFactor * projection.y).toInt())
    }

    fun Point.distanceFromPoint(x: Int = 0, y: Int = 0): Double =
        sqrt(((this.x - x).squared() + (this.y - y).squared()).toDouble())

    /**
     * Degrees turn clockwise from straight up, and half the height is the radius on both axes.
     * With width 400 and height 800, 0 gives (200, 0), and 90 gives (600, 400), which is clamped
     * to (400, 400).
     */
    fun rotatedPoint(degrees: Float, width: Int, height: Int): Point {
        val point = Point()

        val degreesShifted = 90 - degrees
        val radians = Math.toRadians(degreesShifted.toDouble())
        val mainQuadrantRadians =
            Math.toRadians((degreesShifted - ceil(degreesShifted / 90) * 90).toDouble())

        val widthX = width / 2
        val heightY = height / 2
        val heightYFloat = heightY.toFloat()

        val rotatedX = ((heightYFloat * cos(radians) / cos(mainQuadrantRadians)).toInt()) + widthX
        val rotatedY = -(heightYFloat * sin(radians) / cos(mainQuadrantRadians)).toInt() + heightY

        val outsideOfWidth = rotatedX > width
        val outsideOfHeight = rotatedY > height

        val fitRotatedX = when {
            outsideOfWidth -> width
            rotatedX < 0 -> 0
            else -> rotatedX
        }
        val fitRotatedY = when {
            outsideOfHeight -> height
            -rotatedY > height -> -height
            else -> rotatedY
        }

        point.x = fitRotatedX
        point.y = fitRotatedY

        return point
    }

    fun scaledPoint(scale: Int, x: Int, y: Int): Point {
        // Scales by scale/500 in integer math, truncating: scale 250 and x 101 give 50.
        val scaledX = x * scale / 500
        val scaledY = y * scale / 500

        return Point(scaledX, scaledY)
    }

    fun rotatedOffset(degrees: Float, distance: Point, width: Int, height: Int): Point {
        val point = rotatedPoint(degrees, width, height)
        val widthHalf = width / 2
        val heightHalf = height / 2

        val fittedPoint = fitToSize(Point(point.x - widthHalf, point.y - heightHalf), distance)

        return Point(fittedPoint.x + widthHalf, fittedPoint.y + heightHalf)
    }

}
