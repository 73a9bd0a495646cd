// Stand-in for Realm Java's io.realm.RealmObjectChangeListener (the Realm runtime is native and
// can't run here): told after a commit that changed or deleted the object it listens to.
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
