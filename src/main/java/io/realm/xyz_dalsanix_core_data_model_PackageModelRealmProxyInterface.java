/*
 * Declares get and set pairs for one audio package: url, codec, bit rate, format, quality, id and
 * byte size.
 */
package io.realm;

/**
 * Realm accessors for an audio file entry with its URL, codec and quality.
 */
public interface xyz_dalsanix_core_data_model_PackageModelRealmProxyInterface {
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$codec();
    public void realmSet$codec(String value);
    /**
     * The bit rate is a String, not a number.
     */
    public String realmGet$bit_rate();
    public void realmSet$bit_rate(String value);
    public String realmGet$format();
    public void realmSet$format(String value);
    /**
     * quality is a String, like the collection's selectedPackageQuality.
     */
    public String realmGet$quality();
    public void realmSet$quality(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
    /**
     * size_bytes is a primitive long, unlike the camelCase sizeBytes in other models.
     */
    public long realmGet$size_bytes();
    /**
     * This reads as 0 when unset, which can't be told apart from an empty file.
     */
    public void realmSet$size_bytes(long value);
}
