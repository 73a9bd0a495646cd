// Stand-in for Realm Java's io.realm.RealmResults (the Realm runtime is native and can't run here):
// the stored objects a query matched, as a list that can also delete them from the store.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> objects;

    RealmResults(List<E> objects) {
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        // Needs no write transaction here; Realm throws IllegalStateException outside one.
        boolean any = !objects.isEmpty();
        MemoryStore.get().deleteAll(objects);
        objects.clear();
        return any;
    }
}
