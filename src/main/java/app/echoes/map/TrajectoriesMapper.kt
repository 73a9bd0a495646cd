/*
 * Builds a Mapbox FeatureCollection with one LineString feature per trajectory that has positions;
 * null trajectories or positions are skipped, so a null list gives an empty collection.
 */
package app.echoes.map

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import xyz.dalsanix.core.data.model.CollectionModel

class TrajectoriesMapper : ListItemConverter() {

	fun toFeatureCollection(item: CollectionModel): FeatureCollection{
		val lineStrings = mutableListOf<Feature>()
		item.trajectories?.forEach { trajectoryItem ->
			trajectoryItem.trajectory?.let { trajectoryDetailModel ->
				trajectoryDetailModel.positions?.let { listOfPoints ->
					val points = listOfPoints.map { point -> Point.fromLngLat(point.x.toDouble(), point.y.toDouble()) }
					val feature = Feature.fromGeometry(LineString.fromLngLats(points))
					lineStrings.add(feature)
				}
			}
		}
		return FeatureCollection.fromFeatures(lineStrings)
	}
}
