// Stand-in for Realm Java's io.realm.RealmConfiguration (the Realm runtime is native and can't run
// here): the settings the app builds at start. The in-memory store has one schema and no file, so
// it keeps them only as given.
package io.realm;

public class RealmConfiguration {
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean allowWritesOnUiThread;

    RealmConfiguration(Builder builder) {
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        allowWritesOnUiThread = builder.allowWritesOnUiThread;
    }

    public static class Builder {
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private boolean allowWritesOnUiThread;

        /**
         * Any number is kept, a negative one included; Realm's builder throws
         * IllegalArgumentException for a schema version below zero.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allow) {
            allowWritesOnUiThread = allow;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
