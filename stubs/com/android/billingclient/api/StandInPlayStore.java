// Part of the stand-in for Google Play Billing (the Play Store service can't be had here); not a
// class of the real library. It is the store every BillingClient of the process talks to: the
// catalogue and the user's purchases. It starts empty (no product, nothing bought); only a test's
// own call puts products or purchases in it, and clear() empties it again.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class StandInPlayStore {

    private static final List<String> catalogue = new ArrayList<>();
    private static final List<Owned> owned = new ArrayList<>();

    private StandInPlayStore() {
    }

    /** A product as JSON, read both as SkuDetails and as ProductDetails (see those classes). */
    public static synchronized void addProduct(String json) throws JSONException {
        new JSONObject(json).getString("productId");
        catalogue.add(json);
    }

    /** A purchase the user holds, of a product of the given type (BillingClient.ProductType). */
    public static synchronized void addPurchase(String productType, Purchase purchase) {
        owned.add(new Owned(productType, purchase));
    }

    public static synchronized void clear() {
        catalogue.clear();
        owned.clear();
    }

    static synchronized List<SkuDetails> skuDetails(SkuDetailsParams params) throws JSONException {
        List<SkuDetails> result = new ArrayList<>();
        for (String json : catalogue) {
            SkuDetails details = new SkuDetails(json);
            if (params.skus.contains(details.getSku()) && details.type.equals(params.type)) {
                result.add(details);
            }
        }
        return result;
    }

    static synchronized List<ProductDetails> productDetails(QueryProductDetailsParams params) throws JSONException {
        List<ProductDetails> result = new ArrayList<>();
        for (String json : catalogue) {
            ProductDetails details = new ProductDetails(json);
            for (QueryProductDetailsParams.Product product : params.products) {
                if (product.productId.equals(details.getProductId()) && product.productType.equals(details.productType)) {
                    result.add(details);
                    break;
                }
            }
        }
        return result;
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Owned o : owned) {
            if (o.productType.equals(productType)) {
                result.add(o.purchase);
            }
        }
        return result;
    }

    /** False when the user holds no purchase with this token. */
    static synchronized boolean acknowledge(String purchaseToken) {
        for (Owned o : owned) {
            if (o.purchase.getPurchaseToken().equals(purchaseToken)) {
                // This marks the Purchase object itself, so one already handed to the app reports
                // isAcknowledged() true afterwards, unlike Play Billing, whose returned Purchase
                // objects do not change.
                o.purchase.acknowledged = true;
                return true;
            }
        }
        return false;
    }

    private static final class Owned {
        final String productType;
        final Purchase purchase;

        Owned(String productType, Purchase purchase) {
            this.productType = productType;
            this.purchase = purchase;
        }
    }
}
