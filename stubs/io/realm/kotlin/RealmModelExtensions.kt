// Stand-in for Realm Java's Kotlin extensions io.realm.kotlin.addChangeListener and
// removeChangeListener (the Realm runtime is native and can't run here): they register and remove a
// listener on a stored object with the in-memory store.
package io.realm.kotlin

import io.realm.RealmObject
import io.realm.RealmModel
import io.realm.RealmObjectChangeListener

fun <E : RealmModel> E.addChangeListener(listener: RealmObjectChangeListener<E>) {
    RealmObject.addChangeListener(this, listener)
}

fun <E : RealmModel> E.removeChangeListener(listener: RealmObjectChangeListener<E>) {
    RealmObject.removeChangeListener(this, listener)
}
