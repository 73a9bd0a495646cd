package io.realm;

/**
 * Realm accessors for one field named Location, with a capital letter that queries must match.
 */
public interface m_2 {
    public String realmGet$Location();
    public void realmSet$Location(String value);
}
