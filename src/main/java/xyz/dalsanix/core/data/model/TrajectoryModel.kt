/*
 * Realm persists this record, and Gson fills it from JSON keys named in SerializedName, with "_id"
 * as the primary key; title and description are lists of DescriptionModel entries, and trajectory
 * nests a TrajectoryInfoModel.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class TrajectoryModel : RealmModel  {

    /**
     * Defaults to an empty string, so a record parsed without "_id" is stored under "" as its key.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String = ""

    @SerializedName("description")
    @Expose
    var description: RealmList<DescriptionModel>? = null


    @SerializedName("title")
    @Expose
    var title: RealmList<DescriptionModel>? = null

    @SerializedName("trajectory")
    @Expose
    var trajectory: TrajectoryInfoModel? = null

    @SerializedName("pub_status")
    @Expose
    var pub_status: String?=null


}
