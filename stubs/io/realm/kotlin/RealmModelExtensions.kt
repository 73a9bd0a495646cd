// Stand-in for Realm Java's Kotlin extension io.realm.kotlin.addChangeListener (the Realm runtime is
// native and can't run here): registers a listener on a stored object with the in-memory store.
package io.realm.kotlin

import io.realm.RealmObject
import io.realm.RealmModel
import io.realm.RealmObjectChangeListener

fun <E : RealmModel> E.addChangeListener(listener: RealmObjectChangeListener<E>) {
    RealmObject.addChangeListener(this, listener)
}
