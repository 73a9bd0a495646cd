/*
 * Builds each screen from the intent the previous screen started, beginning with the launcher
 * intent. It stops when a screen starts nothing while it settles, and the server is closed when
 * the loop ends.
 */
package xyz.dalsanix.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.PostHogPreferences.setPostHogApiUrl
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import xyz.dalsanix.core.data.local.PreferencesHelper

/**
 * The start command (README): launches the app from its launcher intent with the back-end
 * stand-in running, and prints each screen reached with its visible texts. Not part of the test
 * suite (the name does not end in Test); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // use closes the server even if building a screen throws.
        StandInServer(0).use { server ->
            System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
            val app = RuntimeEnvironment.getApplication()
            // Analytics goes to the stand-in from the first screen on, never to a real host.
            PreferencesHelper(app).setPostHogApiUrl(server.baseUrl() + "analytics")
            // The loop ends only when settle returns null. A chain of screens that keep starting
            // one another keeps it running.
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            while (intent != null) {
                // The intent's component names the activity class. It is loaded by name and
                // checked to be an Activity before Robolectric builds it.
                val activity = Robolectric.buildActivity(
                    Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
                ).setup().get()
                intent = settle(activity)
                println("[screen] ${activity.javaClass.name}: ${texts(activity.window.decorView)}")
            }
        }
    }

    /** Runs the main looper for up to five seconds or until the screen starts another one. */
    private fun settle(activity: Activity): Intent? {
        // 250 rounds of idling plus a 20 ms sleep give about five seconds. The first started
        // intent found ends the wait early.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Collects the non-blank texts of shown TextViews depth-first, in child order. A hidden view
     * is skipped with its whole subtree, and buttons count too, as they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
