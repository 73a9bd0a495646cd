package io.realm;

/**
 * Realm accessors for trial state. The timestamp is a String, so its format depends on whoever
 * writes it.
 */
public interface xyz_dalsanix_core_data_model_TestPremiumWalkModelRealmProxyInterface {
    public String realmGet$_id();
    public void realmSet$_id(String value);
    public boolean realmGet$isTrialCompleted();
    public void realmSet$isTrialCompleted(boolean value);
    public String realmGet$lastTrialTimestamp();
    public void realmSet$lastTrialTimestamp(String value);
}
