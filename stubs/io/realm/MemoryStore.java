// Part of the stand-in for the Realm runtime (which is native and can't run here): the in-memory
// store behind every Realm instance. It keeps the stored objects per class, upserts object graphs by
// primary key (fields marked with Realm's @Ignore are not stored), makes detached deep copies, and
// tells change listeners, after a commit, which fields of their object changed or that it was
// deleted.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class MemoryStore {
    private static final MemoryStore INSTANCE = new MemoryStore();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    /**
     * Stored objects are shared by every thread and every Realm instance with no thread check.
     * Realm Java throws IllegalStateException when a managed object is used on a thread other than
     * its Realm's.
     */
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    private final List<Registration> registrations = new ArrayList<>();

    static MemoryStore get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> objectsOf(Class<E> clazz) {
        return new ArrayList<>((List<E>) tables.getOrDefault(clazz, Collections.emptyList()));
    }

    synchronized boolean isManaged(Object object) {
        return managed.contains(object);
    }

    @SuppressWarnings("unchecked")
    synchronized <E> E manage(E object) {
        return (E) manage(object, new IdentityHashMap<>());
    }

    private Object manage(Object object, Map<Object, Object> done) {
        if (managed.contains(object)) return object;
        Object target = done.get(object);
        if (target != null) return target;
        Class<?> clazz = object.getClass();
        List<Object> table = tables.computeIfAbsent(clazz, c -> new ArrayList<>());
        Field primaryKey = primaryKey(clazz);
        // A class without @PrimaryKey always gets a new stored object here. Realm Java's
        // copyToRealmOrUpdate throws IllegalArgumentException for such a class.
        if (primaryKey != null) {
            Object key = read(primaryKey, object);
            for (Object stored : table) {
                if (Objects.equals(read(primaryKey, stored), key)) target = stored;
            }
        }
        if (target == null) {
            target = newInstance(clazz);
            table.add(target);
            managed.add(target);
        }
        done.put(object, target);
        for (Field field : fields(clazz)) {
            Object value = read(field, object);
            Object current = read(field, target);
            if (value instanceof List) {
                List<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmModel ? manage(element, done) : element);
                }
                if (current instanceof RealmList) {
                    ((List<Object>) current).clear();
                    ((List<Object>) current).addAll(list);
                    continue;
                }
                value = list;
            } else if (value instanceof RealmModel) {
                value = manage(value, done);
            }
            write(field, target, value);
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    synchronized <E> E detach(E object) {
        return (E) detach(object, new IdentityHashMap<>());
    }

    private Object detach(Object object, Map<Object, Object> done) {
        Object copy = done.get(object);
        if (copy != null) return copy;
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof List) {
                List<Object> list = new RealmList<>();
                for (Object element : (List<?>) value) {
                    list.add(element instanceof RealmModel ? detach(element, done) : element);
                }
                value = list;
            } else if (value instanceof RealmModel) {
                value = detach(value, done);
            }
            write(field, copy, value);
        }
        return copy;
    }

    synchronized void deleteAll(Collection<?> objects) {
        for (Object object : new ArrayList<>(objects)) {
            if (managed.remove(object)) {
                List<Object> table = tables.get(object.getClass());
                table.removeIf(stored -> stored == object);
            }
        }
    }

    synchronized <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        if (!managed.contains(object)) throw new IllegalArgumentException("Only managed objects can have listeners.");
        registrations.add(new Registration(object, listener));
    }

    synchronized <E extends RealmModel> void removeChangeListener(E object, RealmObjectChangeListener<E> listener) {
        registrations.removeIf(registration -> registration.object == object && registration.listener == listener);
    }

    /** Called after each commit: tells the listeners whose object changed or was deleted. */
    void committed() {
        List<Runnable> calls = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : new ArrayList<>(registrations)) {
                Runnable call = registration.check(managed.contains(registration.object));
                if (call == null) continue;
                if (!managed.contains(registration.object)) registrations.remove(registration);
                calls.add(registration.handler == null || registration.handler.getLooper() == Looper.myLooper()
                        ? call : () -> registration.handler.post(call));
            }
        }
        for (Runnable call : calls) call.run();
    }

    /** The values reached from object by following path from index i; lists are walked element by element. */
    static List<Object> valuesAt(Object object, String[] path, int i) {
        List<Object> values = new ArrayList<>();
        Field field = field(object.getClass(), path[i]);
        Object value = read(field, object);
        List<?> reached = value instanceof List ? (List<?>) value : Collections.singletonList(value);
        for (Object next : reached) {
            if (i == path.length - 1) values.add(next);
            else if (next != null) values.addAll(valuesAt(next, path, i + 1));
        }
        return values;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    /** The stored fields: every instance field of the class and its superclasses but those marked with Realm's @Ignore. */
    private static synchronized List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A model needs a constructor without arguments: " + clazz.getName(), e);
        }
    }

    private static final class Registration {
        final Object object;
        final RealmObjectChangeListener<RealmModel> listener;
        final Handler handler;
        Map<String, Object> snapshot;

        @SuppressWarnings("unchecked")
        Registration(Object object, RealmObjectChangeListener<?> listener) {
            this.object = object;
            this.listener = (RealmObjectChangeListener<RealmModel>) listener;
            Looper looper = Looper.myLooper();
            // Without a Looper, the listener is later called directly on the committing thread.
            // Realm Java refuses to add a listener on a thread that has no Looper and throws
            // IllegalStateException.
            this.handler = looper == null ? null : new Handler(looper);
            this.snapshot = snapshot();
        }

        private Map<String, Object> snapshot() {
            Map<String, Object> values = new LinkedHashMap<>();
            for (Field field : fields(object.getClass())) {
                Object value = read(field, object);
                values.put(field.getName(), value instanceof List ? new ArrayList<>((List<?>) value) : value);
            }
            return values;
        }

        /** The call to make for the last commit, or null when the object is unchanged. */
        Runnable check(boolean stored) {
            if (!stored) return () -> listener.onChange((RealmModel) object, new ObjectChangeSet(true, new String[0]));
            Map<String, Object> now = snapshot();
            List<String> changed = new ArrayList<>();
            for (Map.Entry<String, Object> entry : now.entrySet()) {
                if (!Objects.equals(entry.getValue(), snapshot.get(entry.getKey()))) changed.add(entry.getKey());
            }
            if (changed.isEmpty()) return null;
            snapshot = now;
            String[] fields = changed.toArray(new String[0]);
            return () -> listener.onChange((RealmModel) object, new ObjectChangeSet(false, fields));
        }
    }
}
