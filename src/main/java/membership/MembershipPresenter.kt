/*
 * Connects MembershipDialog to UserSubscriptionsRepository. It loads the product map, records
 * purchases and fetches the current subscription, and reports each result or error back to the
 * attached view. Each Rx subscription is added to the base class's disposables. A successful
 * loadProducts also caches the non-null products, which upgrade and downgrade pass to the
 * repository, so those two see an empty list until products have loaded.
 */
package membership

import android.util.Log
import app.base.BasePresenter
import timber.log.Timber
import com.android.billingclient.api.Purchase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import subscription.billing.UserSubscriptionsRepository
import xyz.dalsanix.core.data.form.Products

class MembershipPresenter(private val userSubscriptionsRepository: UserSubscriptionsRepository) : BasePresenter<MembershipView>() {

    /**
     * Cleared and refilled on every successful product load, keeping only non-null values of the
     * product map.
     */
    private val subscriptions: MutableList<Products> = mutableListOf()

    /**
     * Проверяет подписку юзера, после проверки вызывает [showPendingPurchaseDialog]
     *
     * @param purchase Покупка.
     */
    fun verifyPurchase(purchase: Purchase) {
        checkViewAttached()
        mvpView?.setLoading(true)
        // On error, the error function receives the throwable: loading is hidden, then onError is
        // called. On success, loading is hidden and the pending-purchase dialog is requested.
        val d = userSubscriptionsRepository.recordPurchase(purchase).subscribeBy(
                {
                    Timber
                            .d("++ getSubscriptionsMine() error " + it.message)
                    it.printStackTrace()
                    mvpView?.setLoading(false)
                    mvpView?.onError(it)
                },
                {
                    Timber.d("++ getSubscriptionsMine() success")
                    mvpView?.setLoading(false)
                    mvpView?.showPendingPurchaseDialog()
                })
        d.addTo(disposables)
    }

    fun subscribe(product: Products) {
        // Starts billing for exactly one product, wrapped in a single-element list.
        userSubscriptionsRepository.startBilling(arrayListOf(product))
    }

    fun cancel(productId: Products) {
        userSubscriptionsRepository.cancel(productId)
    }

    fun downgrade(productId: Products) {
        userSubscriptionsRepository.downgrade(productId, subscriptions)
    }

    fun upgrade(productId: Products) {
        userSubscriptionsRepository.upgrade(productId, subscriptions)
    }

    fun loadProducts() {
        checkViewAttached()
        mvpView?.setLoading(true)
        val d = userSubscriptionsRepository.getSubscriptionDetails()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    subscriptions.clear()
                    // Null products are dropped here, but the view still receives the full map,
                    // nulls included, so it can look up each Subscription key.
                    subscriptions.addAll(it.values.filterNotNull())
                    mvpView?.showProducts(it)
                    mvpView?.setLoading(false)
                }, {
                    it.printStackTrace()
                    mvpView?.setLoading(false)
                    mvpView?.onError(it)
                })
        d.addTo(disposables)
    }

    fun loadCurrentSubscription() {
        checkViewAttached()
        val d = userSubscriptionsRepository.getCurrentSubscription()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.e("Subscription", it.toString())
                    mvpView?.onSubscriptionChanged(it)
                }, {
                    it.printStackTrace()
                    // Hides the loading indicator even though this call never shows it, then
                    // reports the error like the other loaders.
                    mvpView?.setLoading(false)
                    mvpView?.onError(it)
                })
        d.addTo(disposables)
    }

    companion object
}
