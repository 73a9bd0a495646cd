/*
 * Realm stores creator records keyed by _id. Gson serializes the @Expose fields only when it is
 * configured to honor @Expose. mImage reads the first media entry's href.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.Expose
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
open class CreatorModel : RealmModel {
    @PrimaryKey
    @Expose
    var _id: String? = null

    @Expose
    var email: String? = null

    @Expose
    var media: RealmList<MediaModel>? = null

    @Expose
    var name: String? = null

    @Expose
    var role: String? = null

    @Expose
    var slug: String? = null

    @Expose
    var updated_at: Date? = null

    // Href of the first media entry, or "" when there is no media
    val mImage: String
        get() {
            // isNullOrEmpty() covers both a null list and an empty one; if the first entry's href
            // is null, toString() yields the text "null" rather than "".
            return if (media.isNullOrEmpty().not()) media?.get(0)?.href.toString()
            else ""
        }


}
