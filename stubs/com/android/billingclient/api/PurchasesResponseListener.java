// Stand-in for Google Play Billing's PurchasesResponseListener (the Play Store service can't be had here):
// told the purchases a query found.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {

    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
