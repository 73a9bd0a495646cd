/*
 * Holds a geometry type and a list of coordinate pairs as Gson and Realm fill them, and turns the
 * pairs into Spatial4j points in the JTS geographic context.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.io.Serializable
import org.locationtech.spatial4j.context.jts.JtsSpatialContext
import org.locationtech.spatial4j.shape.Point

@RealmClass
open class PolygonModel : RealmModel, Serializable {

	@Expose
	@SerializedName("type")
	var type: String? = null

	@Expose
	@SerializedName("coordinates")
	var coordinates: RealmList<RealmPointModel>? = null

	// Coordinates with a latitude outside [-90, 90] are skipped
	val points: List<Point>
		get() {
			val ctx = JtsSpatialContext.GEO
			val pointsArr = mutableListOf<Point>()
			coordinates?.map {
				// Only y is checked, as latitude, and x is passed first to pointXY. For example,
				// (x=13.4, y=95) is dropped, while (13.4, 52.5) becomes a point. Null coordinates
				// give an empty list.
				if (it.y in -90.0..90.0) {
					pointsArr.add(ctx.shapeFactory.pointXY(it.x.toDouble(), it.y.toDouble()))
				} else {
					emptyList<String>()
				}
			}
			return pointsArr
		}
}
