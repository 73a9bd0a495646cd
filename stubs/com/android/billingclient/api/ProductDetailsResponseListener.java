// Stand-in for Google Play Billing's ProductDetailsResponseListener (the Play Store service can't be had here):
// told the product details a query found.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {

    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
