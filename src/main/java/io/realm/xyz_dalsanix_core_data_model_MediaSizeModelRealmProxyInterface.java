/*
 * Declares get and set pairs for one named size variant: its name, remote href, pixel width and
 * height, and local path.
 */
package io.realm;

/**
 * Realm accessors for one size variant, with pixel width and height and a local path.
 */
public interface xyz_dalsanix_core_data_model_MediaSizeModelRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$href();
    public void realmSet$href(String value);
    /**
     * The width and height are primitive ints, so an unknown size reads as 0.
     */
    public int realmGet$width();
    public void realmSet$width(int value);
    public int realmGet$height();
    public void realmSet$height(int value);
    /**
     * Each size variant has its own localPath, separate from the parent media entry's.
     */
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
}
