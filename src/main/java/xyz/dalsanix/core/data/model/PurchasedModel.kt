/*
 * Realm record of a store purchase, keyed by a nullable _id. The init block sets type to "google"
 * on every construction, and Gson may overwrite it later when JSON supplies a type.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import annotations.LocalOnly
import java.util.Date

@RealmClass
open class PurchasedModel : RealmModel {

    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("date_purchased")
    var date: Date? = null

    /**
     * consumed defaults to false, so a new record counts as unconsumed until it is set.
     */
    @LocalOnly
    @SerializedName("consumed")
    var consumed: Boolean = false

    @SerializedName("type")
    var type: String = ""

    @LocalOnly
    @SerializedName("userId")
    var userId: String? = null

    @LocalOnly
    @SerializedName("collectionId")
    var collectionId: String? = null

    @LocalOnly
    @SerializedName("token")
    var token: String? = null

    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    init {
        type = "google"
    }
}
