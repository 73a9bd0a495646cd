/*
 * Declares get and set pairs for a privilege: its id, linked user, role string and update time.
 */
package io.realm;

import java.util.Date;

import xyz.dalsanix.core.data.model.CreatorModel;

/**
 * Realm accessors linking a user, held as a CreatorModel, to a role.
 */
public interface xyz_dalsanix_core_data_model_PrivilegeModelRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    /**
     * Despite its name, user_id returns a whole CreatorModel, not an id String.
     */
    public CreatorModel realmGet$user_id();
    public void realmSet$user_id(CreatorModel value);
    public String realmGet$role();
    public void realmSet$role(String value);
    /**
     * updated_at is a Date in this model.
     */
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
}
