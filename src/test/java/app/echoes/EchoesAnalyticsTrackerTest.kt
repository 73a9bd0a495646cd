/*
 * Robolectric tests that check what EchoesAnalyticsTracker hands to FirebaseAnalytics, read back
 * through loggedEvents, userId and userProperties. Each test starts with the recorded Firebase
 * calls cleared.
 */
package app.echoes

import android.app.Activity
import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.UserModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

// PostHog is never set up here (it would post to its host), so its calls do nothing.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EchoesAnalyticsTrackerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    /**
     * Cleared when each test instance is built, since JUnit makes a new instance per test, so only
     * that test's calls are seen.
     */
    private val firebase = FirebaseAnalytics.getInstance(activity).apply { clear() }

    @Test
    fun startingATourLogsTheWalk() {
        // Parsed with makeGson, so the title array becomes the model's title list.
        val walk = EchoesServiceFactory.makeGson().fromJson(
            """{"_id":"w1","title":[{"text":"Alfama","lang":"en"}]}""", CollectionModel::class.java)

        EchoesAnalyticsTracker().trackStartTour(activity, walk)

        // single fails if the tracker logged no events or more than one.
        val event = firebase.loggedEvents.single()
        assertEquals("start_tour", event.name)
        assertEquals("w1", event.params.getString("item_id"))
        assertEquals("Alfama", event.params.getString("item_name"))
    }

    @Test
    fun aUserWithoutIdIsNotIdentified() {
        // The user has an email but no id.
        EchoesAnalyticsTracker().identifyUser(activity, UserModel().apply { email = "a@b.c" })

        assertNull(firebase.userId)
        assertEquals(emptyMap<String, String>(), firebase.userProperties)
    }
}
