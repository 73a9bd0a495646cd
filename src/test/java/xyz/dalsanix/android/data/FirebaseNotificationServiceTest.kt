/*
 * Creates FirebaseNotificationService under Robolectric, passes it built RemoteMessage payloads
 * directly, and then inspects the shadow NotificationManager. A message with a title and a body
 * must post exactly one notification, whose text is the body and whose content intent opens
 * LandingActivity. A message with a title but a null body must post none.
 */
package xyz.dalsanix.android.data

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import xyz.dalsanix.android.features.landing.LandingActivity

@RunWith(RobolectricTestRunner::class)
class FirebaseNotificationServiceTest {

    @Test
    fun aPushShowsANotificationWhoseTapOpensLanding() {
        val app = RuntimeEnvironment.getApplication()
        // create() runs the service's onCreate, so it is set up before onMessageReceived is
        // called.
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder().setNotification("New walk", "Alfama voices is out").build())

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails the test unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Alfama voices is out", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // Sending the PendingIntent makes Robolectric record the started activity on the
        // application, which nextStartedActivity then returns.
        notification.contentIntent.send()
        assertEquals(LandingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPushWithATitleButNoTextShowsNothing() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(FirebaseNotificationService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder().setNotification("New walk", null).build())

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
