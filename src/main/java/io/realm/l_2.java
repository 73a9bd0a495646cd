/*
 * Realm accessor contract for an object holding a type string and a coordinates list.
 */
package io.realm;

public interface l_2 {
    public String realmGet$type();
    public void realmSet$type(String value);
    public RealmList realmGet$coordinates();
    public void realmSet$coordinates(RealmList value);
}
