package io.realm;

/**
 * Realm accessors for a list of positions tagged with a type string.
 */
public interface xyz_dalsanix_core_data_model_TrajectoryInfoModelRealmProxyInterface {
    public RealmList realmGet$positions();
    public void realmSet$positions(RealmList value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
