package io.realm;

import xyz.dalsanix.core.data.model.TrajectoryInfoModel;

/**
 * Realm accessors for a published item with localized title and description lists and one linked
 * trajectory.
 */
public interface xyz_dalsanix_core_data_model_TrajectoryModelRealmProxyInterface {
    public String realmGet$pub_status();
    public void realmSet$pub_status(String value);
    public RealmList realmGet$title();
    public void realmSet$title(RealmList value);
    public RealmList realmGet$description();
    public void realmSet$description(RealmList value);
    public TrajectoryInfoModel realmGet$trajectory();
    public void realmSet$trajectory(TrajectoryInfoModel value);
    /**
     * This type uses id, not _id, so queries on it must use that field name.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
}
