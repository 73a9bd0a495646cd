package xyz.dalsanix.core.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.B_2;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm-persisted wrapper whose only field carries the nested subscription data read from the JSON
 * key "google".
 */
@RealmClass
public class SubscriptionGoogleModel implements RealmModel, B_2 {

    @SerializedName("google")
    private SubscriptionDataModel google;

    /**
     * Reads go through the realmGet$ accessor so a managed proxy can serve the value from the
     * database instead of the field.
     */
    public final SubscriptionDataModel getGoogle() {
        return realmGet$google();
    }

    public final void setGoogle(SubscriptionDataModel subscriptionDataModel) {
        realmSet$google(subscriptionDataModel);
    }

    /**
     * No defaults are set, so google stays null until a setter or Gson fills it.
     */
    public SubscriptionGoogleModel() {
        // Proxies created by Realm get their object context injected here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override // io.realm.B_2
    public SubscriptionDataModel realmGet$google() {
        return this.google;
    }

    @Override // io.realm.B_2
    public void realmSet$google(SubscriptionDataModel subscriptionDataModel) {
        this.google = subscriptionDataModel;
    }
}
