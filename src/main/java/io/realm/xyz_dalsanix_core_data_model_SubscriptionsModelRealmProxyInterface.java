package io.realm;

/**
 * Realm accessors for an id and a type string.
 */
public interface xyz_dalsanix_core_data_model_SubscriptionsModelRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
}
