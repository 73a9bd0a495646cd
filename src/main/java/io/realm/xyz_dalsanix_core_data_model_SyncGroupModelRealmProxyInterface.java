package io.realm;

/**
 * Realm accessors for an id and a primitive float tempo, which defaults to 0 rather than null.
 */
public interface xyz_dalsanix_core_data_model_SyncGroupModelRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public float realmGet$tempo();
    public void realmSet$tempo(float value);
}
