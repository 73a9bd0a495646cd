/*
 * One nullable token String, with one getter and one setter.
 */
package io.realm;

/**
 * Realm accessors that hold a single token string.
 */
public interface xyz_dalsanix_core_data_local_UserTokenModelRealmProxyInterface {
    public String realmGet$token();
    public void realmSet$token(String value);
}
