/*
 * Drives the walk screen under Robolectric. A walk's JSON is fetched from the test server and
 * stored through DatabaseHandler, and can also be unpacked from its starling package. The engine
 * service is then created and registered as the bind target before WalkActivity is launched, so
 * the screen binds to an engine that is already running. Tests then feed GPS fixes, network loss
 * or edited JSON, and read the Mapbox style sources, the view bindings and the analytics events
 * the server recorded. Helpers run in this order: storeWalk or downloadWalk, then openWalk, then
 * moveTo.
 */
package xyz.dalsanix.android.features.map.map

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import app.util.PostHogPreferences.setPostHogApiUrl
import com.posthog.PostHog
import echoes.ducking.MediaSessionResourceProvider
import io.realm.Realm
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.StandInServer
import xyz.dalsanix.android.R
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.android.features.map.WalkActivity
import xyz.dalsanix.android.features.map.map_root.MapRootFragment
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.android.features.splash.SplashActivity
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.PackageQuality
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** The walk map as WalkActivity opens it for a downloaded seed walk, with the engine bound. */
@RunWith(RobolectricTestRunner::class)
class WalkMapScreenTest {
    /**
     * The Robolectric application used by every helper: permissions, system services and the
     * external files directory all come from it.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own server,
     * which stop closes.
     */
    private val server = StandInServer(0)

    @Before
    fun setUp() {
        // Granted before any screen or service starts, so location permission checks in the walk
        // code pass without asking.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun stop() {
        server.close()
        // Deletes every stored CollectionModel so a walk stored in one test cannot reach the next
        // through the default Realm.
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
    }

    /**
     * Parses with the app's own Gson so field names match the API. The edit hook changes the raw
     * JSON before parsing, for example to add "views". override = true replaces any copy stored
     * earlier.
     */
    private fun storeWalk(slug: String, edit: (JsonObject) -> Unit = {}): CollectionModel {
        val json = JsonParser.parseString(URL(server.baseUrl() + "api/v2/collections/$slug").readText()).asJsonObject
        edit(json)
        val walk = EchoesServiceFactory.makeGson().fromJson(json, CollectionModel::class.java)
        DatabaseHandler.updateCollections(mutableListOf(walk), override = true)
        return walk
    }

    /**
     * Only the "starling" package is unpacked; first throws if the walk has none.
     */
    private fun downloadWalk(slug: String): CollectionModel {
        val walk = storeWalk(slug)
        val pack = walk.packages.first { it.quality == "starling" }
        // The directory name is the quality followed by the walk id. The !! fails the test here if
        // external storage is unavailable.
        val dir = context.getExternalFilesDir("${pack.quality}${walk._id}")!!
        ZipInputStream(URL(pack.url).openStream()).use { zip ->
            generateSequence { zip.nextEntry }.filter { !it.isDirectory }.forEach {
                // readBytes reads only the current entry, because ZipInputStream reports end of
                // stream at each entry boundary.
                File(dir, it.name).apply { parentFile!!.mkdirs() }.writeBytes(zip.readBytes())
            }
        }
        // Records the walk as downloaded at this path with STARLING quality. Without this the walk
        // counts as streamed, which the offline-banner test relies on.
        DatabaseHandler.updateCollectionDownload(walk._id, true, dir.path, PackageQuality.STARLING)
        return walk
    }

    /**
     * Each of the 15 rounds sleeps 20 ms of real time so background threads can post their
     * results, then advances the paused main looper by 100 ms. That makes 300 ms of real time and
     * 1.5 s of looper time in all.
     */
    private fun settle() = repeat(15) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The engine the walk starts, handed to every screen that binds it. */
    private fun bindEngine(walk: CollectionModel) {
        // Labels and drawables for the engine's media session. The "stop walk" label is the action
        // title the engine test looks for on the notification.
        val resources = MediaSessionResourceProvider(
            "play", "pause", "stop walk", "playing", android.R.drawable.ic_dialog_info, android.R.drawable.ic_media_play,
            android.R.drawable.ic_media_pause, android.R.drawable.ic_menu_gallery, android.R.drawable.ic_delete, 0
        )
        val intent = Intent(context, EchoesEngine::class.java).putExtra("EXTRA_COLLECTION_ID", walk._id)
            .putExtra("ECHOES_ENGINE_SHOULD_START", true).putExtra("ACTIVITY_BINDING", true)
            .putExtra("MEDIA_SESSION_RESOURCES", resources)
        // Creates the service and delivers one start command with flags 0 and startId 1, as a
        // started service would receive it.
        val engine = Robolectric.buildService(EchoesEngine::class.java, intent).create().startCommand(0, 1).get()
        // Makes bindService for the EchoesEngine component return this engine's binder, so
        // WalkActivity binds to this instance. It must happen before the activity is built.
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, EchoesEngine::class.java), engine.onBind(intent))
    }

    private fun moveTo(longitude: Double, latitude: Double) {
        // Lets a second of queued main-looper work run first, so the screen and engine have
        // finished earlier work when the fix arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.longitude = longitude
            this.latitude = latitude
            // A 5 m accuracy and timestamps taken now give the fix current time values on both
            // clocks.
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        // simulateLocation hands the fix to the listeners registered with LocationManager; settle
        // then lets the engine and the map react.
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        settle()
    }

    /**
     * The map keeps one GeoJSON source per echo zone, with id "SOURCE_ZONE_ID" plus the echo id.
     * single throws unless the source holds exactly one feature; its "state" is, for example,
     * "DEFAULT" before entry and "ACTIVE" once inside.
     */
    private fun MapView.zoneState(echoId: String): String {
        val source = getMapboxMap().getStyle()!!.getSourceAs<GeoJsonSource>("SOURCE_ZONE_ID$echoId")!!
        return FeatureCollection.fromJson(source.data).features()!!.single().getStringProperty("state")
    }

    /** Opens the walk as the app does and returns its root screen and the map inside it. */
    private fun openWalk(walk: CollectionModel): Pair<MapRootFragment, MapFragment> {
        bindEngine(walk)
        val intent = Intent(context, WalkActivity::class.java).putExtra("collectionId", walk._id)
            .putExtra("collectionSlug", walk.slug)
        // setup drives the activity through create, start, resume and visible, so the navigation
        // graph and fragments exist before settle.
        val activity = Robolectric.buildActivity(WalkActivity::class.java, intent).setup().get()
        settle()
        // Path to the map: the NavHostFragment in fragment_container, then its primary fragment
        // MapRootFragment, then that fragment's first child, then the child's primary navigation
        // fragment. Each cast throws if the graph starts elsewhere.
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val root = host.childFragmentManager.primaryNavigationFragment as MapRootFragment
        return root to root.childFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as MapFragment
    }

    @Test
    fun theMapShowsTheWalksZonesAndFollowsTheEngine() {
        val walk = downloadWalk("harbourside-echoes")
        val (root, map) = openWalk(walk)
        // The style must have loaded within the settle in openWalk, or the !! fails here.
        val style = map.binding.mapView.getMapboxMap().getStyle()!!
        // Every echo of the walk must have both a zone layer and a window layer in the style.
        walk.echoes.forEach { echo ->
            assertTrue(style.styleLayerExists("LAYER_ZONE_ID${echo._id}"))
            assertTrue(style.styleLayerExists("LAYER_WINDOW_ID${echo._id}"))
        }
        val cranes = "5f0d00000000000000000101"
        assertEquals("DEFAULT", map.binding.mapView.zoneState(cranes))

        // The same point the engine test uses to enter the cranes' zone.
        moveTo(-2.5985, 51.4487)

        assertEquals("ACTIVE", map.binding.mapView.zoneState(cranes))
        assertEquals("The old cranes", root.binding.footer.tvPlayingTitle.text.toString())
        // The play/pause button describing "pause" shows the map follows the engine's playing
        // state.
        assertEquals(context.getString(R.string.pause_description), map.binding.btnPlayPause.contentDescription)
    }

    @Test
    fun aWalkOpenedAfterTheSplashSendsItsStartToTheAnalyticsSink() {
        // Code that reads BASE_URL_PROPERTY is pointed at this server; the property is cleared at
        // the end of the test.
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        // Analytics is sent to the server's "analytics" path. Marking a second launch makes the
        // splash go to Landing rather than the intro.
        PreferencesHelper(context).apply { setPostHogApiUrl(server.baseUrl() + "analytics"); markAppSecondLaunching() }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Polls up to 50 times and stops asking once an intent is found. Each empty try runs
        // settle, about 300 ms of real time, so the wait is at most about 15 s.
        repeat(50) { if (next == null) next = shadowOf(splash).nextStartedActivity ?: null.also { settle() } }
        assertEquals(LandingActivity::class.java.name, next!!.component!!.className)
        val walk = downloadWalk("harbourside-echoes")
        openWalk(walk)

        // flush sends the queued events. The poll then waits up to 100 × 50 ms = 5 s for a
        // "start_tour" event to reach the server.
        PostHog.flush()
        val started = { server.analytics().map { it.asJsonObject }.filter { it.get("event").asString == "start_tour" } }
        repeat(100) { if (started().isEmpty()) Thread.sleep(50) }
        // single requires exactly one start event, and its item_id must be the walk id.
        assertEquals(walk._id, started().single().getAsJsonObject("properties").get("item_id").asString)
        PostHog.close()
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
    }

    @Test
    fun theNoConnectionBannerShowsWhenTheNetworkGoesOffline() {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        // The active network starts with the INTERNET capability, so the screen opens online and
        // the banner is hidden.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Streamed, not downloaded: a downloaded walk gets no network alerts.
        val (_, map) = openWalk(storeWalk("harbourside-echoes"))
        assertFalse(map.binding.banner.isShown)

        // Going offline: the active network info is cleared, then every registered network
        // callback receives onLost. NetworkStateHelperTest drives the same steps.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        settle()

        assertTrue(map.binding.banner.isShown)
        assertEquals(context.getString(R.string.no_connection_title), map.binding.banner.getTitle())
    }

    @Test
    fun anImmersiveWalkOpensOnTheMapWithOnlyTheListToggle() {
        // Adds "views": ["immersive"] to the JSON before it is parsed and stored.
        val walk = storeWalk("harbourside-echoes") { it.add("views", JsonParser.parseString("[\"immersive\"]")) }
        val (root, _) = openWalk(walk)

        // Only btnMap stays visible; the btnImmersive and btnGarlaNor toggles are gone.
        assertEquals(View.VISIBLE, root.binding.btnMap.visibility)
        assertEquals(View.GONE, root.binding.btnImmersive.visibility)
        assertEquals(View.GONE, root.binding.btnGarlaNor.visibility)
    }
}
