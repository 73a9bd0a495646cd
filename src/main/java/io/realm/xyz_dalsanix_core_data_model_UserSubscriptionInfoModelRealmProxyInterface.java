package io.realm;

/**
 * Realm accessors that hold only an _id.
 */
public interface xyz_dalsanix_core_data_model_UserSubscriptionInfoModelRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
}
