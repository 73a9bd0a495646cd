package io.realm;

import xyz.dalsanix.core.data.model.SubscriptionsItemModel;

/**
 * Realm accessor pair for a purchase token and its linked subscription data object.
 */
public interface xyz_dalsanix_core_data_model_SubscriptionDataModelRealmProxyInterface {
    public String realmGet$purchaseToken();
    public void realmSet$purchaseToken(String value);
    public SubscriptionsItemModel realmGet$subscriptionData();
    public void realmSet$subscriptionData(SubscriptionsItemModel value);
}
