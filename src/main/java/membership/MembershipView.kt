package membership

import xyz.dalsanix.core.data.form.Products
import xyz.dalsanix.core.data.model.Subscription
import app.base.MvpView

interface MembershipView : MvpView {
    fun setLoading(isLoading: Boolean)
    fun onError(error: Throwable)
    fun showPendingPurchaseDialog()
    fun showProducts(products: Map<Subscription?, Products?>)
    fun onSubscriptionChanged(subscription: Subscription)
}
