package io.realm;

/**
 * Realm accessors that hold only an _id.
 */
public interface J_2 {
    public String realmGet$_id();
    public void realmSet$_id(String value);
}
