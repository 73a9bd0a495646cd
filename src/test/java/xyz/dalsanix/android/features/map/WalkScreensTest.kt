package xyz.dalsanix.android.features.map

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableIds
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
import xyz.dalsanix.core.data.playback.EchoesData
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** The walk's sheets (echo list, immersive view, echo details) over a downloaded seed walk whose engine runs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WalkScreensTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private val server = StandInServer(0)
    private lateinit var walk: CollectionModel
    private lateinit var engine: EchoesEngine
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Before
    fun startWalk() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        walk = EchoesServiceFactory.makeGson()
            .fromJson(URL(server.baseUrl() + "api/v2/collections/harbourside-echoes").readText(), CollectionModel::class.java)
        DatabaseHandler.updateCollections(mutableListOf(walk), override = true)
        val pack = walk.packages.first { it.quality == "starling" }
        val dir = context.getExternalFilesDir("${pack.quality}${walk._id}")!!
        ZipInputStream(URL(pack.url).openStream()).use { zip ->
            generateSequence { zip.nextEntry }.filter { !it.isDirectory }
                .forEach { File(dir, it.name).apply { parentFile!!.mkdirs() }.writeBytes(zip.readBytes()) }
        }
        DatabaseHandler.updateCollectionDownload(walk._id, true, dir.path, PackageQuality.STARLING)
        // The engine as WalkActivity starts and binds it; the sheets bind to the same service.
        val icon = android.R.drawable.ic_media_play
        val intent = Intent(context, EchoesEngine::class.java).putExtra("EXTRA_COLLECTION_ID", walk._id)
            .putExtra("ECHOES_ENGINE_SHOULD_START", true).putExtra("ACTIVITY_BINDING", true)
            .putExtra("MEDIA_SESSION_RESOURCES", MediaSessionResourceProvider("", "", "", "", icon, icon, icon, icon, icon, 0))
        engine = Robolectric.buildService(EchoesEngine::class.java, intent).create().startCommand(0, 1).get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, EchoesEngine::class.java), engine.onBind(intent))
    }

    @After
    fun stop() {
        server.close()
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
    }

    private fun settle(times: Int = 15) = repeat(times) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Puts the sheet in the bottom-sheet frame the way EchoSheetNavigator does. */
    private fun <F : Fragment> open(fragment: F): F {
        val frame = FrameLayout(host).apply { id = View.generateViewId() }
        host.setContentView(frame)
        host.supportFragmentManager.beginTransaction().replace(frame.id, fragment).commit()
        settle()
        return fragment
    }

    @Test
    fun theListShowsTheWalksEchoesAndATapPlaysTheChosenOne() {
        val list = open(GarlaNorFragment.newInstance(walk._id, walk.slug!!)).requireView()
        val recycler = list.findViewById<RecyclerView>(R.id.banner_list_recycler)
        val rows = { (1 until recycler.childCount).map { recycler.getChildAt(it) } }
        assertEquals(walk.echoes.map { it.mTitle }, rows().map { it.findViewById<TextView>(R.id.detailText).text.toString() })

        // Out of the walk's global player, each echo plays on its own.
        list.findViewById<Switch>(R.id.banner_list_switch).isChecked = false
        settle()
        assertEquals(PlaybackStatus.PAUSED, engine.getState())
        val state = { rows().map { it.findViewById<View>(R.id.actionButton).contentDescription } }
        val ready = context.getString(StringIds.ready_state_description)
        rows()[1].findViewById<View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(listOf(ready, context.getString(StringIds.paused_state_description), ready), state())

        // The seed sound lasts half a second: once played through, the echo is ready again.
        settle()
        assertEquals(listOf(ready, ready, ready), state())
    }

    @Test
    fun theImmersiveScreenFollowsTheEngine() {
        val screen = open(ImmersiveFragment.newInstance(walk._id, walk.slug!!)).requireView()
        val banner = screen.findViewById<BannerView>(R.id.banner_view)
        val shown = { listOf(R.id.top_image, R.id.bottom_image, R.id.footer_image).map { screen.findViewById<View>(it).visibility } }
        // Started but outside every echo: no sound, and pause is offered.
        assertEquals(context.getString(StringIds.immersiveNoSoundTitle), banner.getTitle())
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), shown())

        screen.findViewById<View>(R.id.bottom_image).performClick()
        settle()
        assertEquals(PlaybackStatus.PAUSED, engine.getState())
        assertEquals(context.getString(StringIds.immersivePausedTitle), banner.getTitle())
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), shown())
    }

    @Test
    fun theDetailsSheetShowsTheEchoAndHoldsItsControlsUntilPlayIsAsked() {
        val echo = walk.echoes[0]
        val data = EchoesData(echo._id, echo.mTitle, echo.mDescription, echo.getCoverHref(600), echo.elements!!.first().soundPath,
            echo.videoUrl, echo.hide_player, echo.hide_zone, false, 0, echo.has3dOrAmbisonicElements)
        val sheet = open(EchoesDetailsFragment.newInstance(Bundle().apply { putParcelable("KEY_ECHOES_DATA", data) })).requireView()
        assertEquals(echo.mTitle, sheet.findViewById<TextView>(R.id.player_subtitle).text.toString())
        assertEquals(echo.mDescription, sheet.findViewById<TextView>(R.id.player_title).text.toString())

        // The sheet loaded the echo's player from the engine; nothing is asked yet, so play and seek are off.
        val play = sheet.findViewById<View>(R.id.actionButton)
        assertFalse(play.isEnabled || sheet.findViewById<View>(R.id.seekBar).isEnabled)
        assertEquals(DrawableIds.playDisabled, shadowOf((play as android.widget.ImageButton).drawable).createdFromResId)
    }
}
