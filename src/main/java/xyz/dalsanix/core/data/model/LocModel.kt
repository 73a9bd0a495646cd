/*
 * Realm-stored, Gson-mapped location holding a type string and a list of RealmPointModel
 * coordinates.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class LocModel : RealmModel, Serializable {
    @SerializedName("type")
    @Expose
    var type: String?=null

    @SerializedName("coordinates")
    @Expose
    var coordinates: RealmList<RealmPointModel> = RealmList()

    /**
     * Replaces coordinates with a new empty RealmList, while type stays null until it is set.
     */
    init {
        coordinates= RealmList()
    }
}
