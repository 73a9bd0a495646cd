/*
 * Turns a collection's echo zones into Mapbox GeoJSON data: outline polygons, center points,
 * 3D-flagged center points and a flat coordinate list. Each public method reads collection.echoes
 * on its own and keeps no state, so calls can come in any order. A zone whose shape equals
 * "Circle", ignoring case, uses its circle points; any other zone uses its polygon points.
 */
package app.echoes.map

import com.google.gson.JsonObject
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Polygon
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoModel

object EchoGeoJsonMapper {

    private fun toGeoJsonRing(model: EchoModel): List<com.mapbox.geojson.Point> {
        // A circle zone, whatever the case of its shape name, is drawn as its circle polygon; any
        // other shape goes through the polygon path.
        return if (model.shape.equals("Circle", ignoreCase = true)) {
            model.circlePolygon.spatialPointsToPoints()
        } else {
            // Close the ring when the last point differs from the first
            val coords = (model.polygon?.points?.toMutableList() ?: mutableListOf()).apply {
                // GeoJSON rings must start and end on the same position, so [A, B, C] becomes [A,
                // B, C, A]. A ring that is already closed is left as it is, and an empty or
                // missing polygon yields an empty ring.
                if (isNotEmpty() && (first().x != last().x || first().y != last().y)) {
                    add(first())
                }
            }
            // x becomes longitude and y latitude.
            coords.map { com.mapbox.geojson.Point.fromLngLat(it.x, it.y) }
        }
    }

    fun toPolygonFeatures(collection: CollectionModel): List<Feature> {
        // Zones with hide_zone set are dropped. Each remaining zone starts with its _id, state
        // DEFAULT, and both flags set to false.
        return collection.echoes.mapNotNull { model ->
            if (model.hide_zone) return@mapNotNull null
            val properties = JsonObject().apply {
                addProperty("id", model._id)
                addProperty("state", "DEFAULT")
                addProperty("isSelected", false)
                addProperty("isActive", false)
            }
            Feature.fromGeometry(
                Polygon.fromLngLats(listOf(toGeoJsonRing(model))),
                properties
            )
        }
    }

    /**
     * Flattens every zone, hidden ones included, into one list: each zone's center, then its
     * circle or polygonPoints outline, so a zone with a four-point outline adds five points.
     */
    fun toCoordinateList(collection: CollectionModel): List<com.mapbox.geojson.Point> {
        val coordinates = mutableListOf<com.mapbox.geojson.Point>()
        collection.echoes.forEach { model ->
            coordinates.add(model.getCenterCoord().spatialToPoint())
            if (model.shape.equals("Circle", ignoreCase = true)) {
                model.circlePolygon.forEach { coordinates.add(it.spatialToPoint()) }
            } else {
                model.polygonPoints.forEach { coordinates.add(it.spatialToPoint()) }
            }
        }
        return coordinates
    }

    fun toCenterPointFeatures(collection: CollectionModel): List<Feature> {
        // Every zone, hidden or not, gets a point feature whose feature id and "id" property are
        // both _id.
        return collection.echoes.map { model ->
            val point = model.getCenterCoord().spatialToPoint()
            val feature = Feature.fromGeometry(point, null, model._id)
            feature.addBooleanProperty("isSelected", false)
            feature.addStringProperty("id", model._id)
            feature
        }
    }

    fun toElevatedCenterFeatures(collection: CollectionModel): List<Feature> {
        // Only visible zones whose has3dElements is exactly true are kept; a null flag counts as
        // false.
        return collection.echoes
            .filter { !it.hide_zone && it.has3dElements == true }
            .mapNotNull { model ->
                Feature.fromGeometry(model.getCenterCoord().spatialToPoint())
            }
    }
}
