/*
 * Realm-stored, serializable holder of one string; because it has no Gson annotations, a
 * serializer uses the field name data as it stands.
 */
package xyz.dalsanix.core.data.model;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

import java.io.Serializable;

@RealmClass
public class LogicModel implements RealmModel, Serializable {
    private String data;

    public final String getData() {
        return this.data;
    }

    public final void setData(String str) {
        this.data = str;
    }
}
