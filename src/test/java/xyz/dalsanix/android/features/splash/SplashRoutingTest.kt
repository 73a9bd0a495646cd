/*
 * Follows start-up routing from SplashActivity. The splash fetches its config over HTTP from the
 * server named by a system property. It then starts the intro on a first launch and Landing on
 * later ones, and it stays open when the config request fails. Each test starts a fresh server and
 * points the property and the PostHog URL at it before any activity is built. Polling helpers
 * drive the main looper because the config arrives on another thread.
 */
package xyz.dalsanix.android.features.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.util.PostHogPreferences.getPostHogApiKey
import app.util.PostHogPreferences.setPostHogApiUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import xyz.dalsanix.android.R
import xyz.dalsanix.android.features.intro.AppIntroActivity
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.local.PreferencesHelper

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private lateinit var server: StandInServer
    /**
     * A getter, so every access builds a new PreferencesHelper on the application.
     */
    private val preferences get() = PreferencesHelper(RuntimeEnvironment.getApplication())

    @Before
    fun startServer() {
        server = StandInServer(0)
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        // Analytics posts to the stand-in before the config arrives too.
        preferences.setPostHogApiUrl(server.baseUrl() + "analytics")
    }

    @After
    fun stopServer() {
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        server.close()
    }

    /** Runs the main looper until the activity starts another one (the config comes over HTTP). */
    private fun startedWithin(activity: Activity, tries: Int): Intent? {
        repeat(tries) {
            shadowOf(Looper.getMainLooper()).idle()
            // The return inside the inline repeat lambda leaves startedWithin itself with the
            // intent.
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Same wait, but turns a null into a failure that names the activity which started nothing.
     */
    private fun nextStarted(activity: Activity): Intent =
        startedWithin(activity, 250) ?: throw AssertionError("${activity.javaClass.simpleName} started nothing")

    @Test
    fun firstLaunchGoesToTheIntroAndItsEndToLanding() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intro = nextStarted(splash)
        assertEquals(AppIntroActivity::class.java.name, intro.component!!.className)
        // The API key is saved from the fetched config, so it can only be checked after routing
        // has happened.
        assertEquals("phc_local_stand_in_key", preferences.getPostHogApiKey())

        val introActivity = Robolectric.buildActivity(AppIntroActivity::class.java, intro).setup().get()
        // Two Next taps move the intro past its earlier slides before Done is tapped.
        repeat(2) { introActivity.findViewById<View>(com.github.appintro.R.id.next).performClick() }
        introActivity.findViewById<TextView>(com.github.appintro.R.id.done).performClick()
        val landing = nextStarted(introActivity)
        assertEquals(LandingActivity::class.java.name, landing.component!!.className)
        // Landing is built from the routed intent to show it renders its own title.
        val landingActivity = Robolectric.buildActivity(LandingActivity::class.java, landing).setup().get()
        assertEquals(
            landingActivity.getString(R.string.landing_title),
            landingActivity.findViewById<TextView>(R.id.titleText).text.toString()
        )
    }

    @Test
    fun laterLaunchGoesStraightToLanding() {
        preferences.markAppSecondLaunching()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(LandingActivity::class.java.name, nextStarted(splash).component!!.className)
    }

    @Test
    fun splashStaysWhileTheConfigCannotBeHad() {
        // A back end that has gone away: the request is refused.
        StandInServer(0).use { System.setProperty(StandInServer.BASE_URL_PROPERTY, it.baseUrl()) }
        preferences.markAppSecondLaunching()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // About 1 s of polling with nothing started, and the splash not finishing, shows it is
        // waiting rather than routing.
        assertNull(startedWithin(splash, 50))
        assertFalse(splash.isFinishing)
    }
}
