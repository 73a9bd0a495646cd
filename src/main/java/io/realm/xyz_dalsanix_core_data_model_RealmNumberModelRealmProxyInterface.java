package io.realm;

/**
 * Realm accessors that wrap one nullable Float.
 */
public interface xyz_dalsanix_core_data_model_RealmNumberModelRealmProxyInterface {
    public Float realmGet$value();
    public void realmSet$value(Float value);
}
