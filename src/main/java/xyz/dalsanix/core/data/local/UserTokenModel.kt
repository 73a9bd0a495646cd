/*
 * Realm model holding one token string, read and written by Gson under "token" and empty by
 * default.
 */
package xyz.dalsanix.core.data.local

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class UserTokenModel : RealmModel {

    @Expose
    @SerializedName("token")
    var token: String = ""
}
