/*
 * Holds one subscription purchase record as a Realm object: order id, kind, country and currency
 * codes, a developer payload, start and expiry times, a price amount, and numeric codes for
 * acknowledgement, purchase type and cancellation. Every field is a boxed type, so absence can be
 * stored as null. The public getters and setters only forward to the realmGet$/realmSet$ pairs,
 * and the constructor seeds its defaults through those setters, so on a Realm proxy both reads and
 * writes go to the database rather than to the Java fields.
 */
package xyz.dalsanix.core.data.model;

import io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class SubscriptionsItemModel implements RealmModel, xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface {

    /**
     * Stays null on a new object because the constructor gives it no default, so callers must
     * check for null before unboxing it.
     */
    private Integer acknowledgementState;

    private Boolean autoRenewing;

    /**
     * Defaults to 1 rather than null, so a freshly built object already reports a cancel reason
     * value before any data is written to it.
     */
    private Long cancelReason;

    private String countryCode;

    private String developerPayload;

    /**
     * Both *TimeMillis fields start as null; check that both are set before comparing them, since
     * unboxing a null Long throws NullPointerException.
     */
    private Long expiryTimeMillis;

    private String kind;

    private String orderId;

    /**
     * Held as a whole-number Long next to a separate currency code string; the two are set
     * independently, and neither setter touches the other.
     */
    private Long priceAmountMicros;

    private String priceCurrencyCode;

    private Integer purchaseType;

    private Long startTimeMillis;

    public final Integer getAcknowledgementState() {
        return realmGet$acknowledgementState();
    }

    /**
     * Not null on a new object because the constructor sets FALSE, but a later
     * setAutoRenewing(null) can still store null.
     */
    public final Boolean getAutoRenewing() {
        return realmGet$autoRenewing();
    }

    public final Long getCancelReason() {
        return realmGet$cancelReason();
    }

    /**
     * Returns "" rather than null for constructor-built objects until a value is set; the same
     * holds for the currency code, developer payload, order id and kind getters.
     */
    public final String getCountryCode() {
        return realmGet$countryCode();
    }

    public final String getDeveloperPayload() {
        return realmGet$developerPayload();
    }

    public final Long getExpiryTimeMillis() {
        return realmGet$expiryTimeMillis();
    }

    public final String getKind() {
        return realmGet$kind();
    }

    public final String getOrderId() {
        return realmGet$orderId();
    }

    public final Long getPriceAmountMicros() {
        return realmGet$priceAmountMicros();
    }

    public final String getPriceCurrencyCode() {
        return realmGet$priceCurrencyCode();
    }

    public final Integer getPurchaseType() {
        return realmGet$purchaseType();
    }

    public final Long getStartTimeMillis() {
        return realmGet$startTimeMillis();
    }

    /**
     * Each setter forwards to its realmSet$ counterpart so a proxy can persist the value;
     * assigning the field directly would bypass a managed object.
     */
    public final void setAcknowledgementState(Integer num) {
        realmSet$acknowledgementState(num);
    }

    public final void setAutoRenewing(Boolean bool) {
        realmSet$autoRenewing(bool);
    }

    public final void setCancelReason(Long cancelReason) {
        realmSet$cancelReason(cancelReason);
    }

    public final void setCountryCode(String str) {
        realmSet$countryCode(str);
    }

    public final void setDeveloperPayload(String str) {
        realmSet$developerPayload(str);
    }

    /**
     * Accepts null, which puts the expiry back into the same state a new object starts in.
     */
    public final void setExpiryTimeMillis(Long expiryTimeMillis) {
        realmSet$expiryTimeMillis(expiryTimeMillis);
    }

    public final void setKind(String str) {
        realmSet$kind(str);
    }

    public final void setOrderId(String str) {
        realmSet$orderId(str);
    }

    public final void setPriceAmountMicros(Long priceAmountMicros) {
        realmSet$priceAmountMicros(priceAmountMicros);
    }

    public final void setPriceCurrencyCode(String str) {
        realmSet$priceCurrencyCode(str);
    }

    public final void setPurchaseType(Integer num) {
        realmSet$purchaseType(num);
    }

    public final void setStartTimeMillis(Long startTimeMillis) {
        realmSet$startTimeMillis(startTimeMillis);
    }

    /**
     * Injection runs first because the defaults below are written through realmSet$, which a proxy
     * overrides and which needs that context.
     */
    public SubscriptionsItemModel() {
        // Proxies created by Realm get their object context injected here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Seeds five strings and the renewal flag plus cancelReason; acknowledgementState,
        // expiryTimeMillis, priceAmountMicros, purchaseType and startTimeMillis are left null.
        realmSet$autoRenewing(Boolean.FALSE);
        realmSet$priceCurrencyCode("");
        realmSet$countryCode("");
        realmSet$developerPayload("");
        realmSet$cancelReason(1L);
        realmSet$orderId("");
        realmSet$kind("");
    }

    /**
     * The realmGet$/realmSet$ bodies from here down are the plain-object versions that read and
     * write the Java fields; a proxy replaces them.
     */
    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public Integer realmGet$acknowledgementState() {
        return this.acknowledgementState;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public Boolean realmGet$autoRenewing() {
        return this.autoRenewing;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public Long realmGet$cancelReason() {
        return this.cancelReason;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public String realmGet$countryCode() {
        return this.countryCode;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public String realmGet$developerPayload() {
        return this.developerPayload;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public Long realmGet$expiryTimeMillis() {
        return this.expiryTimeMillis;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public String realmGet$kind() {
        return this.kind;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public String realmGet$orderId() {
        return this.orderId;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public Long realmGet$priceAmountMicros() {
        return this.priceAmountMicros;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public String realmGet$priceCurrencyCode() {
        return this.priceCurrencyCode;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public Integer realmGet$purchaseType() {
        return this.purchaseType;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public Long realmGet$startTimeMillis() {
        return this.startTimeMillis;
    }

    /**
     * Stores whatever Integer is passed, including null; no range is checked on this or any other
     * numeric code.
     */
    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$acknowledgementState(Integer num) {
        this.acknowledgementState = num;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$autoRenewing(Boolean bool) {
        this.autoRenewing = bool;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$cancelReason(Long cancelReason) {
        this.cancelReason = cancelReason;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$countryCode(String str) {
        this.countryCode = str;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$developerPayload(String str) {
        this.developerPayload = str;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$expiryTimeMillis(Long expiryTimeMillis) {
        this.expiryTimeMillis = expiryTimeMillis;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$kind(String str) {
        this.kind = str;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$orderId(String str) {
        this.orderId = str;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$priceAmountMicros(Long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$priceCurrencyCode(String str) {
        this.priceCurrencyCode = str;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$purchaseType(Integer num) {
        this.purchaseType = num;
    }

    @Override // io.realm.xyz_dalsanix_core_data_model_SubscriptionsItemModelRealmProxyInterface
    public void realmSet$startTimeMillis(Long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }
}
