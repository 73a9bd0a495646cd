package subscription.billing

import com.android.billingclient.api.Purchase
import io.reactivex.Observable
import io.reactivex.Single
import xyz.dalsanix.core.data.form.Products
import xyz.dalsanix.core.data.model.Subscription
import xyz.dalsanix.core.data.model.SubscriptionsModel

interface UserSubscriptionsRepository {
    fun getCurrentSubscription(): Observable<Subscription>
    fun startBilling(product: List<Products>)
    fun upgrade(newSku: Products, skuList: List<Products>)
    fun downgrade(newSku: Products, skuList: List<Products>)
    fun cancel(sku: Products)
    fun getSubscriptionDetails(): Observable<Map<Subscription?, Products?>>
    fun recordPurchase(purchase: Purchase): Single<SubscriptionsModel>
}
