// Stand-in for Google Play Billing's SkuDetails (the Play Store service can't be had here): a
// catalogue entry read from its JSON, {"productId": id, "type": "subs"|"inapp", "price": shown price,
// "price_amount_micros": the price in millionths, "price_currency_code": its ISO 4217 code}.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final String sku;
    private final String price;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;
    final String type;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        JSONObject json = new JSONObject(jsonSkuDetails);
        sku = json.getString("productId");
        type = json.optString("type");
        price = json.optString("price");
        priceAmountMicros = json.optLong("price_amount_micros");
        priceCurrencyCode = json.optString("price_currency_code");
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }
}
