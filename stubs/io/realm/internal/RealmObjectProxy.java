// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (the Realm runtime is native and
// can't run here). The in-memory store makes no proxy subclasses, so no model is ever one; the Java
// models only test for it and call realm$injectObjectContext().
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
