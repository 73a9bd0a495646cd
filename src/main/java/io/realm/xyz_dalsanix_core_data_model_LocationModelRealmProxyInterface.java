/*
 * A single String field; nothing here fixes the format of the Location text.
 */
package io.realm;

/**
 * Realm accessors for one field named Location, with a capital letter that queries must match.
 */
public interface xyz_dalsanix_core_data_model_LocationModelRealmProxyInterface {
    public String realmGet$Location();
    public void realmSet$Location(String value);
}
