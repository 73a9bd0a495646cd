/*
 * Reports the same events and user identity to both PostHog and Firebase Analytics, building a
 * property map and a matching Bundle for each. Public methods are independent of each other, and
 * each Firebase call gets its instance from the given Activity. Collection events carry item_id
 * and item_name, and all but purchase also set content_type to collection.
 */
package app.echoes

import android.app.Activity
import android.os.Bundle
import app.analytics.BaseAnalyticsTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.posthog.PostHog
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.UserModel

class EchoesAnalyticsTracker : BaseAnalyticsTracker() {
    fun trackStartTour(activity: Activity, collection: CollectionModel) {
        sendTrackingEvent("start_tour", activity, collection)
    }

    fun identifyUser(activity: Activity, userModel: UserModel?) {
        // Nothing is sent unless both the user and its _id are non-null, which the !! on the next
        // call relies on.
        if (userModel != null && userModel._id != null) {
            // Identify user in PostHog
            PostHog.identify(userModel._id!!, createUserParams(userModel))

            // Identify user in Firebase
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            // Unlike the PostHog map, which drops null fields, email and name are passed to
            // Firebase as they are, even when null.
            firebaseAnalytics.setUserProperty("email", userModel.email)
            firebaseAnalytics.setUserProperty("name", userModel.name)
            firebaseAnalytics.setUserProperty("identify", userModel._id)
            firebaseAnalytics.setUserId(userModel._id)
        }
    }

    /**
     * A null invoice becomes an empty string for PostHog but goes into the Firebase Bundle as
     * null, and purchase events carry no content_type.
     */
    fun trackPurchase(activity: Activity, collection: CollectionModel, invoice: String?) {
        // Track purchase in PostHog
        val params = mapOf(
            "item_id" to (invoice ?: ""),
            "item_name" to collection.mTitle
        )
        PostHog.capture(
            "purchase",
            properties = params
        )

        // Track purchase in Firebase
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        firebaseAnalytics.logEvent("purchase", Bundle().apply {
            putString("item_id", invoice)
            putString("item_name", collection.mTitle)
        })
    }

    /**
     * Uses the same invoice-as-item_id mapping as trackPurchase, plus content_type collection, in
     * both the map and the Bundle.
     */
    fun trackSelectContent(activity: Activity, invoice: String?, mCollection: CollectionModel) {
        // Track in PostHog
        PostHog.capture(
            event = "select_content",
            properties = mapOf(
                "item_id" to (invoice ?: ""),
                "item_name" to mCollection.mTitle,
                "content_type" to "collection"
            )
        )

        // Track in Firebase
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        firebaseAnalytics.logEvent("select_content", Bundle().apply {
            putString("item_id", invoice)
            putString("item_name", mCollection.mTitle)
            putString("content_type", "collection")
        })
    }

    /**
     * Here item_id is the collection's _id rather than an invoice; both sinks receive the same
     * event name and the same three keys.
     */
    private fun sendTrackingEvent(event: String, activity: Activity, collection: CollectionModel) {
        // Track in PostHog
        val id = collection._id
        val name = collection.mTitle
        PostHog.capture(
            event = event,
            properties = createParams(id, name) as Map<String, Any>
        )

        // Track in Firebase
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        firebaseAnalytics.logEvent(event, createBundle(id, name))
    }

    /**
     * Values may be null, so a collection without a title yields item_name mapped to null.
     */
    private fun createParams(itemId: String?, itemName: String?): Map<String, String?> {
        return mapOf(
            "item_id" to itemId,
            "item_name" to itemName,
            "content_type" to "collection"
        )
    }

    private fun createBundle(itemId: String?, itemName: String?): Bundle {
        return Bundle().apply {
            putString("item_id", itemId)
            putString("item_name", itemName)
            putString("content_type", "collection")
        }
    }

    /**
     * Adds only the non-null fields, so a user without an email gets a map with no email key;
     * identify holds the _id.
     */
    private fun createUserParams(user: UserModel): Map<String, String> {
        return buildMap {
            user.email?.let { put("email", it) }
            user.name?.let { put("name", it) }
            user._id?.let { put("identify", it) }
        }
    }
}
