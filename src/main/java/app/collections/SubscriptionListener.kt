package app.collections

import xyz.dalsanix.core.data.model.Subscription

/**
 * Told about the user's membership: the current one, and the one picked in the membership dialog.
 */
interface SubscriptionListener {
    fun onSubscription(subscription: Subscription)
    fun onSubscriptionSelected(subscription: Subscription)
}
