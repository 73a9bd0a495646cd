package io.realm;

/**
 * Realm accessors that hold a single data string.
 */
public interface n_2 {
    public String realmGet$data();
    public void realmSet$data(String value);
}
