/*
 * One data String, replaced whole through its setter.
 */
package io.realm;

/**
 * Realm accessors that hold a single data string.
 */
public interface xyz_dalsanix_core_data_model_LogicModelRealmProxyInterface {
    public String realmGet$data();
    public void realmSet$data(String value);
}
