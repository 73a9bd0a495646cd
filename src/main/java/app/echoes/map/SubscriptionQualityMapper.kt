package app.echoes.map

import xyz.dalsanix.core.data.model.PackageQuality
import xyz.dalsanix.core.data.model.Subscription

/**
 * SubscriptionQualityMapper
 *
 * Converts from Subscription to PackageQuality.
 * This conversion function translates the set of possible subscriptions to the set of package qualities,
 * by mapping specific subscriptions to subscription families.
 *
 */
class SubscriptionQualityMapper() : Mapper<Subscription, PackageQuality>() {
    /**
     * The when is exhaustive over Subscription. The recurring and non-recurring variants of a tier
     * map to the same quality.
     */
    override fun map(item: Subscription): PackageQuality = when(item) {
        Subscription.NONE -> PackageQuality.STARLING
        Subscription.ELEMENTAL, Subscription.ELEMENTAL_NO_RECURRING -> PackageQuality.GOLDFINCH
        Subscription.EXTEND, Subscription.EXTEND_NO_RECURRING -> PackageQuality.HOOPOE
    }
}
