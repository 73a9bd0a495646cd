// Stand-in for Google Play Billing's PurchasesUpdatedListener (the Play Store service can't be had here):
// the app's listener of purchase flow results.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {

    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
