/*
 * Realm row mapping a unique key to a data string; the min/max constructor stores "min,max", so
 * 1.0 and 5.0 give "1.0,5.0".
 */
package xyz.dalsanix.core.data.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AppSettings() : RealmObject() {

    constructor(value: String, min: Double, max: Double) : this(value, "$min,$max")

    constructor(value: String, data: String) : this() {
        this.value = value
        this.data = data
    }

    companion object {
        const val DATA_FORMATTER = "%s,%s"
    }

    @PrimaryKey
    var value: String = ""
    var data: String = ""
}
