/*
 * Realm object wrapping a nullable list of RealmPointModel points, set through the secondary
 * constructor.
 */
package xyz.dalsanix.core.data.model

import io.realm.RealmList
import io.realm.RealmObject

open class CoordinateModel() : RealmObject() {
    var value: RealmList<RealmPointModel>? = null

    constructor(value: RealmList<RealmPointModel>) : this() {
        this.value = value
    }
}
