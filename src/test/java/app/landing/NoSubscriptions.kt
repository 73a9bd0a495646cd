package app.landing

import com.android.billingclient.api.Purchase
import io.reactivex.Observable
import io.reactivex.Single
import subscription.billing.UserSubscriptionsRepository
import xyz.dalsanix.core.data.form.Products
import xyz.dalsanix.core.data.model.Subscription
import xyz.dalsanix.core.data.model.SubscriptionsModel

/** A user with no membership: the lists' repository only reads the current one. */
object NoSubscriptions : UserSubscriptionsRepository {
    override fun getCurrentSubscription(): Observable<Subscription> = Observable.empty()
    override fun getSubscriptionDetails(): Observable<Map<Subscription?, Products?>> = Observable.empty()
    override fun recordPurchase(purchase: Purchase): Single<SubscriptionsModel> = Single.never()
    override fun startBilling(product: List<Products>) = Unit
    override fun upgrade(newSku: Products, skuList: List<Products>) = Unit
    override fun downgrade(newSku: Products, skuList: List<Products>) = Unit
    override fun cancel(sku: Products) = Unit
}
