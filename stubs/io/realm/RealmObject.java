// Stand-in for Realm Java's io.realm.RealmObject (the Realm runtime is native and can't run here):
// a base class of stored models. It holds no state, so Gson sees only the model's own fields.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public static <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        MemoryStore.get().addChangeListener(object, listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmObjectChangeListener<E> listener) {
        MemoryStore.get().removeChangeListener(object, listener);
    }
}
