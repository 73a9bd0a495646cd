// Stand-in for Google Play Billing's SkuDetails (the Play Store service can't be had here): a
// catalogue entry read from its JSON, {"productId": id, "type": "subs"|"inapp", "price": shown price}.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    private final String sku;
    private final String price;
    final String type;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        JSONObject json = new JSONObject(jsonSkuDetails);
        sku = json.getString("productId");
        type = json.optString("type");
        price = json.optString("price");
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
