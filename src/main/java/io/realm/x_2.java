package io.realm;

/**
 * Realm accessors that wrap one nullable Float.
 */
public interface x_2 {
    public Float realmGet$value();
    public void realmSet$value(Float value);
}
