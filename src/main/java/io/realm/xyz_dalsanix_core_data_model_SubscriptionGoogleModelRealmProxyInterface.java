package io.realm;

import xyz.dalsanix.core.data.model.SubscriptionDataModel;

/**
 * Realm accessors for one linked SubscriptionDataModel held under the google field.
 */
public interface xyz_dalsanix_core_data_model_SubscriptionGoogleModelRealmProxyInterface {
    public SubscriptionDataModel realmGet$google();
    public void realmSet$google(SubscriptionDataModel value);
}
