// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (the Play Store service can't be had here):
// told the result of an acknowledgement.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
