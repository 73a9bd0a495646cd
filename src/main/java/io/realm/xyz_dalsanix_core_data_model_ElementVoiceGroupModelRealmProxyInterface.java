/*
 * Declares get and set pairs for one voice group rule: int priority and group, float duck amount,
 * String action and String id.
 */
package io.realm;

/**
 * Realm accessors for a voice group rule: priority, duck amount, group and action.
 */
public interface xyz_dalsanix_core_data_model_ElementVoiceGroupModelRealmProxyInterface {
    public int realmGet$priority();
    public void realmSet$priority(int value);
    /**
     * duck_amount is a float, and no range for it is enforced here.
     */
    public float realmGet$duck_amount();
    public void realmSet$duck_amount(float value);
    public int realmGet$group();
    public void realmSet$group(int value);
    /**
     * action is a free String; nothing here limits it to a fixed set of values.
     */
    public String realmGet$action();
    public void realmSet$action(String value);
    public String realmGet$_id();
    public void realmSet$_id(String value);
}
