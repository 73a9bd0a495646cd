// Stand-in for Realm Java's io.realm.Realm (the Realm runtime is native and can't run here): every
// instance works on one in-memory store kept for the life of the process (MemoryStore). Objects it
// returns are the stored ones themselves, so changes made to them are what the next query sees,
// and they stay readable after close(). Writes are not rolled back when a transaction fails, and
// "async" transactions run at once on the calling thread, which then gets the callbacks.
package io.realm;

import android.content.Context;

import java.io.Closeable;

public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;

    private final MemoryStore store = MemoryStore.get();
    private boolean inTransaction;

    private Realm() {
    }

    public static void init(Context context) {
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
        store.committed();
    }

    /** Ends the transaction without telling listeners; what it wrote stays (nothing is rolled back). */
    public void cancelTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            // The transaction is committed and listeners are told even when execute throws. Realm
            // Java cancels the transaction instead before rethrowing.
            commitTransaction();
        }
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException e) {
            if (onError == null) throw e;
            onError.onError(e);
            return;
        }
        if (onSuccess != null) onSuccess.onSuccess();
    }

    /** Stores the object graph, replacing stored objects that have the same primary key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        // No open transaction is needed here or in delete. Realm Java throws IllegalStateException
        // when such a write runs outside a write transaction.
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return store.manage(object);
    }

    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    /**
     * Realm Java's insert fails when the primary key is already stored. This one updates the
     * stored object instead.
     */
    public void insert(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.deleteAll(store.objectsOf(clazz));
    }

    /** A detached deep copy of a stored object. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        if (!store.isManaged(object)) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        return store.detach(object);
    }

    @Override
    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
