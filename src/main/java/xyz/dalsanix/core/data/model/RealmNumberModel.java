/*
 * Realm object wrapping one boxed Float, so the value can be null. The no-argument constructor
 * lets Realm build instances, and the float constructor boxes its argument.
 */
package xyz.dalsanix.core.data.model;

import io.realm.RealmObject;

public class RealmNumberModel extends RealmObject {

    private Float value;

    public RealmNumberModel(){}

    public RealmNumberModel(float value) {
        this.value = value;
    }

    public final Float getValue() {
        return this.value;
    }

    public final void setValue(Float f) {
        this.value = f;
    }
}
