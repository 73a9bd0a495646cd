/*
 * Opens a seed walk the way the app would after a download, then drives its echo list, immersive
 * view and echo-details sheets. `openWalk` fetches the walk's JSON from a StandInServer and forces
 * the chosen view mode. It stores the walk in Realm, unpacks the walk's "starling" package into
 * app storage, and starts and binds EchoesEngine. Only then does it open WalkActivity. Location
 * fixes and rotation-sensor events are injected through Robolectric shadows, and `settle` lets the
 * engine, the players and the fragments catch up between steps. `stop` destroys the activity,
 * closes the server and removes the stored walks.
 */
package xyz.dalsanix.android.features.map

import android.Manifest
import xyz.dalsanix.android.widget.blob_layout.BlobView
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import android.view.ViewGroup
import android.hardware.SensorManager
import android.hardware.Sensor
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import androidx.media3.ui.PlayerView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.garlanor.GarlaNorPresenter
import xyz.dalsanix.android.core.player.GarlaNorPlayerImpl
import xyz.dalsanix.android.EchoesStarterApplication
import xyz.dalsanix.android.features.video_player.VideoPlayerActivity
import org.robolectric.android.controller.ActivityController
import xyz.dalsanix.android.features.map.map.MapFragment
import xyz.dalsanix.android.features.map.map_root.MapRootFragment
import xyz.dalsanix.core.core.player.EchoesPlayerStream
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.res.StringIds
import echoes.ducking.MediaSessionResourceProvider
import io.realm.Realm
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.zip.ZipInputStream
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
import org.robolectric.annotation.Config
import server.StandInServer
import xyz.dalsanix.android.R
import xyz.dalsanix.android.features.map.echo_list.GarlaNorFragment
import xyz.dalsanix.android.features.map.echoes_details.EchoesDetailsFragment
import xyz.dalsanix.android.features.map.immersive.ImmersiveFragment
import xyz.dalsanix.android.widget.BannerView
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.engine.PlaybackStatus
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.PackageQuality
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** The walk's sheets (echo list, immersive view, echo details) as the walk screen opens them over a downloaded seed walk. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WalkScreensTest {
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance of the class for each test, so every test gets its own server.
     */
    private val server = StandInServer(0)
    private lateinit var walk: CollectionModel
    private lateinit var engine: EchoesEngine
    private lateinit var walkScreen: ActivityController<WalkActivity>

    /**
     * The rotation-vector sensor is created once per instance and registered in `grant`, and
     * `blob` later sends events to it.
     */
    private val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)

    @Before
    fun grant() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(context.getSystemService(SensorManager::class.java)).addSensor(rotation)
    }

    /** Downloads the seed walk (shown in the given view mode), starts its engine and opens it as the app does. */
    private fun openWalk(views: String, slug: String = "harbourside-echoes"): MapRootFragment {
        // The walk's JSON is read with a plain URL request, so its `views` field can be changed
        // before the model is built.
        val json = JsonParser.parseString(URL(server.baseUrl() + "api/v2/collections/$slug").readText()).asJsonObject
        // This replaces the walk's view modes with the single requested one, which decides which
        // sheet the walk screen opens on.
        json.add("views", JsonParser.parseString("[\"$views\"]"))
        // The app's own Gson setup turns the JSON into a CollectionModel.
        walk = EchoesServiceFactory.makeGson().fromJson(json, CollectionModel::class.java)
        DatabaseHandler.updateCollections(mutableListOf(walk), override = true)
        // `first` throws if the walk has no "starling" package.
        val pack = walk.packages.first { it.quality == "starling" }
        // The download folder's name is the package quality followed by the walk id.
        val dir = context.getExternalFilesDir("${pack.quality}${walk._id}")!!
        // Only file entries are written. Each file's parent folders are created first, so nested
        // paths in the zip also work.
        ZipInputStream(URL(pack.url).openStream()).use { zip ->
            generateSequence { zip.nextEntry }.filter { !it.isDirectory }
                .forEach { File(dir, it.name).apply { parentFile!!.mkdirs() }.writeBytes(zip.readBytes()) }
        }
        // The walk is marked as downloaded at this path with STARLING quality, so the engine and
        // screens use the local files.
        DatabaseHandler.updateCollectionDownload(walk._id, true, dir.path, PackageQuality.STARLING)
        val icon = android.R.drawable.ic_media_play
        val intent = Intent(context, EchoesEngine::class.java).putExtra("EXTRA_COLLECTION_ID", walk._id)
            .putExtra("ECHOES_ENGINE_SHOULD_START", true).putExtra("ACTIVITY_BINDING", true)
            .putExtra("MEDIA_SESSION_RESOURCES", MediaSessionResourceProvider("", "", "", "", icon, icon, icon, icon, icon, 0))
        // The engine is created and started with flags 0 and start id 1, as a started service,
        // before the activity binds to it.
        engine = Robolectric.buildService(EchoesEngine::class.java, intent).create().startCommand(0, 1).get()
        // Any bindService call for EchoesEngine then receives this engine's binder, so the
        // activity binds to the instance the test holds.
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, EchoesEngine::class.java), engine.onBind(intent))
        walkScreen = Robolectric.buildActivity(WalkActivity::class.java, Intent(context, WalkActivity::class.java)
            .putExtra("collectionId", walk._id).putExtra("collectionSlug", walk.slug)).setup()
        settle()
        val host = walkScreen.get().supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The walk screen's first destination in its navigation host is MapRootFragment.
        return host.childFragmentManager.primaryNavigationFragment as MapRootFragment
    }

    @After
    fun stop() {
        walkScreen.pause().stop().destroy() // its views leave the window, and no frame of it is left pending
        server.close()
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
    }

    /**
     * Each of the 15 rounds sleeps 20 ms for background threads and then advances the main looper
     * by 100 ms. That is 1.5 s of looper time and at least 300 ms of real time.
     */
    private fun settle() = repeat(15) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * `single()` demands exactly one fragment of the type. `requireView` throws if that fragment
     * has no view yet.
     */
    private inline fun <reified F : Fragment> FragmentManager.sheet(): View = fragments.filterIsInstance<F>().single().requireView()

    @Test
    fun theListShowsTheWalksEchoesAndATapPlaysTheChosenOne() {
        // A walk shown as a list opens on its echo list.
        val fragment = openWalk("list", "alfama-voices").childFragmentManager.fragments.filterIsInstance<GarlaNorFragment>().single()
        val list = fragment.requireView()
        val recycler = list.findViewById<RecyclerView>(R.id.banner_list_recycler)
        // Child 0 is skipped, so the rows are the recycler's remaining children, one per echo.
        val rows = { (1 until recycler.childCount).map { recycler.getChildAt(it) } }
        // The rows show the walk's echo titles in the walk's order.
        assertEquals(walk.echoes.map { it.mTitle }, rows().map { it.findViewById<TextView>(R.id.detailText).text.toString() })

        // The list player (read to observe it only) reports what it plays.
        val listPlayer = GarlaNorPresenter::class.java.getDeclaredField("echoesListPlayer").apply { isAccessible = true }.get(fragment.presenter)
        val exoPlayer = GarlaNorPlayerImpl::class.java.getDeclaredField("player").apply { isAccessible = true }.get(listPlayer) as ExoPlayer
        val played = mutableListOf<Int>()
        exoPlayer.addListener(object : Player.Listener {
            // This records the media item index each time playback starts, so a second start or a
            // wrong echo would show up in `played`.
            override fun onIsPlayingChanged(isPlaying: Boolean) { if (isPlaying) played += exoPlayer.currentMediaItemIndex }
        })

        // Out of the walk's global player, each echo plays on its own: Miradouro, after the video echo.
        list.findViewById<Switch>(R.id.banner_list_switch).isChecked = false
        settle()
        assertEquals(PlaybackStatus.PAUSED, engine.getState())
        val state = { rows().map { it.findViewById<View>(R.id.actionButton).contentDescription } }
        val ready = context.getString(StringIds.ready_state_description)
        // Row index 2 is the third echo.
        rows()[2].findViewById<View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The echo that is playing offers the paused-state description. The others stay in the
        // ready state.
        assertEquals(listOf(ready, ready, context.getString(StringIds.paused_state_description)), state())

        // The seed sound lasts half a second: once played through, the echo is ready again.
        settle()
        assertEquals(listOf(2), played)
        // The echo played once, as item index 2, and after it ends every row is ready again.
        assertEquals(listOf(ready, ready, ready), state())
    }

    @Test
    fun theImmersiveScreenPlacesTheEchoesByBearingAndFollowsTheEngine() {
        val root = openWalk("immersive")
        // The test presses the map button and then the immersive button, and the immersive sheet
        // is shown after `settle`.
        root.binding.btnMap.performClick()
        root.binding.btnImmersive.performClick()
        settle()
        val screen = root.childFragmentManager.sheet<ImmersiveFragment>()
        val banner = screen.findViewById<BannerView>(R.id.banner_view)
        // The visibility of the top, bottom and footer images shows which controls the immersive
        // view offers.
        val shown = { listOf(R.id.top_image, R.id.bottom_image, R.id.footer_image).map { screen.findViewById<View>(it).visibility } }
        // Started but outside every echo: no sound, and pause is offered.
        assertEquals(context.getString(StringIds.immersiveNoSoundTitle), banner.getTitle())
        assertTrue(banner.isShown)
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), shown())

        // 100 m south of the first echo, facing north, then east: it stands ahead, then to the left.
        val first = walk.echoes.first().getCenterCoord()
        // `moveTo` takes longitude first, so `x` is the longitude here. 0.0009° of latitude is
        // about 100 m, and subtracting it places the device south of the echo.
        moveTo(first.x, first.y - 0.0009)
        val blob = { heading: FloatArray ->
            shadowOf(context.getSystemService(SensorManager::class.java))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, heading).build())
            settle()
            (screen.findViewById<ViewGroup>(R.id.blob_layout).getChildAt(0) as BlobView).angle
        }
        // The quaternion (0, 0, 0, 1) is no rotation, so the device faces north, and the echo is
        // straight ahead at 0° within 1° tolerance.
        assertEquals(0f, blob(floatArrayOf(0f, 0f, 0f, 1f)), 1f)
        // A -90° turn about the vertical axis faces the device east. The echo to the north is then
        // at 270°, to the left.
        assertEquals(270f, blob(floatArrayOf(0f, 0f, -0.70710677f, 0.70710677f)), 1f)

        // Inside it, its echo plays: the banner is hidden.
        moveTo(first.x, first.y)
        // `moveTo` ends with `settle`, so the engine has already reacted when the banner is
        // checked.
        assertFalse(banner.isShown)

        // The bottom image is the control offered while playing. Pressing it pauses the engine,
        // and then only the top image is shown.
        screen.findViewById<View>(R.id.bottom_image).performClick()
        settle()
        assertEquals(PlaybackStatus.PAUSED, engine.getState())
        assertEquals(context.getString(StringIds.immersivePausedTitle), banner.getTitle())
        assertTrue(banner.isShown)
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), shown())
    }

    @Test
    fun theNotificationOpensThePlayingEchosDetailsWhoseControlPausesAndPlays() {
        val root = openWalk("map")
        // These coordinates lie inside the echo checked next, so the engine starts playing it.
        moveTo(-2.5985, 51.4487)
        val echo = walk.echoes.first { it.mTitle == "The old cranes" }
        val cranes = engine.getEchoes().first { it._id == echo._id }.players.first() as EchoesPlayerStream
        assertTrue(cranes.isPlaying)
        // A new intent for WalkActivity, like the one the notification sends, must bring up the
        // details of the echo that is playing.
        walkScreen.newIntent(Intent(context, WalkActivity::class.java))
        settle()

        // The map sits one level deeper, as the primary navigation fragment of MapRootFragment's
        // first child fragment.
        val map = root.childFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as MapFragment
        val sheet = map.childFragmentManager.sheet<EchoesDetailsFragment>()
        // The echo's title appears in `player_subtitle` and its description in `player_title`.
        assertEquals(echo.mTitle, sheet.findViewById<TextView>(R.id.player_subtitle).text.toString())
        assertEquals(echo.mDescription, sheet.findViewById<TextView>(R.id.player_title).text.toString())

        sheet.findViewById<View>(R.id.actionButton).performClick()
        settle()
        // Paused means the stream is neither playing nor set to play when ready.
        assertFalse(cranes.isPlaying || cranes.exoPlayer!!.playWhenReady)
        assertEquals(context.getString(StringIds.play), sheet.findViewById<View>(R.id.actionButton).contentDescription)

        sheet.findViewById<View>(R.id.actionButton).performClick()
        // Resuming is checked without `settle`, so the click restarts the stream at once.
        assertTrue(cranes.isPlaying && cranes.exoPlayer!!.playWhenReady)
    }

    @Test
    fun aVideoEchosDetailsOpenTheVideoScreenOnTheHoldersPlayer() {
        val root = openWalk("map", "alfama-voices")
        val map = root.childFragmentManager.fragments.first().childFragmentManager.primaryNavigationFragment as MapFragment
        // Each call moves the device, sends the intent that opens the playing echo's details, taps
        // its thumbnail, and returns whatever activity that started, or null.
        val openDetailsAt = { longitude: Double, latitude: Double ->
            moveTo(longitude, latitude)
            walkScreen.newIntent(Intent(context, WalkActivity::class.java))
            settle()
            map.childFragmentManager.sheet<EchoesDetailsFragment>().findViewById<View>(R.id.thumbnail).performClick()
            shadowOf(walkScreen.get()).nextStartedActivity
        }
        // Tram 28 has no video: its image opens nothing.
        assertNull(openDetailsAt(-9.131, 38.712))

        val started = openDetailsAt(-9.1298, 38.7112)
        val video = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup().get()
        val player = video.findViewById<PlayerView>(R.id.playerView).player!!
        // The video screen must show the player held by the route manager itself, the same
        // instance and not a copy.
        assertSame(EchoesStarterApplication.from(context).getAppComponent().getRouteManager().player, player)
        val url = walk.echoes.first { it.mTitle == "Fado house" }.videoUrl
        // That player is loaded with the video echo's `videoUrl`.
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        video.onBackPressed()
        // Going back sets a result intent that reports whether the video is playing.
        assertTrue(shadowOf(video).resultIntent.hasExtra(VideoPlayerActivity.EXTRA_IS_PLAYING))
    }

    private fun moveTo(longitude: Double, latitude: Double) {
        // The main looper is advanced a full second before the new fix is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.longitude = longitude
            this.latitude = latitude
            accuracy = 5f
            time = System.currentTimeMillis()
            // The fix carries the current wall-clock time and elapsed-realtime stamp, so it is as
            // fresh as a live fix.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        // Each move ends with `settle`, so callers see the state after the fix has been handled.
        settle()
    }
}
