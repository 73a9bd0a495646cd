/*
 * Declares get and set pairs for a profile: status, description list, slug, name, id, images,
 * media, collection count, active flag, subscription type and timestamps.
 */
package io.realm;

/**
 * Realm accessors for a creator profile that uses camelCase field names.
 */
public interface xyz_dalsanix_core_data_model_ProfileModelRealmProxyInterface {
    public String realmGet$pubStatus();
    public void realmSet$pubStatus(String value);
    public RealmList realmGet$description();
    public void realmSet$description(RealmList value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The field here is named id, not _id as in the other records.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * mImage and mProfilePhoto are two separate image strings; setting one leaves the other
     * unchanged.
     */
    public String realmGet$mImage();
    public void realmSet$mImage(String value);
    public RealmList realmGet$media();
    public void realmSet$media(RealmList value);
    /**
     * publicCollections is a primitive int count that defaults to 0.
     */
    public int realmGet$publicCollections();
    public void realmSet$publicCollections(int value);
    /**
     * active is a primitive boolean, so an unset profile reads as inactive.
     */
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    /**
     * subscription_type keeps snake_case among camelCase fields, so its accessor names must use
     * that spelling.
     */
    public String realmGet$subscription_type();
    public void realmSet$subscription_type(String value);
    public String realmGet$mProfilePhoto();
    public void realmSet$mProfilePhoto(String value);
    public String realmGet$mDescription();
    public void realmSet$mDescription(String value);
    /**
     * The version and both timestamps are Strings, not numbers or Dates.
     */
    public String realmGet$version();
    public void realmSet$version(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$creationDate();
    public void realmSet$creationDate(String value);
}
