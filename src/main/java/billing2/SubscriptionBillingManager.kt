/*
 * Adds subscription flows on top of BillingManager. Before querying product details, it checks
 * that the client supports subscriptions. It then launches a purchase, replacement or upgrade flow
 * from the results. Each public flow returns the Disposable of an internal subscription: the
 * billing flow is launched inside onNext, its response code is dropped, and errors are only
 * printed. Replacement and upgrade combine the product-detail stream with the purchase query into
 * product/token pairs, and from these they choose the new product and the token to replace. It can
 * also open the store's subscription management page.
 */
package billing2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.R
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import controller.RecurringBillingManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.echoes.map.BillingExtensions.toProductQueryParams
import app.echoes.map.BillingExtensions.getOfferToken
import app.echoes.map.BillingExtensions.zipProductDetailsWithPurchases

class SubscriptionBillingManager constructor(
    activity: Activity,
    onPurchasesListener: PurchasesUpdatedListener
) : BillingManager(activity, onPurchasesListener), RecurringBillingManager {
    /**
     * The base class keeps its own copy private, yet the billing flow and the management intent
     * both need the activity.
     */
    private val activity: Activity
    private val purchasesListener: PurchasesUpdatedListener

    init {
        this.activity = activity
        this.purchasesListener = onPurchasesListener
    }

    override fun buildSkuDetailsParams(skuList: List<String>): QueryProductDetailsParams {
        return QueryProductDetailsParams.newBuilder()
            .setProductList(skuList.toProductQueryParams())
            .build()
    }

    override fun getSkuDetails(skuList: List<String>): Observable<List<ProductDetails>>? {
        // Checked on every call, before any product query is sent.
        val result = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        return if (isSuccess(result)) {
            super.getSkuDetails(skuList)
        } else {
            // The returned observable fails as soon as it is subscribed, so callers reach their
            // error handler instead of receiving null.
            Observable.error<List<ProductDetails>>(Error("Subscription is not supported"))
        }
    }

    override fun launchPurchaseFlow(skuList: List<String>): Disposable? {
        return getSkuDetails(skuList)
            ?.subscribe({
                // The response code returned by launchBillingFlow is ignored here.
                launchBillingFlow(it)
            }) {
                logError(it)
            }
    }

    private fun launchBillingFlow(list: List<ProductDetails>): Int {
        // The list is never empty here, because emitSkuDetails turns an empty result into an
        // error. Only the first product is bought, and without an offer token no flow is launched.
        val details = list.first().getOfferToken() ?: return BillingResponseCode.ITEM_UNAVAILABLE

        val skuDetailsParamsList: List<BillingFlowParams.ProductDetailsParams> = listOf(
            BillingFlowParams.ProductDetailsParams
                .newBuilder()
                .setProductDetails(list.first())
                .setOfferToken(details)
                .build()
        )
        val flowParams = BillingFlowParams
            .newBuilder()
            .setProductDetailsParamsList(skuDetailsParamsList)
            .build()
        val launchBillingFlow = billingClient.launchBillingFlow(
            activity, flowParams
        )
        return launchBillingFlow.responseCode
    }

    override fun replaceSubscription(newSku: String, skuList: List<String>): Disposable? {
        return getSkuDetails(skuList)
            ?.zipProductDetailsWithPurchases(queryPurchases())
            ?.doOnNext { zipped ->
                zipped.forEach {
                    // Each pair is logged at error level under the tag "zipped" before the flow
                    // starts.
                    Log.e("zipped", it.toString())
                }
            }
            ?.subscribe({
                launchReplacementFlow(newSku, it)
            }) {
                logError(it)
            }
    }

    private fun launchReplacementFlow(
        newSku: String?,
        list: List<Pair<ProductDetails, String>>
    ): Int {
            // Example: pairs (A, "tA") and (B, "tB") with newSku "B" select B as the new product
            // and "tA" as the old token.
            var newPair = list.firstOrNull {
                // pair of the subscription to switch to
                it.first.productId == newSku
            } ?: return BillingResponseCode.ITEM_UNAVAILABLE

            // Any other product qualifies. If the list holds only newSku's pair, or lacks it
            // entirely, no flow is launched.
            var oldPair = list.firstOrNull {
                // pair whose purchase token gets replaced
                it.first.productId != newSku
            } ?: return BillingResponseCode.ITEM_UNAVAILABLE

            val token = oldPair.second
            val details = newPair.first.getOfferToken() ?: return BillingResponseCode.ITEM_UNAVAILABLE
            val replaceSkuInfo = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(token)
                .setSubscriptionReplacementMode(1)
                .build()
            val skuDetailsParamsList: List<BillingFlowParams.ProductDetailsParams> = listOf(
                BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(newPair.first).
                    setOfferToken(details)
                    .build()
            )
            val flowParams: BillingFlowParams = BillingFlowParams
                .newBuilder()
                .setSubscriptionUpdateParams(replaceSkuInfo)
                .setProductDetailsParamsList(skuDetailsParamsList)
                .build()

            val launchBillingFlow = billingClient.launchBillingFlow(
                activity, flowParams
            )
            return launchBillingFlow.responseCode
    }

    /**
     * Same pipeline as replaceSubscription, but without logging the pairs.
     */
    override fun upgradeSubscription(newSku: String, skuList: List<String>): Disposable? {
        return getSkuDetails(skuList)
            ?.zipProductDetailsWithPurchases(queryPurchases())
            ?.subscribe({
                launchReplacementFlow(newSku, it)
            }) {
                logError(it)
            }
    }

    private fun getManagementUrl(sku: String): String {
        // The product id is substituted into the string resource's format argument.
        return activity.resources.getString(R.string.playstore_purchase_url, sku)
    }

    override fun openSubscriptionManagement(sku: String) {
        val i = Intent()
        i.setAction(Intent.ACTION_VIEW)
        i.data = Uri.parse(getManagementUrl(sku))
        activity.startActivity(i)
        // The current activity is closed right after the store page is started.
        activity.finish()
    }

    companion object
}
