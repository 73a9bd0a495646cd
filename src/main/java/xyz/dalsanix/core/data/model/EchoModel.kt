/*
 * Holds one echo as a Realm-stored, Gson-mapped record: a located item with media, titled text,
 * sound elements and trigger settings. Getters derive display values from the first title,
 * description or media entry. Path getters open the default Realm, find the owning collection and
 * choose between local files and remote URLs by its download state. Geometry getters turn the
 * stored centre and radius, or the stored polygon, into spatial4j points. The logic JSON is parsed
 * once and cached in an ignored field, so later changes to logicString or logic are not seen after
 * a successful parse.
 */
package xyz.dalsanix.core.data.model

import app.notification.MediaFileLocator
import app.notification.EchoMediaUtils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.io.Serializable

import org.locationtech.spatial4j.context.SpatialContext
import org.locationtech.spatial4j.distance.DistanceUtils
import org.locationtech.spatial4j.shape.Point

import xyz.dalsanix.core.data.DatabaseHandler

@RealmClass
open class EchoModel : Serializable, RealmModel {
    @SerializedName("size_bytes")
    var sizeBytes : Long = 0

    var position: Int = 0

    @SerializedName("logic")
    var logic: LogicModel? = null

    /**
     * Initialised while logic is still null, so this starts as null; mLogic reads it in preference
     * to logic.data whenever it is set.
     */
    @Expose
    var logicString: String? = logic?.data

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var _id: String = ""

    // cached result of parsing the logic JSON
    @Expose(deserialize = false, serialize = false)
    @Ignore
    private var __logic: JsonObject? = null

    val mLogic: JsonObject
        get() {
            if (__logic != null) {
                return __logic!!
            }
            val data = logic?.data
            // logicString wins over logic.data when both are present.
            val json = if (logicString != null) logicString else data
            return try {
                val parsed = Gson().fromJson(json, JsonObject::class.java)
                __logic = parsed
                // If Gson yields null (for example when both sources are null), the !! throws and
                // the catch returns an empty object without caching, so the next access tries the
                // parse again.
                parsed!!
            } catch (e: Exception) {
                JsonObject()
            }
        }


    @Expose
    @SerializedName("creation_date")
    var creation_date: String? = null

    @Expose
    @SerializedName("updated_at")
    var updated_at: String? = null

    @Expose
    @SerializedName("collection_id")
    var collection_id: String? = null

    @Expose
    @SerializedName("layer")
    var layer: Int = 0

    @Expose
    @SerializedName("media")
    var media: RealmList<MediaModel>? = null

    @Expose
    @SerializedName("loc")
    var loc: LocModel? = LocModel()

    @Expose
    @SerializedName("polygon")
    var polygon: PolygonModel? = null

    @Expose
    @SerializedName("pub_status")
    var pub_status: String? = null

    @Expose
    @SerializedName("sync_group")
    var syncGroup: Int = -1

    @Expose
    @SerializedName("trigger")
    var trigger = "location"

    @Expose
    @SerializedName("radius")
    var radius = 0f

    @Expose
    @SerializedName("shape")
    var shape = "circle"

    @Expose
    @SerializedName("title")
    var title: RealmList<DescriptionModel>? = null

    @Expose
    @SerializedName("description")
    var description: RealmList<DescriptionModel>? = null

    @Expose
    @SerializedName("elements")
    var elements = RealmList<ElementModel>()

    @Expose
    @SerializedName("prox_major_id")
    var prox_major_id: Int = 0

    @Expose
    @SerializedName("prox_minor_id")
    var prox_minor_id: Int = 0

    @Expose
    @SerializedName("prox_uuid")
    var prox_uuid: String = ""

    @Expose
    @SerializedName("prox_trig_dist")
    var prox_trig_dist: Float = 0.toFloat()

    @Expose
    @SerializedName("pre_mongified_id")
    var pre_mongified_id: Int = 0

    @Expose
    @SerializedName("owner")
    var owner: String? = null

    @Expose
    @SerializedName("slug")
    var slug: String? = null

    @Expose
    @SerializedName("hide_zone")
    var hide_zone : Boolean = false

    @Expose
    @SerializedName("hide_player")
    var hide_player : Boolean = false


    val mImage: String
        get() = this.media?.firstOrNull()?.href.toString()



    val mDescription: String
        get() = if (description != null && description!!.size > 0) this.description?.get(0)?.text ?: "" else ""


    val mTitle: String
        get() = if (title != null && (title?.size ?: 0) > 0) this.title?.get(0)?.text ?: "" else ""

    /**
     * Requires loc to be non-null; an empty coordinate list falls back to (0, 0).
     */
    val mLoc: RealmPointModel
        get() = if (loc!!.coordinates.size > 0) loc!!.coordinates[0] else RealmPointModel(0f, 0f)

    val has3dOrAmbisonicElements: Boolean
        get() = elements.count { it.is3dOrAmbisonic } > 0

    val has3dElements: Boolean
        get() = elements.count { it.is3d() } > 0

    val coverUrl: String
        get() = media?.find { it.rel == "cover-photo" }?.href ?: ""

    /**
     * Adds element sizes, media sizes and this record's own sizeBytes; absent media counts as 0.
     */
    val sumSize: Long
        get() = elements.sumOf { it.sizeBytes } + (media?.sumOf { it.sizeBytes } ?: 0L) + sizeBytes

    /**
     * Keeps both SOUND and AMBISONIC elements, in element order; soundPaths below uses the same
     * filter.
     */
    val soundUrls: List<String>
        get() = elements.filter { it.modelDataType == ModelDataType.SOUND || it.modelDataType == ModelDataType.AMBISONIC}.map { it.soundUrl }

    val soundPaths: List<String>
        get() = elements.filter { it.modelDataType == ModelDataType.SOUND || it.modelDataType == ModelDataType.AMBISONIC}.map { it.soundPath }

    val coverUrlOrPath: String
        get() {
            // A missing collection gives null, which is not DOWNLOADED, so the remote cover URL is
            // used.
            return if (Realm.getDefaultInstance().use { DatabaseHandler.findCollectionByEchoesId(it, _id)?.downloadStateEnum } == EchoesDownloadStatus.DOWNLOADED) coverPath else coverUrl
        }


    val coverPath: String
        get() {
            Realm.getDefaultInstance().use { realm ->
                val collection = DatabaseHandler.findCollectionByEchoesId(realm, _id) ?: return ""
                val downloadPath = collection.downloadedPath
                return MediaFileLocator.findCoverOrSound(downloadPath, slug ?: "" )?.absolutePath ?: ""
            }
        }

    val circlePolygon: List<Point>
        @Suppress("ComplexMethod")
        get() {
            val centre: Point = getCenterCoord()
            val ctx = SpatialContext.GEO
            // vertices of polygon
            val postPoly = ArrayList<Point>()
            val gcd = ctx.distCalc
            // radius is divided by 1000 before conversion, so it is handled as metres. For
            // example, 1000 m becomes 1 km, which is about 0.009 degrees of arc on the mean Earth
            // radius.
            val radiusDegree = DistanceUtils.dist2Degrees(this.radius / 1000.0, DistanceUtils.EARTH_MEAN_RADIUS_KM)
            // add a point every 3.6 degrees
            var radialDegree: Double
            var i = 0
            // 100 bearings from 0 to 356.4 degrees in 3.6-degree steps give evenly spaced vertices
            // around the centre.
            while (i < 100) {
                radialDegree = 3.6 * i
                postPoly.add(gcd.pointOnBearing(centre, radiusDegree, radialDegree, ctx, null)!!)
                i++
            }

            // Repeating the first vertex closes the ring, giving 101 points.
            postPoly.add(postPoly[0])
            return postPoly

        }


    val polygonPoints: List<Point>
        get() {
            val ctx = SpatialContext.GEO

            val postPoly = ArrayList<RealmPointModel>()
            // Loop removes all invalid values.
            for (point in polygon!!.coordinates!!) {
                // Treats x as longitude and y as latitude, and silently drops out-of-range
                // vertices. polygon and its coordinates must be non-null or the !! throws.
                if (point.x >= -180 && point.x <= 180 && point.y >= -90 && point.y <= 90) {
                    postPoly.add(point)
                }
            }


            val polyPoints = ArrayList<Point>()
            for (point in postPoly) {
                polyPoints.add(ctx.shapeFactory.pointXY(point.x.toDouble(), point.y.toDouble()))
            }


            return polyPoints

        }

    fun getCoverHref(size: Int = 300): String {
        return media?.let { EchoMediaUtils.findMediaHref(it, size) } ?: ""
    }

    val videoUrl: String
        get() = elements.find { it.media?.rel == "video" }?.mUrl ?: ""

    val soundUrlOrPath: String
        get() {
            Realm.getDefaultInstance().use { realm ->
                val collection = DatabaseHandler.findCollectionByEchoesId(realm, _id) ?: return ""
                val downloadPath = collection.downloadedPath
                val localSound = MediaFileLocator.findSoundFile(downloadPath, slug ?: "")
                // A downloaded collection yields only the local sound file, or an empty string if
                // none is found. Any other state yields the first remote sound URL.
                return if (collection.downloadStateEnum == EchoesDownloadStatus.DOWNLOADED) localSound?.absolutePath ?: "" else soundUrls.firstOrNull() ?: ""
            }
        }

    fun getCenterCoord(): Point {
        return SpatialContext.GEO.shapeFactory.pointXY(mLoc.x.toDouble(), mLoc.y.toDouble())
    }

    val logicActive: Boolean
        get() {
            // True only when "active" exists and reads as boolean true; an absent key or an empty
            // fallback object gives false.
            if (mLogic.get("active")?.asBoolean == true) return true
            return false
        }

}
