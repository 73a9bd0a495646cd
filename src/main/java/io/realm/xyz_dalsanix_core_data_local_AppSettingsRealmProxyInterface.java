/*
 * Two string fields, value and data, each reached through its own get and set pair.
 */
package io.realm;

/**
 * Realm accessors for a value and data string pair.
 */
public interface xyz_dalsanix_core_data_local_AppSettingsRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
}
