package billing2

import android.app.Activity
import billing.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import app.billing.InAppCapable
import app.echoes.map.BillingUtils

class InAppBillingManager(
    activity: Activity,
    onPurchasesListener: PurchasesUpdatedListener
) : BillingManager(activity, onPurchasesListener), InAppCapable {
    /**
     * Builds the query from the ids through BillingUtils.toProductList, the same conversion the
     * subscription manager uses.
     */
    override fun buildSkuDetailsParams(skuList: List<String>): QueryProductDetailsParams {
        return QueryProductDetailsParams.newBuilder()
            .setProductList(BillingUtils.toProductList(skuList))
            .build()
    }
}
