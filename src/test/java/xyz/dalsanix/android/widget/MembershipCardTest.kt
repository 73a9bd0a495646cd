/*
 * Checks that MembershipCard, given the first monthly product with its price replaced, fills its
 * binding's texts once the main looper has run. The expected brand text shows a label followed by
 * a space and the store price.
 */
package xyz.dalsanix.android.widget

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import subscription.billing.SubscriptionBilling
import xyz.dalsanix.android.R

/** A membership card shows the plan it is given through its layout's binding. */
@RunWith(RobolectricTestRunner::class)
class MembershipCardTest {

    @Test
    fun theCardShowsThePlanAndItsStorePrice() {
        // AppTheme is applied through a ContextThemeWrapper so the card inflates its layout with
        // the app's theme.
        val card = MembershipCard(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        card.products = SubscriptionBilling.monthlyProducts.first().copy(price = "4,99 €")
        // The texts are checked only after queued main-looper work has run.
        ShadowLooper.idleMainLooper()

        assertEquals("Elemental", card.binding.stockText.text.toString())
        assertEquals("128 Kbps", card.binding.titleText.text.toString())
        assertEquals("price_label 4,99 €", card.binding.brandText.text.toString())
    }
}
