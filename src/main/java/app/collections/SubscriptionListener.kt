/*
 * Two callbacks that each receive a Subscription, one plain and one for when it is selected.
 */
package app.collections

import xyz.dalsanix.core.data.model.Subscription

interface SubscriptionListener {
    fun onSubscription(subscription: Subscription)
    fun onSubscriptionSelected(subscription: Subscription)
}
