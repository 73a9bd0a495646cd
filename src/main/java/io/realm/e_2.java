package io.realm;

/**
 * Realm accessors that wrap one list value.
 */
public interface e_2 {
    public RealmList realmGet$value();
    public void realmSet$value(RealmList value);
}
