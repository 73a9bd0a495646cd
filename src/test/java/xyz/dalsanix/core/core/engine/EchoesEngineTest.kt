/*
 * Runs the EchoesEngine service under Robolectric on walks served by StandInServer. It then checks
 * how GPS fixes, beacon scans and rotation-sensor events become playing, paused, ducked or stopped
 * players. downloadWalk fetches a walk's JSON and lets a test edit it before Gson parses it. It
 * then stores the walk through DatabaseHandler, unzips the "starling" package into external
 * storage and marks the walk downloaded. startWalk must come after that, because it starts the
 * service on the stored walk and keeps the controller and engine for the rest of the test. The
 * inputs are fed in with settle() between steps, so work posted to the main looper and to other
 * threads can finish before the assertions.
 */
package xyz.dalsanix.core.core.engine

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Identifier
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import server.StandInServer
import xyz.dalsanix.core.core.player.EchoesPlayerStream
import xyz.dalsanix.core.core.player.PlayerState
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.PackageQuality
import xyz.dalsanix.core.data.model.TestPremiumWalkModel
import xyz.dalsanix.core.data.playback.Echo
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** The walk engine started as WalkActivity starts it, on a seed walk downloaded from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EchoesEngineTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp. engine and service are set only by startWalk, so echo(), player() and engine
     * checks need startWalk first.
     */
    private lateinit var server: StandInServer
    private lateinit var engine: EchoesEngine
    private lateinit var service: ServiceController<EchoesEngine>

    @Before
    fun setUp() {
        server = StandInServer(0)
        // Location permissions are granted before any walk starts, because the engine requests
        // fixes from the start.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = server.close()

    /** The walk stored and unpacked as DownloadWorker leaves it. */
    private fun downloadWalk(slug: String, edit: (JsonObject) -> Unit = {}): CollectionModel {
        // The raw JSON is fetched directly so the edit lambda can change fields before Gson maps
        // them.
        val json = JsonParser.parseString(URL(server.baseUrl() + "api/v2/collections/$slug").readText()).asJsonObject
        edit(json)
        // Parsed with the factory's own Gson, so the model gets the same field mapping the app
        // uses.
        val walk = EchoesServiceFactory.makeGson().fromJson(json, CollectionModel::class.java)
        DatabaseHandler.updateCollections(mutableListOf(walk), override = true)
        // The first package whose quality is "starling". If there is none, first throws
        // NoSuchElementException.
        val pack = walk.packages.first { it.quality == "starling" }
        // The folder name is the quality followed by the walk id. getExternalFilesDir can return
        // null, so !! fails the test at once.
        val dir = context.getExternalFilesDir("${pack.quality}${walk._id}")!!
        // Directory entries are skipped. Parent folders are made for nested entry names. readBytes
        // reads only the current entry, up to its end.
        ZipInputStream(URL(pack.url).openStream()).use { zip ->
            generateSequence { zip.nextEntry }.filter { !it.isDirectory }.forEach {
                File(dir, it.name).apply { parentFile!!.mkdirs() }.writeBytes(zip.readBytes())
            }
        }
        // Marked downloaded only after every file is written, with the folder path and STARLING
        // quality.
        DatabaseHandler.updateCollectionDownload(walk._id, true, dir.path, PackageQuality.STARLING)
        return walk
    }

    private fun startWalk(walk: CollectionModel) {
        // The label "stop walk" is the title the notification test looks for on its stop action.
        val resources = MediaSessionResourceProvider(
            "play", "pause", "stop walk", "playing", android.R.drawable.ic_dialog_info, android.R.drawable.ic_media_play,
            android.R.drawable.ic_media_pause, android.R.drawable.ic_menu_gallery, android.R.drawable.ic_delete, 0
        )
        // The same extras WalkActivity passes: the walk id, 3D sound off, start at once, and the
        // media session resources.
        val intent = Intent(context, EchoesEngine::class.java)
            .putExtra("EXTRA_COLLECTION_ID", walk._id)
            .putExtra("EXTRA_IS_SELECTED_3D_SOUND_MODE", false)
            .putExtra("ECHOES_ENGINE_SHOULD_START", true)
            .putExtra("ACTIVITY_BINDING", true)
            .putExtra("MEDIA_SESSION_RESOURCES", resources)
        // Creates the service and sends one start command with startId 1.
        // aSecondStartCommandKeepsOneSetOfEchoes sends a second one with startId 2.
        service = Robolectric.buildService(EchoesEngine::class.java, intent).create().startCommand(0, 1)
        engine = service.get()
        settle()
    }

    /**
     * Each round sleeps 20 ms of real time, then advances the main looper 100 ms. Over 15 rounds
     * that is 300 ms of real sleep and 1.5 s of looper time, enough for posted and delayed
     * messages to run.
     */
    private fun settle() = repeat(15) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The device reports a GPS fix at the given point. */
    private fun moveTo(longitude: Double, latitude: Double) {
        // A simulated second passes on the main looper before each fix, so fixes arrive spaced out
        // in looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.longitude = longitude
            this.latitude = latitude
            accuracy = 5f
            // The time and elapsedRealtimeNanos are set to now, so the fix carries current
            // timestamps.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        settle()
    }

    /**
     * Looks the echo up by id among the engine's echoes. It throws if none matches.
     */
    private fun echo(id: String): Echo = engine.getEchoes().first { it._id == id }

    /**
     * The echo's first player, cast to EchoesPlayerStream. The cast fails if the player is of any
     * other type.
     */
    private fun player(id: String) = echo(id).players.first() as EchoesPlayerStream

    @Test
    fun enteringAZonePlaysItsEchoFromTheDownloadAndLeavingStopsIt() {
        startWalk(downloadWalk("harbourside-echoes"))
        moveTo(-2.5985, 51.4487)

        val cranes = player("5f0d00000000000000000101")
        assertTrue(cranes.isPlaying)
        assertTrue(cranes.exoPlayer!!.playWhenReady)
        // The media item should point to the file unpacked by downloadWalk, not to a remote URL.
        val uri = cranes.exoPlayer!!.currentMediaItem!!.localConfiguration!!.uri
        assertTrue(File(uri.path!!).isFile)
        assertTrue(uri.path!!.endsWith("harbour-cranes-sound-starling.wav"))
        assertEquals(EngineState.ACTIVE_PLAYING, engine.getEngineActivityState())

        // The cranes loop, so leaving stops them (fading out over 500 ms).
        moveTo(-2.5900, 51.4487)
        assertEquals(PlayerState.STOPPED, cranes.state)
        // One more simulated second, longer than the 500 ms fade, before checking that playback is
        // off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(cranes.exoPlayer!!.playWhenReady)
        assertTrue(engine.getPlayingEchoes().isEmpty())
    }

    @Test
    fun leavingAZonePausesTheEchosResumablePlayerAndStopsTheOther() {
        startWalk(downloadWalk("harbourside-echoes") { walk ->
            val elements = walk.getAsJsonArray("echoes")[0].asJsonObject.getAsJsonArray("elements")
            // A copy of the first element with a new id and resume set to true. The echo then has
            // two players, a looping one and a resumable one.
            elements.add(elements[0].deepCopy().asJsonObject.apply { addProperty("_id", "5f0e00000000000000001013"); addProperty("resume", true) })
        })
        moveTo(-2.5985, 51.4487)
        // Destructuring takes the first two players, in the order of the elements.
        val (cranes, resumable) = echo("5f0d00000000000000000101").players
        assertTrue(cranes.isPlaying && resumable.isPlaying)

        moveTo(-2.5900, 51.4487)
        assertEquals(PlayerState.STOPPED, cranes.state)
        assertEquals(PlayerState.PAUSED, resumable.state)
    }

    @Test
    fun aLocationOutsideEveryZonePlaysNothing() {
        startWalk(downloadWalk("harbourside-echoes"))
        moveTo(-2.5972, 51.4491)

        assertTrue(engine.getPlayingEchoes().isEmpty())
        // A player whose exoPlayer is null counts as not playing, because the ?. comparison gives
        // false.
        assertTrue(engine.getEchoes().flatMap { it.players }.none { (it as EchoesPlayerStream).exoPlayer?.playWhenReady == true })
        assertEquals(EngineState.OUTSIDE_ALL_ECHOES, engine.getEngineActivityState())
    }

    @Test
    fun theLowerEchoOfAFullVoiceGroupIsDuckedWhileTheOtherPlays() {
        startWalk(downloadWalk("alfama-voices") { walk ->
            walk.add("voice_groups", JsonParser.parseString("""[{"max_voices":1}]"""))
            val echoes = walk.getAsJsonArray("echoes").map { it.asJsonObject }
            // The fado house's zone is widened to take in the tram stop; both sounds loop, and the
            // tram's bell stops at once when its zone is left.
            echoes[1].addProperty("radius", 300)
            echoes[0].getAsJsonArray("elements")[0].asJsonObject.addProperty("fade_out_ms", 0)
            // The index is used as the priority: the first echo gets 0 and the second gets 1. The
            // fado element is the one ducked, so priority 1 ranks lower. Only sound elements join
            // the group and loop.
            echoes.take(2).forEachIndexed { priority, echo ->
                echo.getAsJsonArray("elements").map { it.asJsonObject }.filter { it.get("type").asString == "sound" }.forEach {
                    it.add("voice_groups", JsonParser.parseString("""[{"group":0,"action":"DUCK","duck_amount":0.5,"priority":$priority}]"""))
                    it.addProperty("play_loop", true)
                }
            }
        })
        val tram = player("5f0d00000000000000000301")
        val fado = player("5f0d00000000000000000302")

        // With max_voices 1 the group applies while both play: the chorus, second in priority, is
        // ducked by half.
        moveTo(-9.131, 38.712)
        assertTrue(tram.isPlaying)
        // Gain 0.5 here matches the duck_amount of 0.5 set on the lower echo.
        assertEquals(0.5f, fado.gain)

        // At the fado house the tram's bell stops, the duck is lifted and the chorus is back at
        // full gain.
        moveTo(-9.1298, 38.7112)
        assertFalse(tram.isPlaying)
        assertTrue(fado.isPlaying)
        assertEquals(0f, fado.volumeDuckAmount)
        assertEquals(1f, fado.gain)
    }

    @Test
    fun aBeaconCloserThanItsTriggerDistancePlaysItsEcho() {
        val uuid = "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6"
        // The quay market and the ferry landing are beacon echoes (minor ids 2 and 3).
        startWalk(downloadWalk("harbourside-echoes") { walk ->
            listOf(2, 1).forEach { index ->
                walk.getAsJsonArray("echoes")[index].asJsonObject.apply {
                    addProperty("trigger", "beacon")
                    addProperty("prox_uuid", uuid)
                    addProperty("prox_major_id", 1)
                    addProperty("prox_minor_id", 4 - index)
                    // The trigger distance is 3 m. The scans below report the beacon 1 m away,
                    // inside that range.
                    addProperty("prox_trig_dist", 3)
                    getAsJsonArray("elements")[0].asJsonObject.addProperty("play_loop", true)
                    getAsJsonArray("elements")[0].asJsonObject.addProperty("spatialization", true)
                }
            }
        })
        // The beacon service connects once bound; the engine then ranges the walk's beacons.
        engine.onBeaconServiceConnect()
        settle()
        val scan = { minor: String ->
            BeaconManager.getInstanceForApplication(context)
                .deliverScan(listOf(Beacon(Identifier.parse(uuid), Identifier.parse("1"), Identifier.parse(minor), 1.0)))
            settle()
        }
        scan("2")
        assertTrue(player("5f0d00000000000000000103").isPlaying)
        // Spatialized, it plays louder the closer the beacon: 1 m of a 3 m trigger distance.
        assertEquals(2 / 3f, player("5f0d00000000000000000103").gain, 0.01f)

        // Paused and started again, the walk ranges its beacons again.
        engine.pause()
        engine.start()
        settle()
        scan("3")
        assertTrue(player("5f0d00000000000000000102").isPlaying)
    }

    @Test
    fun aSecondStartCommandKeepsOneSetOfEchoes() {
        startWalk(downloadWalk("harbourside-echoes"))
        // A second start command, startId 2, on the running service.
        service.startCommand(0, 2)
        settle()
        moveTo(-2.5985, 51.4487)

        // Still three echoes, and only one player playing at the zone, so the repeated start did
        // not load the walk a second time.
        assertEquals(3, engine.getEchoes().size)
        assertEquals(1, engine.getEchoes().flatMap { it.players }.count { it.isPlaying })
    }

    @Test
    fun anElementOfATypeTheAppDoesNotKnowLeavesTheWalkPlaying() {
        startWalk(downloadWalk("harbourside-echoes") { walk ->
            walk.getAsJsonArray("echoes")[0].asJsonObject.getAsJsonArray("elements")
                .add(JsonParser.parseString("""{"_id": "5f0e00000000000000001012", "type": "hologram"}"""))
        })
        moveTo(-2.5985, 51.4487)

        assertTrue(player("5f0d00000000000000000101").isPlaying)
    }

    @Test
    fun theRotationSensorGivesHeadingListenersTheBearing() {
        val sensors = context.getSystemService(SensorManager::class.java)
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR)
        // The sensor is registered before startWalk, so it exists when the engine starts.
        shadowOf(sensors).addSensor(rotation)
        startWalk(downloadWalk("harbourside-echoes"))
        moveTo(-2.5972, 51.4491)
        // A starting value of -1 fails the assertion if the listener never fires.
        var bearing = -1.0
        engine.addImmersiveListener { b, _ -> bearing = b }

        // A quarter turn anticlockwise about the vertical axis: the device faces west.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder(rotation, floatArrayOf(0f, 0f, 0.70710677f, 0.70710677f)).build()
        )
        assertEquals(270.0, bearing, 0.5)
    }

    @Test
    fun theNotificationNamesThePlayingEchoAndItsStopActionEndsTheWalk() {
        startWalk(downloadWalk("harbourside-echoes"))
        moveTo(-2.5985, 51.4487)

        val cranes = player("5f0d00000000000000000101")
        val manager = context.getSystemService(NotificationManager::class.java)
        // The foreground notification is looked up by the engine's own id.
        val notification = shadowOf(manager).getNotification(EchoesEngine.ECHOES_ENGINE_FOREGROUND_ID)
        assertEquals("The old cranes", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // Fires the action's PendingIntent, the same as a tap on "stop walk".
        notification.actions.first { it.title == "stop walk" }.actionIntent.send()
        settle()

        // The engine stopped itself. Then the test destroys the service and checks that playback
        // ended.
        assertTrue(shadowOf(engine).isStoppedBySelf)
        service.destroy()
        assertEquals(PlaybackStatus.STOPPED, engine.getEngineState())
        assertFalse(cranes.isPlaying)
    }

    @Test
    fun anUnpaidPremiumWalkStopsWhenTheTrialTimeRunsOut() {
        val walk = downloadWalk("clifton-night-walk")
        startWalk(walk)
        assertEquals(PlaybackStatus.STARTED, engine.getEngineState())

        // Fifteen simulated minutes on the main looper, enough for the trial timer to run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))

        assertEquals(PlaybackStatus.STOPPED, engine.getEngineState())
        // The trial record's _id field holds the walk's slug, not its _id.
        val trial = Realm.getDefaultInstance().where(TestPremiumWalkModel::class.java)
            .equalTo("_id", walk.slug).findFirst()!!
        assertTrue(trial.isTrialCompleted)
    }
}
