/*
 * Billing operations built on ProductDetails: starting a connection with a callback, streams of
 * product details and purchases, connection results, and acknowledgement.
 */
package controller

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.reactivex.Observable

interface PurchaseController {
    fun startConnection(onSetupFinished: () -> Unit)
    /**
     * The result is nullable, so callers must handle getting no stream.
     */
    fun getSkuDetails(skuList: List<String>): Observable<List<ProductDetails>>?
    fun queryPurchases(): Observable<List<Purchase>>
    fun getConnection(): Observable<BillingResult>
    fun acknowledgePurchases(purchases: MutableList<Purchase>)
}
