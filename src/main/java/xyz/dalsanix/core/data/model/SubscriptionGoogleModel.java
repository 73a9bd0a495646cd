/*
 * Maps the JSON object under the key "google" onto one nested SubscriptionDataModel and stores it
 * as a Realm object. getGoogle and setGoogle never touch the field directly; they call
 * realmGet$google and realmSet$google, which a Realm proxy subclass overrides to read and write
 * the database, so plain and managed instances work through the same calls.
 */
package xyz.dalsanix.core.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class SubscriptionGoogleModel implements RealmModel, xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxyInterface {

    @SerializedName("google")
    private SubscriptionDataModel google;

    public final SubscriptionDataModel getGoogle() {
        return realmGet$google();
    }

    public final void setGoogle(SubscriptionDataModel subscriptionDataModel) {
        realmSet$google(subscriptionDataModel);
    }

    /**
     * Context injection has to happen before any accessor is used on a proxy instance.
     */
    public SubscriptionGoogleModel() {
        // Proxies created by Realm get their object context injected here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxyInterface
    public SubscriptionDataModel realmGet$google() {
        return this.google;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxyInterface
    public void realmSet$google(SubscriptionDataModel subscriptionDataModel) {
        this.google = subscriptionDataModel;
    }
}
