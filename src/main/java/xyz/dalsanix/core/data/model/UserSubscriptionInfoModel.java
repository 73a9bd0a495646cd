/*
 * Stores just an identifier, read from the JSON key "_id", as a Realm object keyed by that id.
 * get_id and set_id forward to realmGet$_id and realmSet$_id so a Realm proxy can back the value
 * with the database.
 */
package xyz.dalsanix.core.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class UserSubscriptionInfoModel implements RealmModel, xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxyInterface {

    /**
     * Unique among stored objects of this class; set it before the object is copied into Realm,
     * since Realm rejects changes to it on a managed object.
     */
    @SerializedName("_id")
    @PrimaryKey
    private String _id;

    public final String get_id() {
        return realmGet$_id();
    }

    public final void set_id(String str) {
        realmSet$_id(str);
    }

    public UserSubscriptionInfoModel() {
        // Proxies created by Realm get their object context injected here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxyInterface
    public String realmGet$_id() {
        return this._id;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxyInterface
    public void realmSet$_id(String str) {
        this._id = str;
    }
}
