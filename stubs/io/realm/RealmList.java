// Stand-in for Realm Java's io.realm.RealmList (the Realm runtime is native and can't run here):
// the list type of model fields, a plain list; Gson fills it through the no-argument constructor.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
