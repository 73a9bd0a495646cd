/*
 * Three raw RealmList fields, title, description and media, each replaced whole through its
 * setter. Their element types aren't checked here.
 */
package io.realm;

/**
 * Realm accessors for localized title and description lists plus a media list.
 */
public interface xyz_dalsanix_core_data_model_OnboardingModelRealmProxyInterface {
    public RealmList realmGet$title();
    public void realmSet$title(RealmList value);
    public RealmList realmGet$description();
    public void realmSet$description(RealmList value);
    public RealmList realmGet$media();
    public void realmSet$media(RealmList value);
}
