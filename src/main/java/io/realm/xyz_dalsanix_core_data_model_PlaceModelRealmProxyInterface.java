/*
 * Three nullable Strings: lang, long_name and short_name. Nothing here requires short_name to be
 * shorter.
 */
package io.realm;

/**
 * Realm accessors for a localized name entry with long and short forms.
 */
public interface xyz_dalsanix_core_data_model_PlaceModelRealmProxyInterface {
    public String realmGet$lang();
    public void realmSet$lang(String value);
    public String realmGet$long_name();
    public void realmSet$long_name(String value);
    public String realmGet$short_name();
    public void realmSet$short_name(String value);
}
