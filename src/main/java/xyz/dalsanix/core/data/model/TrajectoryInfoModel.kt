/*
 * Trajectory data in two forms. Gson reads the JSON "coordinates" array into a transient nested
 * list, while Realm persists only the positions list.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass

@RealmClass
open class TrajectoryInfoModel : RealmModel {

    @SerializedName("type")
    @Expose
    var type: String = ""

    var positions: RealmList<RealmPointModel>? = null

    @field:SerializedName("coordinates")
    @field:Expose
    @field:Ignore
    private var tempCollection: List<List<Float>>? = null

    /**
     * Each inner list holds one point's numbers, e.g. [[1.0, 2.0], [3.0, 4.0]] gives two points.
     */
    fun getTempCollection(): List<List<Float>>? {
        return tempCollection
    }

    fun setTempCollection(tempCollection: List<List<Float>>?) {
        this.tempCollection = tempCollection
    }

    init {
        type = ""
    }
}
