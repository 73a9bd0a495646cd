/*
 * Realm-persisted record of a role held by a user, deserialized from JSON with Gson; the user is
 * embedded as a CreatorModel rather than referenced by id.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class PrivilegeModel : RealmModel {

    @PrimaryKey
    @SerializedName("_id")
    var _id: String = ""

    @SerializedName("role")
    @Expose
    var role: String? = null

    @SerializedName("updated_at")
    @Expose
    var updated_at: Date? = null

    @SerializedName("user_id")
    @Expose
    var user_id: CreatorModel? = null
}
