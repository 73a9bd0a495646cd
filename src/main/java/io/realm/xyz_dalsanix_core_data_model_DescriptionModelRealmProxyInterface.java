/*
 * lang and text are both nullable Strings; nothing here fixes how a language is spelled.
 */
package io.realm;

/**
 * Realm accessors for a localized text entry keyed by a language string.
 */
public interface xyz_dalsanix_core_data_model_DescriptionModelRealmProxyInterface {
    public String realmGet$lang();
    public void realmSet$lang(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
}
