/*
 * Opens LandingActivity against a StandInServer and follows what a user sees: walks near the
 * device's location, pull-to-refresh after moving, search tabs for walks and places, a featured
 * creator's profile, the guest drawer's offline walks, and a pin on the map. Location comes from
 * the shadow LocationManager, and touches are built as MotionEvents. Loading is asynchronous, so
 * every check polls with `waitFor`, which advances the main looper and sleeps in turns. `setUp`
 * empties collections and users, and the activity is built only after the permission and location
 * are in place.
 */
package xyz.dalsanix.android.features.landing

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.ListBaseBinding
import app.binding.LoadingListBinding
import app.binding.ScreenBaseBinding
import app.landing2.SearchPagerAdapter
import app.map.pins.MapFragment2
import app.nearby.NearbyFragment
import app.res.R
import com.google.android.material.navigation.NavigationView
import com.mapbox.geojson.Point
import com.mapbox.maps.ScreenCoordinate
import features.collection.CollectionFragment
import io.realm.Realm
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import xyz.dalsanix.android.features.profile.ProfileActivity
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.ProfileModel
import xyz.dalsanix.core.data.model.UserModel
import app.landing.LandingFragment as SearchFragment
import app.landing.location.LandingFragment as DiscoverFragment

/** The landing screen as the app opens it, against the server stand-in: discover, search, drawer, map. */
@RunWith(RobolectricTestRunner::class)
class LandingScreenTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // With no UserModel stored, the app runs as a guest. With no CollectionModel stored, every
        // list must come from the server.
        Realm.getDefaultInstance().executeTransaction {
            it.delete(CollectionModel::class.java)
            it.delete(UserModel::class.java)
        }
        server = StandInServer(0)
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun tearDown() {
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        server.close()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // This allows up to 500 rounds of 20 ms looper time plus a 20 ms sleep, more than ten
        // seconds in total.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // `runCatching` treats an exception in the condition as not done yet. Examples are a
            // cast or lookup on a fragment that has not yet replaced the old one.
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /**
     * Collects the text of every TextView under a view, depth first, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Adapter items can be of other types, so only CollectionModel entries give slugs.
     */
    private fun slugs(items: List<Any>) = items.filterIsInstance<CollectionModel>().map { it.slug }

    private fun moveTo(latitude: Double, longitude: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The fix carries the current time, so it is as fresh as a real GPS fix.
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    /** The device is at Lisbon, with the location permission granted. */
    private fun landingAtLisbon(): LandingActivity {
        // The permission and the location are set before the activity is built, so its first
        // location request already finds Lisbon.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        moveTo(38.712, -9.13)
        return Robolectric.buildActivity(LandingActivity::class.java).setup().get()
    }

    /** The search button opens the tabs; the query is typed into the search field. */
    private fun search(activity: LandingActivity, query: String): SearchPagerAdapter {
        activity.findViewById<View>(R.id.searchButton).performClick()
        val tabs = { activity.supportFragmentManager.findFragmentById(R.id.contentLayout) as SearchFragment }
        // The tabs are built asynchronously. This waits until the replacing fragment exists and
        // its pager has an adapter.
        waitFor("the search tabs") { tabs().binding.viewPager.adapter != null }
        val pager = tabs().binding.viewPager.adapter as SearchPagerAdapter
        // The query is typed only after the unfiltered walks have loaded, so a late first load
        // cannot overwrite the search result.
        waitFor("the first results") { walksPage(pager).collectionsAdapter.itemCount > 0 }
        // `submit` is false: the query is only set, and the search reacts to the text itself.
        activity.findViewById<SearchView>(R.id.main_text_action).setQuery(query, false)
        return pager
    }

    /**
     * Page 1 of the pager holds the walks and page 2 the places.
     */
    private fun walksPage(pager: SearchPagerAdapter) = pager.getItem(1) as app.landing2.CollectionsFragment

    @Test
    fun nearYouStartsWithTheWalkOfThePlaceTheDeviceIsAtAndAPullReloadsIt() {
        val activity = landingAtLisbon()
        val discover = activity.supportFragmentManager.findFragmentById(R.id.contentLayout) as DiscoverFragment

        waitFor("the walks near you") { discover.collectionsNearAdapter.itemCount > 0 }
        val near = slugs(discover.collectionsNearAdapter.items)
        // Near Lisbon the Lisbon walk comes first. The order of the other two is not checked.
        assertEquals("alfama-voices", near.first())
        assertEquals(setOf("harbourside-echoes", "clifton-night-walk"), near.drop(1).toSet())

        // In Bristol, a pull down on the landing loads the list again from there.
        moveTo(51.449, -2.598)
        val content = activity.findViewById<View>(R.id.refresh_layout)!!
        // These are eleven events at a fixed x: down at y = 10, nine moves of 50 px each, and up
        // at y = 510, a 500 px pull down.
        touch(content, *(0..10).map { (if (it == 0) MotionEvent.ACTION_DOWN else if (it == 10) MotionEvent.ACTION_UP
            else MotionEvent.ACTION_MOVE) to ScreenCoordinate(100.0, 10.0 + it * 50) }.toTypedArray())
        // Android tells the spinner its animation ended while drawing it, which starts the reload;
        // Robolectric runs view animations without drawing, so the test tells it.
        val spinner = (content as ViewGroup).getChildAt(1)
        // Waiting until the spinner has no running animation means it has reached its refreshing
        // position before the end callback is called.
        waitFor("the spinner in place") { spinner.animation == null }
        // `onAnimationEnd` is protected on View, so it is made accessible and called through
        // reflection.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        waitFor("the walks near Bristol") { slugs(discover.collectionsNearAdapter.items).first() == "harbourside-echoes" }
        // After the reload has replaced the list, the spinner must have stopped.
        assertFalse((content as SwipeRefreshLayout).isRefreshing)
    }

    @Test
    fun aWordOfATitleFindsThatWalkAndScrollingAsksForTheNextPage() {
        val pager = search(landingAtLisbon(), "Harbourside")
        val walks = walksPage(pager)
        waitFor("the search result") { slugs(walks.collectionsAdapter.items) == listOf("harbourside-echoes") }

        // What the walks page does when its last card is bound away from the top.
        walks.collectionsAdapter.showProgress()
        // With the progress row shown, `onRefresh` asks for the page after the loaded one.
        walks.listener!!.onRefresh()
        waitFor("the next page") { !walks.collectionsAdapter.hasProgress() }
        // There is only one match, so the next page adds nothing, and the progress row goes away
        // again.
        assertEquals(listOf("harbourside-echoes"), slugs(walks.collectionsAdapter.items))
    }

    @Test
    fun aPlaceSearchShowsTheSeedPlace() {
        val pager = search(landingAtLisbon(), "Lisbon")
        val places = (pager.getItem(2) as app.landing2.LocationsFragment).binding as LoadingListBinding

        // The place list is checked by the text rendered in its rows, not by adapter data.
        waitFor("the place") { "Lisbon, Lisboa, Portugal" in texts(places.recyclerView) }
    }

    @Test
    fun aSearchWithNoMatchSaysSo() {
        val pager = search(landingAtLisbon(), "zeppelin")
        val walks = walksPage(pager)

        waitFor("the empty result") { walks.collectionsAdapter.itemCount == 0 }
        // An empty result shows the "no walks" text.
        assertEquals(View.VISIBLE, (walks.binding as LoadingListBinding).tvNoWalks.visibility)
    }

    @Test
    fun aFeaturedCreatorOpensWithTheirWalks() {
        val activity = landingAtLisbon()
        val discover = activity.supportFragmentManager.findFragmentById(R.id.contentLayout) as DiscoverFragment
        waitFor("the featured creators") { discover.profilesFeatureAdapter.itemCount > 0 }
        val creator = discover.profilesFeatureAdapter.items.filterIsInstance<ProfileModel>()
            .first { it.slug == "reis-field-recordings" }

        // The click only starts ProfileActivity. Robolectric does not launch it, so it is built
        // below from the started intent.
        discover.onItemClick(creator)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, intent.component!!.className)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).setup().get()
        waitFor("the creator's walks") { profile.collectionsAdapter.itemCount > 0 }
        // The profile shows the creator's name in `footerView`, and its list holds only that
        // creator's walk.
        assertEquals("Reis Field Recordings", (profile.binding as ScreenBaseBinding).footerView.text.toString())
        assertEquals(listOf("alfama-voices"), slugs(profile.collectionsAdapter.items))
    }

    @Test
    fun aGuestsDrawerOpensTheOfflineWalksWhichAGivenUpDownloadCloses() {
        // No permission or location is set here, so this is a guest without a known position.
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        val drawer = activity.findViewById<NavigationView>(R.id.navigationView).menu
        // The walks-by-me entry is hidden for a guest.
        assertEquals(false, drawer.findItem(R.id.nav_walks_by_me).isVisible)

        drawer.performIdentifierAction(R.id.nav_offline, 0)
        waitFor("the offline walks") { activity.supportFragmentManager.findFragmentById(R.id.contentLayout) is NearbyFragment }
        val offline = activity.supportFragmentManager.findFragmentById(R.id.contentLayout) as NearbyFragment
        // With no downloaded walks, the offline list shows its empty view.
        assertEquals(View.VISIBLE, (offline.binding as ListBaseBinding).emptyView.visibility)

        activity.dismissOfflineDialog()
        // Dismissing the offline dialog brings back the discover fragment.
        waitFor("discover") { activity.supportFragmentManager.findFragmentById(R.id.contentLayout) is DiscoverFragment }
    }

    private fun touch(view: View, vararg moves: Pair<Int, ScreenCoordinate>) {
        // Every event shares this down time, which makes them one gesture, and each one is stamped
        // 16 ms after the one before.
        val start = SystemClock.uptimeMillis()
        moves.forEachIndexed { i, (action, at) ->
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16L, action, at.x.toFloat(), at.y.toFloat(), 0))
        }
    }

    @Test
    fun aPinOnTheLandingMapOpensItsWalk() {
        val activity = landingAtLisbon()
        activity.findViewById<NavigationView>(R.id.navigationView).menu.performIdentifierAction(R.id.nav_map, 0)
        waitFor("the map") { activity.supportFragmentManager.findFragmentById(R.id.contentLayout) is MapFragment2 }
        val map = activity.supportFragmentManager.findFragmentById(R.id.contentLayout) as MapFragment2
        val mapView = map.binding.mapView
        // A zoom above 10 shows that the camera has moved in close to the device's location.
        waitFor("the map at the device") { mapView.getMapboxMap().cameraState.zoom > 10 }

        // A short drag loads the walks inside the map's area as pins.
        touch(mapView, *(0..4).map { (if (it == 0) MotionEvent.ACTION_DOWN else if (it == 4) MotionEvent.ACTION_UP
            else MotionEvent.ACTION_MOVE) to ScreenCoordinate(100.0 + it * 10, 100.0) }.toTypedArray())
        // The test waits until a style layer with this exact id exists on the map.
        waitFor("the pin") { mapView.getMapboxMap().getStyle()!!.styleLayerExists("LAYER_WINDOW_ID5f0c00000000000000000003") }

        // The pin's icon is drawn 33 px up and left of its point: the tap lands there.
        val px = mapView.getMapboxMap().pixelForCoordinate(Point.fromLngLat(-9.13, 38.7115))
        val icon = ScreenCoordinate(px.x - 33, px.y - 33)
        // A down and an up at the same point with no move make a tap.
        touch(mapView, MotionEvent.ACTION_DOWN to icon, MotionEvent.ACTION_UP to icon)
        // The tap opens the walk as a CollectionFragment among the map fragment's children.
        waitFor("the sheet") { map.childFragmentManager.fragments.any { it is CollectionFragment } }
    }
}
