/*
 * Combines two billing back ends into one subscription repository. Each operation first connects
 * to billingManager3 and billingManager5 through Completables that finish when their setup
 * callbacks fire, then queries purchases or product details from both and merges the results. The
 * current-subscription stream replays what DatabaseHandler holds, then replaces it with the
 * store's purchases and clears the stored copy when none are active. Purchases, upgrades,
 * downgrades and cancellation go through SkuRouter, which chooses the back end. Recording a
 * purchase looks up its store price, has echoesManager verify it, and only then saves it locally.
 */
package subscription.billing

import app.billing.SkuRouter
import billingapi.PlayBillingManager
import controller.RecurringBillingManager
import app.echoes.map.BillingExtensions.mapProductDetailsToProducts
import app.echoes.map.BillingExtensions.mapSkuDetailsToProducts
import app.echoes.map.BillingExtensions.modelToSubscription
import app.echoes.map.BillingExtensions.purchaseToModel
import app.echoes.map.BillingExtensions.purchasesToSubscriptions
import com.android.billingclient.api.Purchase
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.form.Meta
import xyz.dalsanix.core.data.form.Products
import xyz.dalsanix.core.data.form.VerifyPurchase
import xyz.dalsanix.core.data.interfaces.CollectionEchoesManager
import xyz.dalsanix.core.data.model.DescriptionModel
import xyz.dalsanix.core.data.model.Subscription
import xyz.dalsanix.core.data.model.SubscriptionsModel

/**
 * All collaborators are injected, and the only other state is the shared database handle.
 */
class SubscriptionBilling(private val billingManager3: PlayBillingManager,
                          private val billingManager5: RecurringBillingManager,
                          private val billingManagerController: SkuRouter,
                          private val echoesManager: CollectionEchoesManager)
  : UserSubscriptionsRepository {

  /**
   * Points at the DatabaseHandler object itself, so every instance reads and writes the same
   * stored subscriptions.
   */
  val database = DatabaseHandler

  // Product catalogue for the recurring (monthly) and the one-month subscriptions.
  companion object Catalog {
    /**
     * getSubscriptionDetails passes these entries to mapSkuDetailsToProducts, together with the
     * details returned by billingManager3.
     */
    val monthlyProducts = listOf(
      Products(
        Subscription.ELEMENTAL.slug,
        "xyz.dalsanix.elemental.monthly",
        listOf(DescriptionModel().also { it.text = "Elemental" }),
        listOf(
            DescriptionModel().also {
              it.text = "\uD83D\uDD0A Uninterrupted listening \n\u2B07\uFE0F Download Select walks and listen offline \n\uD83D\uDCBB Support walk creators - each listen gives back"
            }),
        Subscription.ELEMENTAL.slug,
        listOf(Meta(Meta.Rel.SOUND_QUALITY.rel, "PREMIUM", "eng"),
            Meta(Meta.Rel.QUALITY_DESCRIPTION.rel, "Great sound quality", "eng"),
            Meta(Meta.Rel.QUALITY_BITRATE.rel, "128 Kbps", "eng")),
        "xyz.dalsanix.elemental.monthly"),
      Products(
        Subscription.EXTEND.slug,
        Subscription.EXTEND.slug,
        listOf(DescriptionModel().also { it.text = "Extend" }),
        listOf(DescriptionModel().also {
          it.text = "\uD83D\uDC99 All of the benefits of Elemental \n\uD83C\uDFA7 Spatial audio – listen to incredible immersive 3D audio walks "
        }),
        Subscription.EXTEND.slug,
        listOf(Meta(Meta.Rel.SOUND_QUALITY.rel, "PROFESSIONAL", "eng"),
            Meta(Meta.Rel.QUALITY_DESCRIPTION.rel, "Lossless sound quality", "eng"),
            Meta(Meta.Rel.QUALITY_BITRATE.rel, "2304 – 9216 Kbps", "eng")),
        "xyz.dalsanix.extend.monthly"))

    /**
     * These entries are paired with billingManager5's details through mapProductDetailsToProducts
     * in getSubscriptionDetails.
     */
    val oneMonthProducts = listOf(
      Products(
        Subscription.ELEMENTAL_NO_RECURRING.slug,
        "xyz.dalsanix.elemental.onemonth",
        listOf(DescriptionModel().also { it.text = "Elemental" }),
        listOf(
            DescriptionModel().also {
              it.text = "\uD83D\uDD0A Uninterrupted listening \n\u2B07\uFE0F Download Select walks and listen offline \n\uD83D\uDCBB Support walk creators - each listen gives back"
            }),
        Subscription.ELEMENTAL_NO_RECURRING.slug,
        listOf(Meta(Meta.Rel.SOUND_QUALITY.rel, "PREMIUM", "eng"),
            Meta(Meta.Rel.QUALITY_DESCRIPTION.rel, "Great sound quality", "eng"),
            Meta(Meta.Rel.QUALITY_BITRATE.rel, "128 Kbps", "eng")),
        "xyz.dalsanix.elemental.monthly"),
      Products(
        Subscription.EXTEND_NO_RECURRING.slug,
        "xyz.dalsanix.extend.onemonth",
        listOf(DescriptionModel().also { it.text = "Extend" }),
        listOf(DescriptionModel().also {
          it.text = "\uD83D\uDC99 All of the benefits of Elemental \n\uD83C\uDFA7 Spatial audio – listen to incredible immersive 3D audio walks "
        }),
        Subscription.EXTEND_NO_RECURRING.slug,
        listOf(Meta(Meta.Rel.SOUND_QUALITY.rel, "PROFESSIONAL", "eng"),
            Meta(Meta.Rel.QUALITY_DESCRIPTION.rel, "Lossless sound quality", "eng"),
            Meta(Meta.Rel.QUALITY_BITRATE.rel, "2304 – 9216 Kbps", "eng")),
        "xyz.dalsanix.extend.monthly"))
  }


  /**
   * Completable.create runs startPlayConnection once per subscriber, so every chain that uses it
   * starts a fresh setup. It completes only when the setup callback fires, and this wrapper never
   * signals an error.
   */
  private fun connectPlayBilling(): Completable = Completable.create(this::startPlayConnection)
  private fun startPlayConnection(emitter: CompletableEmitter) =
    billingManager3.startSetup { emitter.onComplete() }

  private fun connectRecurringBilling(): Completable =
    Completable.create(this::startRecurringConnection)

  /**
   * This works the same way as startPlayConnection, but for billingManager5. The result completes
   * only once the connection callback has run.
   */
  private fun startRecurringConnection(emitter: CompletableEmitter) =
    billingManager5.startConnection { emitter.onComplete() }

  /**
   * This emits lists of purchases and is zipped with queryRecurringPurchases in
   * getCurrentSubscription.
   */
  private fun queryPlayPurchases() =
    billingManager3.subscriptionPurchasesFlow()

  private fun queryRecurringPurchases() =
    billingManager5.queryPurchases()

  /**
   * Both monthly ids are requested from each back end. The store's reply decides which of them
   * actually come back.
   */
  private fun queryRecurringDetails() =
    billingManager5.getSkuDetails(listOf("xyz.dalsanix.elemental.monthly", "xyz.dalsanix.extend.monthly"))

  private fun queryPlayDetails() =
    billingManager3.skuDetailsFlow(listOf("xyz.dalsanix.elemental.monthly", "xyz.dalsanix.extend.monthly"))

  /**
   * zipWith pairs the nth list from each back end, so after the database value nothing is emitted
   * until both have answered. startWith emits the stored subscriptions first. For example, if the
   * database holds EXTEND and neither store has a purchase, the stream emits EXTEND, then clears
   * the database and emits NONE.
   */
  override fun getCurrentSubscription(): Observable<Subscription> =
    connectPlayBilling()
      .andThen(Observable.defer { queryPlayPurchases() })
      .zipWith(connectRecurringBilling()
        .andThen(Observable.defer { queryRecurringPurchases() })) { third: List<Purchase>,
                                                                    fifth: List<Purchase> ->
        mutableListOf<Purchase>().also { purchases ->
          purchases.addAll(third)
          // billingManager3's purchases are added first, so when both back ends have one,
          // firstOrNull picks billingManager3's.
          purchases.addAll(fifth)
        }
      }
      .map { purchases -> purchases.purchasesToSubscriptions() }
      // No active purchases: drop the locally stored subscriptions
      .doOnNext { purchases ->
        if (purchases.isEmpty()) database.deleteAllSubscriptions() }
      .startWith(database.getAllSubscriptions().map { subscriptionsModel ->
        subscriptionsModel.modelToSubscription() })
      .map { subscriptions -> subscriptions.firstOrNull() ?: Subscription.NONE }

  override fun startBilling(product: List<Products>) {
    // Both launch methods are passed as references. routeSkuList decides which one runs for the
    // given products.
    billingManagerController.routeSkuList(
      skuList = product,
      process3 = billingManager3::purchaseSku,
      process5 = billingManager5::launchPurchaseFlow)
  }

  override fun upgrade(newSku: Products, skuList: List<Products>) {
    // The upgrade method of each back end is handed over, and SkuRouter applies the one that
    // matches the product group.
    billingManagerController.routeSkuGroup(
      newSku = newSku,
      skuList = skuList,
      process3 = billingManager3::upgradeSubscription,
      process5 = billingManager5::upgradeSubscription)
  }

  /**
   * The map is built from the Subscription keys produced by each mapper. Both back ends must emit
   * before a combined map appears.
   */
  override fun getSubscriptionDetails(): Observable<Map<Subscription?, Products?>> =
    connectPlayBilling()
      .andThen(Observable.defer { queryPlayDetails() })
      .map { details ->
        details.mapSkuDetailsToProducts(monthlyProducts) }
      .zipWith(connectRecurringBilling()
        .andThen(Observable.defer { queryRecurringDetails() })
        .map { details -> details.mapProductDetailsToProducts(oneMonthProducts) }
        ?: Observable.just(emptyMap())
      ) { third, fifth -> mutableMapOf<Subscription?, Products?>()
        .also {
          it.putAll(third)
          // This map is filled after billingManager3's, so for a key present in both, the
          // billingManager5 entry wins.
          it.putAll(fifth)
        }}

  // The price and currency the store sells the product at, which the server checks.
  private fun queryPrice(productId: String): Single<Pair<Double, String>> =
    if (productId.contains("monthly", true))
      /**
       * Ids containing "monthly" in any letter case are priced by billingManager3, and all others
       * by the first pricing phase of billingManager5's first offer. Micros are divided by one
       * million, so 4990000 becomes 4.99. An empty stream makes firstOrError fail, and an empty
       * list makes first() throw, and either error ends the Single.
       */
      connectPlayBilling().andThen(Observable.defer { billingManager3.skuDetailsFlow(listOf(productId)) })
        .firstOrError()
        .map { details -> details.first().let { it.priceAmountMicros / 1_000_000.0 to it.priceCurrencyCode } }
    else
      connectRecurringBilling().andThen(Observable.defer { billingManager5.getSkuDetails(listOf(productId)) })
        .firstOrError()
        .map { details ->
          details.first().subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList.first()
            .let { it.priceAmountMicros / 1_000_000.0 to it.priceCurrencyCode }
        }

  // The server verifies the purchase first; a refused one ends in its error and is not recorded.
  override fun recordPurchase(purchase: Purchase): Single<SubscriptionsModel> =
    queryPrice(purchase.products.first())
      .observeOn(Schedulers.io())
      .flatMap { (price, currency) ->
        echoesManager.verifyPurchase(VerifyPurchase(
          purchase.purchaseToken, purchase.products.first(), purchase.packageName, price, currency))
      }
      .observeOn(AndroidSchedulers.mainThread())
      .map {
        // Only the first product id of the purchase is priced and verified. The model that is
        // emitted is built from the purchase, not from the server's reply.
        purchase.purchaseToModel().also {
          // The save runs on the main thread because of the preceding observeOn. The
          // verifyPurchase call runs on the io scheduler.
          database.saveSubscriptionsAsync(it)
        }
      }

  override fun downgrade(newSku: Products, skuList: List<Products>) {
    // This mirrors upgrade but hands over downgradeSubscription and replaceSubscription for
    // SkuRouter to choose between.
    billingManagerController.routeSkuGroup(
      newSku = newSku,
      skuList = skuList,
      process3 = billingManager3::downgradeSubscription,
      process5 = billingManager5::replaceSubscription)
  }

  override fun cancel(sku: Products) {
    // The local copy is cleared before the store's management screen opens. Until store purchases
    // arrive, getCurrentSubscription therefore starts from an empty database and emits NONE first.
    database.deleteAllSubscriptions()
    // SkuRouter picks either the subscription URL or billingManager5's management screen for this
    // one product.
    billingManagerController.routeSingleSku(
      sku = sku,
      process3 = billingManager3::openSubscriptionUrl,
      process5 = billingManager5::openSubscriptionManagement)
  }
}
