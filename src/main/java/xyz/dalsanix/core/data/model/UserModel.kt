/*
 * Realm stores this user account record, and Gson maps its fields from the JSON keys named in
 * SerializedName, with the nullable "_id" as primary key. Fields whose backing field carries
 * LocalOnly stay on the device and are not serialized. mImage is computed from the media list
 * rather than stored.
 */
package xyz.dalsanix.core.data.model

import annotations.LocalOnly
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class UserModel : RealmModel {


    @SerializedName("name")
    var name: String? = null

    @PrimaryKey
    @SerializedName("_id")
    var _id: String? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("email")
    var email: String? = null

    /**
     * Excluded from serialization by the LocalOnly annotation on the backing field.
     */
    @field:LocalOnly
    var password: String? = null

    @SerializedName("role")
    var role: String? = null

    @SerializedName("reg_date")
    var reg_date: Date? = null

    @SerializedName("last_login_date")
    var last_login_date: Date? = null

    @SerializedName("token_expiration")
    var token_expiration: Date? = null

    @SerializedName("reset_token")
    var reset_token: String? = null


    @SerializedName("media")
    var media: RealmList<MediaModel>? = null


    @SerializedName("updated_at")
    var updated_at: Date? = null
    /**
     * Has no SerializedName, so Gson matches it under its naming policy for the field name.
     */
    var loggedIn: Boolean = false

    /**
     * Kept only locally, while purchases on the next field comes from the JSON.
     */
    @field:LocalOnly
    var subscriptions: RealmList<SubscriptionsModel>? = null

    @SerializedName("purchases")
    var purchases: RealmList<PurchasedModel>? = null

    @field:LocalOnly
    var isActiveSubscriptions: Boolean =false

    @SerializedName("firebase_token")
    var firebaseToken: String? = null



    // Derived from the first media item's href; the stored value is not read back
    @field:LocalOnly
    var mImage: String = ""
        get() {
            // Both checks guard a null media list; isNotEmpty alone already ensures size is above
            // zero.
            if((media?.isNotEmpty() == true) && (media?.size ?: 0) > 0){
              // If the first item or its href is null, the safe-call chain yields null and
              // toString turns it into the text "null".
              return  media?.get(0)?.href.toString()
            }else{
                // A null or empty media list gives an empty string.
                return ""
            }
        }

}
