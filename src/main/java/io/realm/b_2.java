package io.realm;

/**
 * Realm accessors that hold a single token string.
 */
public interface b_2 {
    public String realmGet$token();
    public void realmSet$token(String value);
}
