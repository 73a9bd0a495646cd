// Stand-in for Google Play Billing's SkuDetailsResponseListener (the Play Store service can't be had here):
// told the SKU details a query found (null when the query failed).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
