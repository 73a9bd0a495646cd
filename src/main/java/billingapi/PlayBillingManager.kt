/*
 * Adds purchase, plan-change and subscription-page actions to BillingManager; the purchase-type
 * actions may return a null Disposable.
 */
package billingapi

import io.reactivex.disposables.Disposable

interface PlayBillingManager : BillingManager {
    fun purchaseSku(skuList: List<String>): Disposable?
    fun upgradeSubscription(newSku: String, skuList: List<String>): Disposable?
    fun downgradeSubscription(newSku: String, skuList: List<String>): Disposable?
    fun openSubscriptionUrl(sku: String)
}
