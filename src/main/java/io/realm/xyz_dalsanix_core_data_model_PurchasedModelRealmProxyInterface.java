package io.realm;

import java.util.Date;

/**
 * Realm accessors for a purchase record with its token, sku, type and owning ids.
 */
public interface xyz_dalsanix_core_data_model_PurchasedModelRealmProxyInterface {
    public String realmGet$token();
    public void realmSet$token(String value);
    public String realmGet$sku();
    public void realmSet$sku(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$collectionId();
    public void realmSet$collectionId(String value);
    /**
     * consumed is a primitive boolean, so new records start unconsumed.
     */
    public boolean realmGet$consumed();
    public void realmSet$consumed(boolean value);
    /**
     * date is a Date, unlike the String timestamps used in some other models.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
}
