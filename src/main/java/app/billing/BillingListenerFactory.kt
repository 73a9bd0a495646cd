/*
 * Adapts a Kotlin callback to the billing library's purchase listener, built only through create.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/** A purchases listener that hands each purchase of an update to [onPurchase] (null when there is none). */
class BillingListenerFactory private constructor(private val onPurchase: (Purchase?) -> Unit) : PurchasesUpdatedListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A null or empty list gives one call with null; a list of three purchases gives three
        // calls, in list order.
        if (purchases.isNullOrEmpty()) onPurchase(null) else purchases.forEach(onPurchase)
    }

    companion object {
        fun create(onPurchase: (Purchase?) -> Unit) = BillingListenerFactory(onPurchase)
    }
}
