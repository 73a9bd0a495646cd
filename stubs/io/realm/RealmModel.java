// Stand-in for Realm Java's io.realm.RealmModel (the Realm runtime is native and can't run here):
// the marker interface of the stored model classes.
package io.realm;

public interface RealmModel {
}
