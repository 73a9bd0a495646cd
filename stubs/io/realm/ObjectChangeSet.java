// Stand-in for Realm Java's io.realm.ObjectChangeSet (the Realm runtime is native and can't run
// here): what a commit did to a listened object: deleted, or the names of the fields it changed.
package io.realm;

/**
 * Realm's ObjectChangeSet also has isFieldChanged, which this class lacks.
 */
public class ObjectChangeSet {
    private final boolean deleted;
    private final String[] changedFields;

    ObjectChangeSet(boolean deleted, String[] changedFields) {
        this.deleted = deleted;
        this.changedFields = changedFields;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String[] getChangedFields() {
        return changedFields;
    }
}
