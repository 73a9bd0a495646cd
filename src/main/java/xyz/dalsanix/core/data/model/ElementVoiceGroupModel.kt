/*
 * Realm-stored, Gson-mapped record keyed by _id, holding an action, a duck amount, a group and a
 * priority.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.Serializable

@RealmClass
open class ElementVoiceGroupModel : RealmModel, Serializable {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var _id: String = ""

    @SerializedName("action")
    @Expose
    var action: String = ""

    @SerializedName("duck_amount")
    @Expose
    var duck_amount: Float = 0f

    @SerializedName("group")
    @Expose
    var group: Int = 0

    @SerializedName("priority")
    @Expose
    var priority: Int = 0

    /**
     * Overrides the field defaults, so a new instance starts with action "none" and group -1
     * instead of an empty string and 0.
     */
    init {
        _id=""
        action="none"
        group=-1
    }
}
