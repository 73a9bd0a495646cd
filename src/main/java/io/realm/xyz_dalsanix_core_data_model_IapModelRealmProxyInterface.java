/*
 * Two nullable strings, one per app store; either may be null on its own.
 */
package io.realm;

/**
 * Realm accessors that hold one string per store, under apple and google.
 */
public interface xyz_dalsanix_core_data_model_IapModelRealmProxyInterface {
    public String realmGet$apple();
    public void realmSet$apple(String value);
    public String realmGet$google();
    public void realmSet$google(String value);
}
