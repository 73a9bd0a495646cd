// Stand-in for Google Play Billing's Purchase (the Play Store service can't be had here): a
// purchase read from its JSON, {"productIds": [id, ...] (or "productId": id), "purchaseToken": t,
// "packageName": the app's package, "acknowledged": true|false}. The store (StandInPlayStore) marks it acknowledged.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    private final List<String> products = new ArrayList<>();
    private final String purchaseToken;
    private final String packageName;
    boolean acknowledged;

    /**
     * The signature is ignored and kept nowhere, whereas Play Billing's Purchase keeps it for
     * getSignature().
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        JSONArray ids = json.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.getString(i));
            }
        } else if (json.has("productId")) {
            products.add(json.getString("productId"));
        }
        purchaseToken = json.getString("purchaseToken");
        packageName = json.optString("packageName");
        acknowledged = json.optBoolean("acknowledged");
    }

    public List<String> getProducts() {
        return new ArrayList<>(products);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
