/*
 * Wraps a Play Billing client and turns its asynchronous callbacks into RxJava observables; its
 * purchase query covers subscriptions only. Product-detail and purchase queries are cold
 * observables: each subscription starts a new client query and delivers the result on the main
 * thread. Acknowledgement results do not come back from acknowledgePurchases itself. They pass
 * through acknowledgeCallback into the emitter that most recently subscribed to getConnection(). A
 * caller must therefore subscribe there before acknowledging, or the results fall into the no-op
 * callback. Subclasses supply only the product query parameters.
 */
package billing2

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import controller.PurchaseController
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

abstract class BillingManager constructor(
    private val activity: Activity,
    private val purchasesListener: PurchasesUpdatedListener
) : PurchaseController {
    /**
     * Assigned in init through initBillingClient before any other member touches it, and left
     * protected so subclasses can launch flows on the same client.
     */
    protected lateinit var billingClient: BillingClient
    private val disposables = CompositeDisposable()
    private var skuDetailsDisposable: Observable<List<ProductDetails>>? = null
    private val connectionObservable: Observable<BillingResult>
    /**
     * Until someone subscribes to getConnection(), acknowledgement results are discarded here.
     * Each new subscription replaces this with a callback bound to its own emitter, so only the
     * latest subscriber receives later results.
     */
    private var acknowledgeCallback: (BillingResult) -> Unit = NoOpResultCallback
    /**
     * One listener is shared by every acknowledgePurchase call. It forwards to whatever
     * acknowledgeCallback holds when the result arrives, not when the call was made.
     */
    private val purchaseUpdateCallback = AcknowledgePurchaseResponseListener { billingResult ->
        handleConsumeResult(billingResult)
    }

    init {
        initBillingClient()
        // The create block runs once per subscriber rather than here, so building this observable
        // emits nothing and swaps no callback.
        connectionObservable = Observable.create<BillingResult> { emitter ->
            setAcknowledgeEmitter(emitter)
        }
    }

    private fun initBillingClient() {
        // purchasesListener receives the purchase updates from billing flows launched on this
        // client.
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesListener)
            .enablePendingPurchases()
            .build()
    }

    private fun setAcknowledgeEmitter(emitter: ObservableEmitter<BillingResult>) {
        acknowledgeCallback = AcknowledgeCallback(emitter)
    }

    private fun handleConsumeResult(billingResult: BillingResult) {
        acknowledgeCallback(billingResult)
    }

    private fun queryPurchasesAsync(emitter: ObservableEmitter<List<Purchase>>) {
        // The product type is fixed to subscriptions, so in-app purchases are never listed through
        // this path.
        val p = QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()
        billingClient.queryPurchasesAsync(p) { billingResult, purchaseList ->
            emitPurchases(emitter, billingResult, purchaseList)
        }
    }

    private fun emitPurchases(
        emitter: ObservableEmitter<List<Purchase>>,
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>
    ) {
        // The list is forwarded whatever billingResult's response code is, and no onComplete
        // follows.
        emitter.onNext(purchaseList)
    }

    private fun querySkuDetailsAsync(
        skuList: List<String>,
        emitter: ObservableEmitter<List<ProductDetails>>
    ) {
        val q = buildSkuDetailsParams(skuList)
        billingClient.queryProductDetailsAsync(q) { billingResult, skuDetailsList ->
            emitSkuDetails(emitter, billingResult, skuDetailsList)
        }
    }

    private fun emitSkuDetails(
        emitter: ObservableEmitter<List<ProductDetails>>,
        billingResult: BillingResult,
        skuDetailsList: MutableList<ProductDetails>
    ) {
        // An OK response with two products emits that list. An OK response with an empty list
        // errors with "There is no sku details". Any non-OK code errors with the result's text, so
        // subscribers never receive an empty list.
        if (!isSuccess(billingResult)) {
            emitter.onError(Error(billingResult.toString()))
        } else if (skuDetailsList.isEmpty()) {
            emitter.onError(Error("There is no sku details"))
        } else {
            emitter.onNext(skuDetailsList)
        }
    }

    protected fun logError(throwable: Throwable): Unit {
        throwable.printStackTrace()
    }

    abstract fun buildSkuDetailsParams(skuList: List<String>): QueryProductDetailsParams

    /**
     * Builds acknowledgement parameters for a single purchase token.
     */
    private fun buildConsumeParams(purchaseToken: String): AcknowledgePurchaseParams = AcknowledgePurchaseParams
        .newBuilder()
        .setPurchaseToken(purchaseToken)
        .build()

    /**
     * A synthetic OK result lets getConnection() subscribers still receive a value when nothing
     * needs acknowledging.
     */
    private fun buildSuccessResult(): BillingResult = BillingResult
        .newBuilder()
        .setResponseCode(BillingResponseCode.OK)
        .build()

    /**
     * onSetupFinished runs only when setup returns OK, and then on the main thread. A failed setup
     * or a disconnect invokes nothing.
     */
    override fun startConnection(onSetupFinished: () -> Unit) {
        billingClient.startConnection(
            SetupListener(
                onSetupFinished, this
            )
        )
    }

    /**
     * Each subscription sends a fresh query built by the subclass's buildSkuDetailsParams. Values
     * and errors are observed on the main thread.
     */
    override fun getSkuDetails(skuList: List<String>): Observable<List<ProductDetails>>? {
        val skuDetails: Observable<List<ProductDetails>>? = Observable.create<List<ProductDetails>> { emitter ->
            querySkuDetailsAsync(skuList, emitter)
        }.observeOn(AndroidSchedulers.mainThread())
        skuDetailsDisposable = skuDetails
        return skuDetails
    }

    override fun queryPurchases(): Observable<List<Purchase>> {
        return Observable.create<List<Purchase>> { emitter ->
            queryPurchasesAsync(emitter)
        }.observeOn(AndroidSchedulers.mainThread())
    }

    override fun getConnection(): Observable<BillingResult> {
        return connectionObservable
    }

    override fun acknowledgePurchases(purchases: MutableList<Purchase>) {
        // Example: of three purchases, one already acknowledged, two acknowledgePurchase calls are
        // made and the connection emitter gets up to two results. With all three acknowledged, it
        // gets one synthetic OK instead. A failed acknowledgement errors the emitter with
        // "AcknowledgeIsNotCompleted".
        val acknowledgeablePurchases = purchases.filterNot { it.isAcknowledged }

        if (acknowledgeablePurchases.isEmpty()) {
            acknowledgeCallback(buildSuccessResult())
        } else {
            acknowledgeablePurchases.forEach {
                val consumeParams = buildConsumeParams(it.purchaseToken)
                billingClient.acknowledgePurchase(consumeParams, purchaseUpdateCallback)
            }
        }
    }

    private object NoOpResultCallback : (BillingResult) -> Unit {
        override fun invoke(p1: BillingResult) {}
    }

    private class AcknowledgeCallback(private val emitter: ObservableEmitter<BillingResult>) :
        (BillingResult) -> Unit {
        override fun invoke(p1: BillingResult) {
            if (isSuccess(p1)) {
                emitter.onNext(p1)
            } else {
                emitter.onError(Error("AcknowledgeIsNotCompleted"))
            }
        }
    }

    private class SetupListener(
        private val onSetupFinished: () -> Unit,
        private val owner: BillingManager
    ) : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            if (isSuccess(result)) {
                startBillingConnectionSetup()
            }
        }

        /**
         * The client's setup callback is not assumed to run on the main thread, so the completion
         * work is posted to the main looper.
         */
        private fun startBillingConnectionSetup() {
            Handler(Looper.getMainLooper())
                .post {
                    onSetupComplete(onSetupFinished, owner)
                }
        }

        private fun onSetupComplete(onSetupFinished: () -> Unit, owner: BillingManager) {
            onSetupFinished()
            owner.queryPurchases()
        }

        override fun onBillingServiceDisconnected() {
            // Nothing to do on disconnect
        }
    }

    companion object {
        /**
         * Only BillingResponseCode.OK counts as success; every other code, including user
         * cancellation, counts as failure.
         */
        fun isSuccess(billingResult: BillingResult): Boolean {
            return billingResult.responseCode == BillingResponseCode.OK;
        }
    }
}
