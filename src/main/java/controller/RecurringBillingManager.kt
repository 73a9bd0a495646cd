/*
 * Adds subscription purchase, replacement, upgrade and management actions to PurchaseController;
 * the first three may return a null Disposable.
 */
package controller

import io.reactivex.disposables.Disposable

interface RecurringBillingManager : PurchaseController {
    fun launchPurchaseFlow(skuList: List<String>): Disposable?
    fun replaceSubscription(newSku: String, skuList: List<String>): Disposable?
    fun upgradeSubscription(newSku: String, skuList: List<String>): Disposable?
    fun openSubscriptionManagement(sku: String)
}
