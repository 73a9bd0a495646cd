package io.realm;

/**
 * Realm accessors for subscription purchase details. Every field uses a boxed type, so each one
 * can be null when it is unset.
 */
public interface xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface {
    public Long realmGet$startTimeMillis();
    public void realmSet$startTimeMillis(Long startTimeMillis);
    public Long realmGet$expiryTimeMillis();
    public void realmSet$expiryTimeMillis(Long expiryTimeMillis);
    public Boolean realmGet$autoRenewing();
    public void realmSet$autoRenewing(Boolean autoRenewing);
    public String realmGet$priceCurrencyCode();
    public void realmSet$priceCurrencyCode(String priceCurrencyCode);
    /**
     * The price is held as a Long in micros, so 1.99 is stored as 1990000.
     */
    public Long realmGet$priceAmountMicros();
    public void realmSet$priceAmountMicros(Long priceAmountMicros);
    public String realmGet$countryCode();
    public void realmSet$countryCode(String countryCode);
    public String realmGet$developerPayload();
    public void realmSet$developerPayload(String developerPayload);
    public Integer realmGet$purchaseType();
    public void realmSet$purchaseType(Integer purchaseType);
    public Long realmGet$cancelReason();
    public void realmSet$cancelReason(Long cancelReason);
    public String realmGet$orderId();
    public void realmSet$orderId(String orderId);
    public Integer realmGet$acknowledgementState();
    public void realmSet$acknowledgementState(Integer acknowledgementState);

    /**
     * Kind is declared apart from the purchase fields above, but it is stored the same way.
     */
    public String realmGet$kind();
    public void realmSet$kind(String kind);
}
