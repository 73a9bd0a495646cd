/*
 * Declares get and set pairs for a creator's id, role, email, name, slug, media and update time.
 */
package io.realm;

import java.util.Date;

/**
 * Realm accessors for a creator's public profile fields. updated_at is a Date here.
 */
public interface xyz_dalsanix_core_data_model_CreatorModelRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$role();
    public void realmSet$role(String value);
    /**
     * email is a plain String, and nothing here checks its format.
     */
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public RealmList realmGet$media();
    public void realmSet$media(RealmList value);
    /**
     * The collection and echo records hold updated_at as a String, but here it needs Date
     * handling.
     */
    public Date realmGet$updated_at();
    public void realmSet$updated_at(Date value);
}
