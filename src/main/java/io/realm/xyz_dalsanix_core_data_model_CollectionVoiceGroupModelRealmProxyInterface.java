/*
 * Two fields: _id as a String, and max_voices, which reads as 0 when never set.
 */
package io.realm;

/**
 * Realm accessors for a voice group's id and its primitive int voice limit.
 */
public interface xyz_dalsanix_core_data_model_CollectionVoiceGroupModelRealmProxyInterface {
    public int realmGet$max_voices();
    public void realmSet$max_voices(int value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
}
