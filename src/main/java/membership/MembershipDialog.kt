/*
 * Shows a full-screen membership dialog with two cards, cardFront for ELEMENTAL and cardBack for
 * EXTEND, and drives them through MembershipPresenter. After the view is created it asks the
 * presenter for products, and showProducts fills both cards, binds their buttons to presenter
 * actions and then requests the current subscription. Each answer from onSubscriptionChanged or
 * from a purchase callback moves both cards into a matching pair of states and records
 * currentSubscription. On dismissal, that value is passed to the CloseListener.
 */
package membership

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.collection.ArrayMap
import app.base.BaseBindingFragment
import app.billing.BillingListenerFactory
import app.binding.MembershipCardBinding
import app.collections.SubscriptionListener
import app.echoes.EchoesAnalyticsTracker
import app.echoes.map.BillingExtensions.toSubscription
import app.echoes.map.DialogPresenter
import app.res.R
import com.android.billingclient.api.Purchase
import javax.inject.Inject
import xyz.dalsanix.android.widget.MembershipCard
import xyz.dalsanix.core.data.form.Products
import xyz.dalsanix.core.data.model.Subscription

class MembershipDialog : BaseBindingFragment<MembershipCardBinding>(), MembershipView {

    @Inject
    lateinit var membershipPresenter: MembershipPresenter

    @Inject
    lateinit var tracker: EchoesAnalyticsTracker

    private var hasPendingPurchase = false
    private var closeListener: CloseListener? = null
    private var subscriptionListener: SubscriptionListener? = null
    /**
     * Last subscription shown by the cards; reported to closeListener when the dialog is
     * dismissed.
     */
    private var currentSubscription = Subscription.NONE
    /**
     * Starts as an empty ArrayMap sized for two entries and is replaced wholesale by the map the
     * presenter delivers in showProducts.
     */
    private var productsByType: Map<Subscription?, Products?> =
        ArrayMap<Subscription?, Products?>().apply { ensureCapacity(2) }

    interface CloseListener {

        fun onClose(activeSubscription: Subscription)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setCloseListener(onMembershipDialogClose: CloseListener) {
        closeListener = onMembershipDialogClose
    }

    private fun dialogNegativeBtnBack() {
        dismiss()
    }

    private fun dialogPositiveContinue() {
        dismiss()
    }

    /**
     * Each card forwards its subscribe, cancel, upgrade and downgrade actions straight to the
     * presenter, which passes them on to the repository.
     */
    private fun bindCardListeners(card: MembershipCard) {
        card.setOnSubscribeListener(membershipPresenter::subscribe)
        card.setOnCancelListener(membershipPresenter::cancel)
        card.setOnUpgradeListener(membershipPresenter::upgrade)
        card.setOnDowngradeListener(membershipPresenter::downgrade)
    }

    private fun loadSubscriptions() {
        membershipPresenter.loadProducts()
        bindCloseButton()
    }

    /**
     * Owning ELEMENTAL marks the front card as bought and offers an update on the back card.
     */
    private fun setElementalState() {
        currentSubscription = Subscription.ELEMENTAL
        subscriptionListener?.onSubscriptionSelected(currentSubscription)
        binding.cardFront.state = MembershipCard.MembershipState.BOUGHT
        binding.cardBack.state = MembershipCard.MembershipState.UPDATE
    }

    /**
     * Owning EXTEND marks the back card as bought and offers a downgrade on the front card.
     */
    private fun setExtendState() {
        currentSubscription = Subscription.EXTEND
        subscriptionListener?.onSubscriptionSelected(currentSubscription)
        binding.cardFront.state = MembershipCard.MembershipState.DOWNGRADE
        binding.cardBack.state = MembershipCard.MembershipState.BOUGHT
    }

    /**
     * Unlike the two set*State methods, this does not notify subscriptionListener.
     */
    private fun resetCardStates() {
        currentSubscription = Subscription.NONE
        binding.cardFront.state = MembershipCard.MembershipState.SUBSCRIBE
        binding.cardBack.state = MembershipCard.MembershipState.SUBSCRIBE
    }

    override fun getLayoutId(): Int = R.layout.fragment_membership

    /**
     * Injection must run before attachView, because membershipPresenter is a lateinit field filled
     * by the component.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFragmentComponent().injectMapView(this)
        membershipPresenter.attachView(this)
    }

    /**
     * The listener is told about the subscription before the base class finishes dismissing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        closeListener?.onClose(currentSubscription)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Stretches the dialog window to the full screen and clears its background, so the
            // fragment layout alone decides what is drawn.
            val window = dialog.window!!
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val window1 = dialog.window
            if (window1 != null) {
                window1.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement SubscriptionListener leave this null, and the state setters
        // then skip the notification.
        subscriptionListener = context as? SubscriptionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSubscriptions()
    }

    override fun showProducts(products: Map<Subscription?, Products?>) {
        // An empty map leaves the cards untouched and unbound, and the current subscription is not
        // requested.
        if (products.isEmpty()) {
            return
        }
        productsByType = products
        val elementalCard = binding.cardFront
        val extendCard = binding.cardBack
        elementalCard.products = productsByType[Subscription.ELEMENTAL]
        elementalCard.productsNoRecurrent = productsByType[Subscription.ELEMENTAL_NO_RECURRING]
        extendCard.products = productsByType[Subscription.EXTEND]
        extendCard.productsNoRecurrent = productsByType[Subscription.EXTEND_NO_RECURRING]
        // The result is delivered through observeOn(mainThread), so it arrives after
        // resetCardStates below has run and then overrides the reset.
        membershipPresenter.loadCurrentSubscription()
        bindCardListeners(elementalCard)
        bindCardListeners(extendCard)
        resetCardStates()
    }

    override fun showPendingPurchaseDialog() {
        if (!hasPendingPurchase) {
            return
        }
        DialogPresenter.showStopWalkDialog(
            requireContext(), onStopWalk = { dialogNegativeBtnBack() },
            onContinue = { dialogPositiveContinue() })
    }

    override fun createPurchasesListener(): BillingListenerFactory {
        // Purchases are mapped by their first product only. For example, a product that maps to
        // EXTEND gives front DOWNGRADE and back BOUGHT, while any other subscription leaves the
        // cards unchanged. Every non-null purchase is still sent for verification.
        return BillingListenerFactory.create { purchase: Purchase? ->
            if (purchase == null) return@create
            val sku = purchase.products.first().toSubscription()
            when(sku) {
                Subscription.ELEMENTAL -> setElementalState()
                Subscription.EXTEND -> setExtendState()
                else -> Unit
            }
            membershipPresenter.verifyPurchase(purchase)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        // The fade uses the platform's short animation duration, with alpha going to 1 while
        // loading and 0 otherwise.
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        binding.mlwWalkPage.animationView.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.mlwWalkPage.animationView
            .animate()
            .setDuration(shortAnimTime)
            .alpha((if (isLoading) 1 else 0).toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                }
            })
    }

    override fun onError(error: Throwable) {
        showErrorDialog()
    }

    fun showErrorDialog() {
        // The isAdded check avoids requireContext throwing when the fragment is detached from its
        // host.
        if (isAdded) DialogPresenter
            .showContinueDialog(requireContext()) { dialogNegativeBtnBack() }
    }

    private fun bindCloseButton() {
        binding.logoImage.setOnClickListener { dismiss() }
    }

    override fun onSubscriptionChanged(subscription: Subscription) {
        // isExtend is checked first, so a subscription reporting both flags shows the extend
        // state.
        if (subscription.isExtend) {
            setExtendState()
        } else if(subscription.isElemental) {
            setElementalState()
        } else {
            resetCardStates()
        }
    }

    companion object
}
