/*
 * Wraps a Play Billing client in RxJava observables for subscription SKU details, owned
 * subscriptions and purchase acknowledgement. The client is built once in init, and startSetup
 * connects it and calls back only when setup returns OK. SKU-detail and purchase queries are
 * Observable.create sources, so each subscription starts its own async client call.
 * Acknowledgement results pass through a replaceable handler lambda: purchasesObservable installs
 * a handler that forwards OK results and fails on anything else, and acknowledgePurchases feeds
 * that handler. Subclasses supply the SKU query parameters.
 */
package billing

import billingapi.BillingManager
import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

abstract class BaseBillingManager(
    private val activity: Activity,
    private val purchasesListener: PurchasesUpdatedListener
) : BillingManager {
    //region fields
    protected lateinit var billingClient: BillingClient
    private val purchaseCache = mutableMapOf<Any, Any>()
    /**
     * Overwritten on every skuDetailsFlow call, so it only ever holds the most recently built
     * observable.
     */
    private var skuDetailsObservable: Observable<List<SkuDetails>>? = null
    private val compositeDisposable = CompositeDisposable()
    //endregion

    init {
        initClient()
    }

    /**
     * Until purchasesObservable is subscribed this no-op drops all acknowledgement results. Each
     * new subscriber replaces it, so only the latest subscriber's emitter receives results.
     */
    private var acknowledgeHandler: (BillingResult) -> Unit = {}

    //region acknowledge callbacks (AcknowledgeIsNotCompleted)
    override val purchasesObservable: Observable<BillingResult> = Observable.create { emitter ->
        acknowledgeHandler = { batchConsumeResult ->
            if (isSuccess(batchConsumeResult)) {
                // The emitter never completes, so one subscription keeps receiving a result for
                // every later acknowledgement.
                emitter.onNext(batchConsumeResult)
            } else {
                // Once onError runs the emitter is terminated, and RxJava ignores any later
                // results passed to that handler.
                emitter.onError(Error("AcknowledgeIsNotCompleted"))
            }
        }
    }

    /**
     * Reads acknowledgeHandler at callback time rather than capturing it, so responses go to
     * whichever handler is current when they arrive.
     */
    private val consumeListener =
        AcknowledgePurchaseResponseListener { billingResult ->
            acknowledgeHandler.invoke(billingResult)
        }
    //endregion

    //region start setup - обязательно должном быть успех
    override fun startSetup(onSetupFinished: () -> Unit) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A non-OK setup result never calls onSetupFinished, and nothing here retries the
                // connection.
                if (isSuccess(billingResult)) {
                    onSetupFinished()
                    subscriptionPurchasesFlow()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }
    //endregion

    //region query - запрос на подробную информацию по SKU
    override fun skuDetailsFlow(skuList: List<String>): Observable<List<SkuDetails>>? {
        // Deferred until subscribe: each subscriber triggers a separate querySkuDetailsAsync call.
        skuDetailsObservable = Observable.create { emitter ->
            billingClient.querySkuDetailsAsync(buildSkuParams(skuList)) { billingResult, detailsList ->
                when {
                    !isSuccess(billingResult) -> emitter.onError(Error(billingResult.toString()))
                    // A null or empty list becomes an error, so onNext only ever receives at least
                    // one SkuDetails.
                    detailsList.isNullOrEmpty() -> emitter.onError(Error("There is no sku details"))
                    else -> emitter.onNext(detailsList)
                }
            }
        }
        return skuDetailsObservable
    }
    //endregion

    //region запрос покупок подписок
    override fun subscriptionPurchasesFlow(): Observable<List<Purchase>> {
        // The BillingResult is ignored and the purchase list is emitted whatever the response
        // code; observers run on the main thread.
        return Observable.create<List<Purchase>> { emitter ->
            billingClient.queryPurchasesAsync(
                buildSubsQueryParams()
            ) { _, purchases ->
                emitter.onNext(purchases)
            }
        }.observeOn(AndroidSchedulers.mainThread())
    }
    //endregion

    //region acknowledgement
    override fun acknowledgePurchases(purchases: List<Purchase>) {
        // If no purchase needs acknowledging, including an empty input list, the handler gets a
        // synthetic OK result. Because run is inline, the return exits acknowledgePurchases.
        // Example: two already acknowledged purchases give an empty filter and one OK result, with
        // no client call.
        purchases.filter { !it.isAcknowledged }.takeIf { it.isEmpty() }
            ?.run {
                acknowledgeHandler.invoke(buildOkBillingResult())
                return
            }

        // One acknowledgePurchase call per unacknowledged purchase, so three unacknowledged
        // purchases produce three separate handler results.
        purchases.filter { !it.isAcknowledged }
            .forEach {
                billingClient.acknowledgePurchase(
                    buildConsumeParams(it.purchaseToken),
                    consumeListener
                )
            }
    }
    //endregion

    protected fun logError(it: Throwable) {
        it.printStackTrace()
    }

    /**
     * Lets subclasses pick the SKU type and list format for the details query.
     */
    abstract fun buildSkuParams(skuList: List<String>): SkuDetailsParams

    //region params builders
    private fun buildSubsQueryParams(): QueryPurchasesParams =
        QueryPurchasesParams
            .newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

    private fun buildConsumeParams(purchaseToken: String): AcknowledgePurchaseParams =
        AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()

    /**
     * Carries only the OK response code, enough for isSuccess to pass.
     */
    private fun buildOkBillingResult(): BillingResult =
        BillingResult
            .newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.OK)
            .build()
    //endregion

    //region client init
    private fun initClient() {
        // Runs from init, so billingClient is set before any other member is used. The library's
        // builder rejects a client without pending purchases enabled.
        billingClient = BillingClient
            .newBuilder(activity)
            .setListener(purchasesListener)
            .enablePendingPurchases()
            .build()
    }
    //endregion

    companion object {
        /**
         * Only the OK code counts; every other response code, including ITEM_ALREADY_OWNED, is
         * treated as failure.
         */
        fun isSuccess(billingResult: BillingResult) =
            billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }
}
