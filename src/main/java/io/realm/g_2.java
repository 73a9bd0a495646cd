package io.realm;

/**
 * Realm accessors for a localized text entry keyed by a language string.
 */
public interface g_2 {
    public String realmGet$lang();
    public void realmSet$lang(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
}
