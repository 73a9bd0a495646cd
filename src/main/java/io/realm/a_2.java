package io.realm;

/**
 * Realm accessors for a value and data string pair.
 */
public interface a_2 {
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
}
