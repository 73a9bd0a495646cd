package billing2

import android.app.Activity
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import app.billing.InAppCapable
import app.echoes.map.BillingExtensions.toProductQueryParams

class InAppBillingManager(
    activity: Activity,
    onPurchasesListener: PurchasesUpdatedListener
) : BillingManager(activity, onPurchasesListener), InAppCapable {
    /**
     * Builds the query from the ids through toProductQueryParams, the same conversion the
     * subscription manager uses.
     */
    override fun buildSkuDetailsParams(skuList: List<String>): QueryProductDetailsParams {
        return QueryProductDetailsParams.newBuilder()
            .setProductList(skuList.toProductQueryParams())
            .build()
    }
}
