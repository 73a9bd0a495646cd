/*
 * Billing operations on SKUs: setup with a completion callback, streams of SKU details and
 * subscription purchases, a result stream, and acknowledgement.
 */
package billingapi

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import io.reactivex.Observable

interface BillingManager {
    val purchasesObservable: Observable<BillingResult>
    fun startSetup(onSetupFinished: () -> Unit)
    /**
     * May return null instead of a stream, so callers must check.
     */
    fun skuDetailsFlow(skuList: List<String>): Observable<List<SkuDetails>>?
    fun subscriptionPurchasesFlow(): Observable<List<Purchase>>
    fun acknowledgePurchases(purchases: List<Purchase>)
}
