/*
 * Subscription layer over BaseBillingManager: it requests SUBS SKU details, checks subscription
 * support before querying, and turns query results into Play billing flows. purchaseSku launches a
 * flow for the first returned SKU. Upgrade and downgrade zip SKU details with current subscription
 * purchases and launch a replacement flow with immediate time proration. Stream errors are only
 * logged, and callers own the returned Disposable.
 */
package billing

import app.R
import android.app.Activity
import android.content.Intent
import android.net.Uri
import billingapi.PlayBillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.echoes.map.BillingExtensions.zipSkuDetailsWithPurchases

class SubscriptionBillingManager(
    private val activity: Activity,
    private val purchasesListener: PurchasesUpdatedListener
) : BaseBillingManager(activity, purchasesListener),
    PlayBillingManager {

    override fun buildSkuParams(skuList: List<String>): SkuDetailsParams =
        SkuDetailsParams
            .newBuilder()
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.SUBS)
            .build()

    /**
     * The launch response code is discarded; query and support errors reach logError.
     */
    override fun purchaseSku(skuList: List<String>): Disposable? =
        skuDetailsFlow(skuList)?.subscribe(
            {
                launchBillingFlow(it)
            },
            {
                logError(it)
            }
        )

    override fun skuDetailsFlow(skuList: List<String>): Observable<List<SkuDetails>>? =
        with(billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)) {
            when {
                // The support check runs when skuDetailsFlow is called, not at subscription. A
                // non-OK result returns an Observable that errors on subscribe, so no SKU query is
                // made.
                BaseBillingManager.isSuccess(this) -> super.skuDetailsFlow(skuList)
                else -> Observable.error<List<SkuDetails>>(Error("Subscription is not supported"))
            }
        }

    override fun upgradeSubscription(newSku: String, skuList: List<String>): Disposable? =
        skuDetailsFlow(skuList)?.let {
            // Pairs the SKU details with current subscription purchases; launchUpgradeFlow reads
            // the pair's second value as a purchase token.
            it.zipSkuDetailsWithPurchases(subscriptionPurchasesFlow())
        }?.subscribe(
            {
                // The response code from launchUpgradeFlow is not passed on.
                launchUpgradeFlow(newSku, it)
            },
            {
                logError(it)
            }
        )

    override fun openSubscriptionUrl(sku: String) =
        Intent().apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(buildManageUrl(sku))
        }.run {
            activity.startActivity(this)
            // Closes the current activity right after handing the manage URL to the view intent.
            activity.finish()
        }

    override fun downgradeSubscription(newSku: String, skuList: List<String>): Disposable? =
        skuDetailsFlow(skuList)?.let {
            it.zipSkuDetailsWithPurchases(subscriptionPurchasesFlow())
        }?.subscribe(
            {
                // Downgrade goes through the same replacement flow and proration mode as upgrade.
                launchUpgradeFlow(newSku, it)
            },
            {
                logError(it)
            }
        )

    private fun launchUpgradeFlow(newSku: String, skuList: List<Pair<SkuDetails, String>>): Int {
        // The target is the first pair whose SKU equals newSku; if none matches, no flow starts
        // and ITEM_UNAVAILABLE is returned.
        val newSubSku = skuList.firstOrNull { it.first.sku == newSku } ?: return KEY_NOT_LAUNCH_FLOW
        val oldSubToken =
            skuList.firstOrNull { it.first.sku != newSku }?.second ?: return KEY_NOT_LAUNCH_FLOW
        val flowParams = BillingFlowParams
            .newBuilder()
            .setSkuDetails(newSubSku.first)
            .setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams
                    .newBuilder()
                    .setOldSkuPurchaseToken(oldSubToken)
                    .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                    .build()
            )
            .build()
        // Only the immediate launch code is returned; the purchase outcome later arrives through
        // the purchasesListener set on the client.
        return billingClient.launchBillingFlow(activity, flowParams).responseCode
    }

    companion object {
        /**
         * Reuses a library response code, so callers cannot tell this from a real ITEM_UNAVAILABLE
         * response.
         */
        const val KEY_NOT_LAUNCH_FLOW = BillingClient.BillingResponseCode.ITEM_UNAVAILABLE
    }

    //region launch flow invokers
    private fun launchBillingFlow(skuList: List<SkuDetails>?): Int {
        val sku =
            skuList?.firstOrNull() ?: return KEY_NOT_LAUNCH_FLOW
        val flowParams = BillingFlowParams
            .newBuilder()
            .setSkuDetails(sku)
            .build()
        return billingClient.launchBillingFlow(activity, flowParams).responseCode
    }
    //endregion

    //region url builders
    private fun buildManageUrl(newSku: String): String =
        activity.resources.getString(R.string.subscription_manage_url, newSku)
    //endregion
}
