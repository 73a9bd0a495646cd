/*
 * A single raw RealmList field, so this interface doesn't fix its element type.
 */
package io.realm;

/**
 * Realm accessors that wrap one list value.
 */
public interface xyz_dalsanix_core_data_model_CoordinateModelRealmProxyInterface {
    public RealmList realmGet$value();
    public void realmSet$value(RealmList value);
}
