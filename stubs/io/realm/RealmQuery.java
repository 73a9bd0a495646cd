// Stand-in for Realm Java's io.realm.RealmQuery (the Realm runtime is native and can't run here):
// filters the stored objects of one class by field conditions; a field name may be a dotted path
// through links and lists ("echoes.elements._id"), matching when any object reached matches.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, v -> v instanceof String && ((String) v).contains(value));
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        String[] path = fieldName.split("\\.");
        conditions.add(object -> MemoryStore.valuesAt(object, path, 0).stream().anyMatch(test));
        return this;
    }

    public RealmResults<E> findAll() {
        List<E> found = new ArrayList<>();
        for (E object : MemoryStore.get().objectsOf(clazz)) {
            if (conditions.stream().allMatch(c -> c.test(object))) found.add(object);
        }
        return new RealmResults<>(found);
    }

    public RealmResults<E> findAllAsync() {
        // Runs the query at once and returns a fixed, already loaded list; Realm's findAllAsync
        // returns at once and loads its live results later.
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }
}
