package subscription.billing

import android.app.Activity
import app.billing.SkuRouter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.StandInPlayStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import xyz.dalsanix.core.data.model.AvailableQuality
import xyz.dalsanix.core.data.model.Subscription

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionBillingTest {

    @After
    fun tearDown() = StandInPlayStore.clear()

    private fun currentSubscription(): Subscription {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = PurchasesUpdatedListener { _, _ -> }
        val billing = SubscriptionBilling(
            billing.SubscriptionBillingManager(activity, listener),
            billing2.SubscriptionBillingManager(activity, listener),
            SkuRouter())
        val observer = billing.getCurrentSubscription().test()
        ShadowLooper.idleMainLooper()
        return observer.values().last()
    }

    @Test
    fun premiumQualityOpensOnlyWithAPurchasedMembership() {
        val unpaid = currentSubscription()
        assertEquals(Subscription.NONE, unpaid)
        assertFalse(AvailableQuality.PREMIUM.hasAccess(null, unpaid, null))

        StandInPlayStore.addPurchase(BillingClient.ProductType.SUBS,
            Purchase("""{"productId":"xyz.dalsanix.elemental.monthly","purchaseToken":"t1"}""", ""))

        val paid = currentSubscription()
        assertEquals(Subscription.ELEMENTAL, paid)
        assertTrue(AvailableQuality.PREMIUM.hasAccess(null, paid, null))
        assertFalse(AvailableQuality.PROFESSIONAL.hasAccess(null, paid, null))
    }
}
