/*
 * Realm-stored creator profile filled from JSON by Gson, with derived getters layered on the raw
 * fields. The media list feeds both image getters: each scans for the first entry with a given rel
 * and yields its href, or "" when none matches. Text fields become typed values on read: pubStatus
 * becomes a Boolean and subscription_type an enum. Identity rests on id alone.
 */
package xyz.dalsanix.core.data.model

import app.notification.TextFormatter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ProfileModel : RealmModel {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("active")
    @Expose
    var active: Boolean = false

    @SerializedName("creation_date")
    @Expose
    var creationDate: String? = null

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("pub_status")
    @Expose
    var pubStatus: String = ""

    @SerializedName("num_public_collections")
    @Expose
    var publicCollections: Int = 0

    @SerializedName("slug")
    @Expose
    var slug: String = ""

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null

    @SerializedName("__v")
    @Expose
    var version: String = ""

    @SerializedName("media")
    @Expose
    var media: RealmList<MediaModel>? = null

    @SerializedName("description")
    @Expose
    var description: RealmList<DescriptionModel>? = null

    @SerializedName("subscription_type")
    @Expose
    var subscription_type: String = ""

    // Stored fields whose getters derive the value from description and media
    var mDescription: String = ""
        get() = TextFormatter.getDescription(description)

    var mImage: String = ""
        get() {
            // A null or empty media list falls through to "", so callers get an empty string
            // rather than null.
            media?.let {
                if (it.size > 0) {
                    // The first match wins; e.g. two "cover-photo" entries yield the earlier one's
                    // href.
                    for (model in it) {
                        if (model.rel == "cover-photo") {
                            return "${model.href}"
                        }
                    }
                }
            }
            return ""
        }

    /**
     * Same scan as mImage, keyed on "profile-photo"; both getters read the same media list.
     */
    var mProfilePhoto: String = ""
        get() {
            media?.let {
                if (it.size > 0) {
                    for (model in it) {
                        if (model.rel == "profile-photo") {
                            return "${model.href}"
                        }
                    }
                }
            }
            return ""
        }

    /**
     * The stored text is uppercased before the lookup, so "basic" is looked up as BASIC; text with
     * no matching constant, including the empty default, makes valueOf throw
     * IllegalArgumentException.
     */
    val subscriptionType: CreatorSubscriptionType
        get() = CreatorSubscriptionType.valueOf(subscription_type.uppercase())

    /**
     * The comparison is exact and case-sensitive, so "Public" counts as not public.
     */
    val isPublic: Boolean
        get() = pubStatus == "public"

    /**
     * Only id is compared, so two instances with the same id but different names or media are
     * equal; this matches hashCode, which also uses id alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProfileModel

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
