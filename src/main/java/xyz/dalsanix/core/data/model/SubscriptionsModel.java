/*
 * Stores a subscription entry's id and type string as a Realm object whose JSON keys are "_id" and
 * "type". The id is the Realm primary key, so no two stored objects of this class can share an
 * _id. The getters and setters go through realmGet$/realmSet$ so a proxy can serve them from the
 * database.
 */
package xyz.dalsanix.core.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class SubscriptionsModel implements RealmModel, xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxyInterface {

    /**
     * As the primary key it must be unique, and Realm does not let it be changed once the object
     * is managed, so set_id is for unmanaged instances only.
     */
    @SerializedName("_id")
    @PrimaryKey
    private String _id;

    @SerializedName("type")
    private String type;

    public final String getType() {
        return realmGet$type();
    }

    public final String get_id() {
        return realmGet$_id();
    }

    public final void setType(String str) {
        realmSet$type(str);
    }

    public final void set_id(String str) {
        realmSet$_id(str);
    }

    public SubscriptionsModel() {
        // Proxies created by Realm get their object context injected here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxyInterface
    public String realmGet$_id() {
        return this._id;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxyInterface
    public String realmGet$type() {
        return this.type;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxyInterface
    public void realmSet$_id(String str) {
        this._id = str;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxyInterface
    public void realmSet$type(String str) {
        this.type = str;
    }
}
