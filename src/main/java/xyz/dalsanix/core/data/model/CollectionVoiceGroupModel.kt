/*
 * Realm model for a collection's voice group, keyed by a unique _id, with a max_voices count that
 * defaults to 1.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class CollectionVoiceGroupModel : RealmModel {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var _id: String = ""

    @Expose
    @SerializedName("max_voices")
    var max_voices: Int = 1
}
