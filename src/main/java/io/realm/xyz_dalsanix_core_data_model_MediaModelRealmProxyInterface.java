/*
 * Declares get and set pairs for a media entry: the rel, href and type strings, a raw list of size
 * variants, a byte size and a local path.
 */
package io.realm;

/**
 * Realm accessors for a media link with its size variants and a local file path.
 */
public interface xyz_dalsanix_core_data_model_MediaModelRealmProxyInterface {
    public String realmGet$rel();
    public void realmSet$rel(String value);
    /**
     * href and localPath are separate fields, so the remote link stays after a local copy is
     * stored.
     */
    public String realmGet$href();
    public void realmSet$href(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList realmGet$sizes();
    public void realmSet$sizes(RealmList value);
    /**
     * sizeBytes is a primitive long, and localPath stays null until a local copy is stored.
     */
    public long realmGet$sizeBytes();
    public void realmSet$sizeBytes(long value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
}
