/*
 * Drives CollectionPresenter against StandInServer through the real API factory, against
 * StandInPlayStore behind the billing client, and against a WorkManager that runs its work at
 * once. setUp clears stored walks and subscriptions, publishes the server's address through a
 * system property, and wires the presenter with both subscription billing managers. The attached
 * SheetView only keeps or counts what the presenter reports. One test shows that a premium quality
 * opens the subscription picker until a store purchase is verified by the server. The other shows
 * that an unknown purchase token is refused with a 400 response and nothing is stored.
 */
package features.collection

import android.app.Activity
import android.content.Context
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.billing.SkuRouter
import app.echoes.map.SubscriptionQualityMapper
import app.quality.PlanState
import billing2.InAppBillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.StandInPlayStore
import io.realm.Realm
import membership.MembershipPresenter
import membership.MembershipView
import retrofit2.HttpException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import subscription.billing.SubscriptionBilling
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.EchoesManager
import xyz.dalsanix.core.data.form.Products
import xyz.dalsanix.core.data.form.UserForm
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.PackageQuality
import xyz.dalsanix.core.data.model.Subscription
import xyz.dalsanix.core.data.model.SubscriptionsModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** The walk sheet's presenter against the server stand-in, the Play Billing stand-in and WorkManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollectionPresenterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var activity: Activity
    private lateinit var presenter: CollectionPresenter
    private lateinit var subscriptions: SubscriptionBilling
    private lateinit var manager: EchoesManager
    /**
     * A new test instance is created for each test, and setUp attaches view to the presenter, so
     * its counters start at zero every time.
     */
    private val view = SheetView()

    /**
     * Records only what the tests assert on: the loaded walk, the latest plan state, and counts of
     * play requests and picker openings. Every other callback does nothing.
     */
    class SheetView : CollectionView {
        var collection: CollectionModel? = null
        var planState: PlanState? = null
        var playRequests = 0
        var subscriptionPickers = 0
        override fun getContextOrThrow(): Context = RuntimeEnvironment.getApplication()
        override fun onPurchaseState(state: PlanState) { planState = state }
        override fun renderState(state: CollectionStateRenderer) {}
        override fun onProgress(progress: Int) {}
        override fun showLoadingDialog() {}
        override fun onCollectionLoaded(collection: CollectionModel) { this.collection = collection }
        override fun onPlayRequested(openMap: Boolean) { playRequests++ }
        override fun showPermissionDialog() {}
        override fun showSubscriptionPicker() { subscriptionPickers++ }
        override fun checkSubscriptions() {}
        override fun showParentFragment() {}
        override fun startDownloadOrQuality() {}
        override fun showUpdateBanner() {}
    }

    @Before
    fun setUp() {
        // Walks other tests stored point at their own (closed) servers.
        Realm.getDefaultInstance().executeTransaction {
            it.delete(CollectionModel::class.java)
            it.delete(SubscriptionsModel::class.java)
        }
        server = StandInServer(0)
        // SynchronousExecutor runs enqueued work on the calling thread, so work started by the
        // presenter has finished by the time the call returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = PurchasesUpdatedListener { _, _ -> }
        // Set before the APIs are provided on the next line, and cleared in tearDown.
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        manager = EchoesManager(EchoesServiceFactory.provideEchoesApi(context), EchoesServiceFactory.providePhotoApi(context))
        subscriptions = SubscriptionBilling(
            billing.SubscriptionBillingManager(activity, listener),
            billing2.SubscriptionBillingManager(activity, listener), SkuRouter(), manager)
        presenter = CollectionPresenter(manager, subscriptions, SubscriptionQualityMapper())
        presenter.attachView(view)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        // Empties the store's products and purchases so one test's store contents cannot reach the
        // next test.
        StandInPlayStore.clear()
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
    }

    /**
     * Polls for up to 500 rounds, each pumping the main looper and then sleeping 20 ms. Work on
     * other threads therefore gets about ten seconds (500 × 20 ms) before the test fails, naming
     * what it was waiting for.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /**
     * The walk loads asynchronously and is read from the view once onCollectionLoaded has set it.
     */
    private fun open(slug: String): CollectionModel {
        presenter.openCollection(slug, false)
        waitFor("the walk") { view.collection != null }
        return view.collection!!
    }

    /** A signed-in listener whose Play store sells Elemental and holds a purchase of it with [token]. */
    private fun boughtInPlay(token: String): Purchase {
        // Signs in against StandInServer and saves the bearer token, so later server calls, such
        // as the purchase check, are made as this user.
        PreferencesHelper(context).setBearerToken(manager.getUserToken(UserForm("lena@example.org", "listener-333")).blockingGet().token)
        // The store now offers the monthly subscription and holds a purchase of it. The purchase's
        // token is what the server is later asked to verify.
        StandInPlayStore.addProduct("""{"productId":"xyz.dalsanix.elemental.monthly","type":"subs","price":"4,99 €",
            "price_amount_micros":4990000,"price_currency_code":"EUR"}""")
        val purchase = Purchase("""{"productId":"xyz.dalsanix.elemental.monthly","purchaseToken":"$token",
            "packageName":"xyz.dalsanix.android"}""", "")
        StandInPlayStore.addPurchase(BillingClient.ProductType.SUBS, purchase)
        return purchase
    }

    @Test
    fun premiumQualityIsRefusedUntilAMembershipIsBought() {
        open("alfama-voices")
        assertEquals(PlanState.BasicPlanState, view.planState)

        presenter.selectPackageQuality(PackageQuality.GOLDFINCH, true, true)
        // On the basic plan, a premium quality opens the picker instead of requesting play.
        assertEquals(1, view.subscriptionPickers)
        assertEquals(0, view.playRequests)

        // a token Google Play issued (the server's seed): the server verifies it
        boughtInPlay("gp-order-3107-elemental")
        // observeBilling reads the store's purchases through a new billing manager. The plan only
        // turns premium once the server accepts the token, so the test polls for it.
        presenter.observeBilling(InAppBillingManager(activity) { _, _ -> })
        waitFor("the membership") { view.planState == PlanState.PremiumPlanState }

        presenter.selectPackageQuality(PackageQuality.GOLDFINCH, true, true)
        assertEquals(1, view.playRequests)
        // HOOPOE still opens the picker after the membership is verified, so that membership does
        // not unlock this tier.
        presenter.selectPackageQuality(PackageQuality.HOOPOE, true, true)
        assertEquals(2, view.subscriptionPickers)
    }

    @Test
    fun aPurchaseTheServerDoesNotKnowIsNotRecorded() {
        var refused: Throwable? = null
        var verified = false
        // Shares the same SubscriptionBilling. The view stores any error as the refusal and treats
        // the pending-purchase dialog as the sign of verification.
        val membership = MembershipPresenter(subscriptions)
        membership.attachView(object : MembershipView {
            override fun setLoading(isLoading: Boolean) {}
            override fun onError(error: Throwable) { refused = error }
            override fun showPendingPurchaseDialog() { verified = true }
            override fun showProducts(products: Map<Subscription?, Products?>) {}
            override fun onSubscriptionChanged(subscription: Subscription) {}
        })
        membership.verifyPurchase(boughtInPlay("made-up-token"))
        waitFor("the refusal") { refused != null }
        // The server answers the unknown token with HTTP 400, which arrives in onError as a
        // retrofit HttpException, and no subscription is stored.
        assertEquals(400, (refused as HttpException).code())
        assertTrue(DatabaseHandler.getAllSubscriptions().isEmpty())

        // The store is given a new purchase carrying a token the server knows; its verification
        // must leave a stored subscription.
        membership.verifyPurchase(boughtInPlay("gp-order-3107-elemental"))
        waitFor("the verification") { verified }
        assertFalse(DatabaseHandler.getAllSubscriptions().isEmpty())
    }
}
