/*
 * Realm-stored link between a purchase token and a SubscriptionsItemModel. Gson reads
 * purchaseToken under that key. subscriptionData has no annotation, so Gson falls back to the
 * field name subscriptionData for it.
 */
package xyz.dalsanix.core.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

@RealmClass
public class SubscriptionDataModel implements RealmModel {

  private SubscriptionsItemModel subscriptionData;

  @SerializedName("purchaseToken")
  private String purchaseToken;

  public final String getPurchaseToken() {
    return this.purchaseToken;
  }

  public final void setPurchaseToken(String str) {
    this.purchaseToken = str;
  }

  public final SubscriptionsItemModel getSubscriptionData() {
    return this.subscriptionData;
  }

  public final void setSubscriptionData(SubscriptionsItemModel subscriptionsItemModel) {
    this.subscriptionData = subscriptionsItemModel;
  }
}
