/*
 * Launches the app from its launcher intent under Robolectric and walks it by synthesized touches:
 * the splash, the intro, the landing's drawer and map, the sign-in, a creator's profile, then
 * search down to a walk's quality choice. Each step taps a control and waits for the next screen,
 * fragment or list to appear. `waitFor` advances the main looper and redraws the shown activity
 * until a condition holds. `tap` checks the control's size and visibility, then sends a down and
 * up at its centre through the root view. `open` captures a started intent and builds that
 * activity.
 */
package xyz.dalsanix.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.landing.location.LandingFragment
import app.landing2.CollectionsFragment
import app.landing2.SearchPagerAdapter
import app.map.pins.MapFragment2
import app.quality.QualityDialogFragment
import app.util.PostHogPreferences.setPostHogApiUrl
import com.google.android.material.tabs.TabLayout
import features.collection.CollectionFragment
import io.realm.Realm
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import xyz.dalsanix.android.features.authen.LoginActivity
import xyz.dalsanix.android.features.intro.AppIntroActivity
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.android.features.profile.ProfileActivity
import xyz.dalsanix.android.features.splash.SplashActivity
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.UserModel

/**
 * The app from its launcher on a phone of 360 by 740 dp, walked by touch: every control on the
 * way is more than 0 px, wholly on the screen, and the view that a touch on its middle reaches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class PhoneTouchWalkTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()
    /** The screen the user is on: the one drawn between touches. */
    private var shown: Activity? = null

    @Before
    fun setUp() {
        // Empties the collection and user tables so no cached data or signed-in user carries over
        // between tests; the walk below expects a guest.
        Realm.getDefaultInstance().executeTransaction {
            it.delete(CollectionModel::class.java)
            it.delete(UserModel::class.java)
        }
        server = StandInServer(0)
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        PreferencesHelper(app).setPostHogApiUrl(server.baseUrl() + "analytics")
        // What the system asks the user before a download, answered yes.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
    }

    @After
    fun tearDown() {
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        server.close()
    }

    /** Draws the shown screen: scrolls and slides move on while it is drawn. */
    private fun frame() {
        // Skipped while the decor view has no width, since creating a zero-width bitmap throws;
        // the drawn bitmap is thrown away.
        shown?.window?.decorView?.let { if (it.width > 0) it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // Each try idles 20 ms of looper time and sleeps 10 ms of real time, so 400 tries allow 8
        // s of looper time before the test fails. The real sleep gives background threads time to
        // progress between checks.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            frame()
            // An exception from the condition, such as a null view or an unattached fragment,
            // counts as not done yet rather than failing the test.
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(10)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /**
     * A view with no id, or with an id that has no resource entry, throws on lookup and falls back
     * to its class's simple name.
     */
    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    /** A finger on the middle of the view: it must be there to be seen and be what the touch reaches. */
    private fun tap(view: View) {
        frame()
        val seen = Rect()
        assertTrue("${name(view)} is 0 px", view.width > 0 && view.height > 0)
        // The visible rectangle must equal the full size, so a control that is only partly clipped
        // by the screen or a parent also fails.
        assertTrue("${name(view)} is off the screen", view.isShown && view.getGlobalVisibleRect(seen) &&
            seen.width() == view.width && seen.height() == view.height)
        var reached = false
        // The listener returns false so the view still handles the touch; the flag is set only if
        // dispatch actually reaches this view rather than one lying over it.
        view.setOnTouchListener { _, _ -> reached = true; false }
        // The visible rectangle is in window coordinates, which match the root view's, so its
        // centre is where the finger lands.
        drag(view.rootView, seen.exactCenterX() to seen.exactCenterY())
        view.setOnTouchListener(null)
        assertTrue("${name(view)} is covered where it is touched", reached)
        // Runs the click handlers that the view posts when it receives the up event.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun drag(root: View, vararg points: Pair<Float, Float>) {
        frame()
        val start = SystemClock.uptimeMillis()
        // A single point is doubled so that a tap becomes a down and an up at the same place.
        val steps = if (points.size == 1) listOf(points[0], points[0]) else points.toList()
        steps.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; steps.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            root.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, y, 0))
        }
    }

    private fun <A : Activity> open(started: () -> Intent?, type: Class<A>): A {
        var intent: Intent? = null
        // The condition also stores the intent it found, which is read once the wait succeeds.
        waitFor("${type.simpleName} to be started") { started()?.also { intent = it } != null }
        assertEquals(type.name, intent!!.component!!.className)
        // `setup` takes the activity through create, start and resume so that its views are laid
        // out for the taps that follow.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun all(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + if (it.isAdded) all(it.childFragmentManager) else emptyList() }

    private fun FragmentActivity.content() = supportFragmentManager.findFragmentById(R.id.contentLayout)

    @Test
    fun theScreensWithinThreeTouchesOfTheStartAnswerTouches() {
        val splash = open({ app.packageManager.getLaunchIntentForPackage(app.packageName) }, SplashActivity::class.java)
        val intro = open({ shadowOf(splash).nextStartedActivity }, AppIntroActivity::class.java)
        shown = intro
        tap(intro.findViewById(com.github.appintro.R.id.next))
        tap(intro.findViewById(com.github.appintro.R.id.skip))
        val landing = open({ shadowOf(intro).nextStartedActivity }, LandingActivity::class.java)
        shown = landing
        val discover = landing.content() as LandingFragment
        // Both lists must have items before any tap, because the creators list is scrolled into
        // view and used later.
        waitFor("the walks and creators") { discover.collectionsNearAdapter.itemCount > 0 && discover.profilesFeatureAdapter.itemCount > 0 }

        // The drawer's map, and back from it by its own button.
        val drawer = landing.findViewById<DrawerLayout>(R.id.activity_main)
        tap(landing.findViewById(R.id.menuButton))
        waitFor("the open drawer") { drawer.isDrawerOpen(landing.findViewById(R.id.navigationView)) }
        tap(landing.findViewById(R.id.nav_map))
        // The drawer must also be fully closed, or it would still cover the map's button.
        waitFor("the map") { landing.content() is MapFragment2 && !drawer.isDrawerVisible(landing.findViewById(R.id.navigationView)) }
        tap(landing.findViewById(R.id.left_button))
        waitFor("discover again") { landing.content() is LandingFragment }

        // A guest's account entry is the sign-in.
        tap(landing.findViewById(R.id.menuButton))
        waitFor("the open drawer") { drawer.isDrawerOpen(landing.findViewById(R.id.navigationView)) }
        tap(landing.findViewById(R.id.nav_account))
        // The sign-in activity is only checked to have been started; the landing stays the shown
        // screen.
        open({ shadowOf(landing).nextStartedActivity }, LoginActivity::class.java)
        // Back on the landing, which the sign-in left below it.
        waitFor("the drawer closed") { !drawer.isDrawerVisible(landing.findViewById(R.id.navigationView)) }

        // The creators lie below the walks: a swipe up brings them in, and one opens.
        val lists = (landing.content() as LandingFragment).requireView()
        val profiles = lists.findViewById<RecyclerView>(R.id.thirdList)
        val screen = landing.window.decorView
        // Eleven points at the screen's horizontal centre, moving from 80% of its height up to 20%
        // in steps of 6%, drag the landing's content upward.
        drag(screen, *(0..10).map { screen.width / 2f to screen.height * (0.8f - it * 0.06f) }.toTypedArray())
        waitFor("the creators on the screen") { profiles.getGlobalVisibleRect(Rect()) && profiles.getChildAt(0) != null }
        tap(profiles.getChildAt(0))
        open({ shadowOf(landing).nextStartedActivity }, ProfileActivity::class.java)

        // Search, its walks tab, a walk's sheet and its quality choice.
        tap(landing.findViewById(R.id.searchButton))
        // The tab layout is found again on every call, because it may not exist until search
        // opens; a null result makes the wait's condition throw and retry.
        val tabs = { landing.window.decorView.findViewById<TabLayout>(R.id.tabLayout) }
        waitFor("the search tabs") { tabs().tabCount > 1 }
        tap(tabs().getTabAt(1)!!.view)
        val pager = landing.window.decorView.findViewById<ViewPager>(R.id.viewPager)
        val walks = { ((pager.adapter as SearchPagerAdapter).getItem(1) as CollectionsFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        waitFor("the found walks") { walks().getChildAt(0) != null }
        tap(walks().getChildAt(0))
        val sheet = { all(landing.supportFragmentManager).filterIsInstance<CollectionFragment>().firstOrNull() }
        // Until the sheet exists, `!!` throws and the wait keeps trying; the title must be filled
        // in before the download button is tapped.
        waitFor("the walk's sheet") { sheet()!!.requireView().findViewById<TextView>(R.id.tv_title).text.isNotEmpty() }
        tap(sheet()!!.requireView().findViewById(R.id.btn_download))
        waitFor("the quality sheet") { all(landing.supportFragmentManager).any { it is QualityDialogFragment } }
    }
}
