/*
 * Realm record holding a tempo for a group, keyed by _id, with 120 as the default tempo.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class SyncGroupModel : RealmModel {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var _id: String = ""

    @SerializedName("tempo")
    @Expose
    var tempo: Float = 0f

    /**
     * init runs after the field initializer, so a new instance holds 120f; a JSON payload without
     * tempo keeps it.
     */
    init {
        tempo = 120f
    }
}
