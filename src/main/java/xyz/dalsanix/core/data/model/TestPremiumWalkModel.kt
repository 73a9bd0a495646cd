/*
 * Realm record of a trial's state: whether it finished and when it last ran, with the time stored
 * as text.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class TestPremiumWalkModel : RealmModel {

    @PrimaryKey
    @SerializedName("_id")
    var _id: String? = null

    @SerializedName("trialCompleted")
    var isTrialCompleted: Boolean = false

    @SerializedName("lastTrialTimestamp")
    var lastTrialTimestamp: String = ""

    init {
        lastTrialTimestamp = ""
    }
}
