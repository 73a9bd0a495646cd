/*
 * Robolectric tests that fetch the harbourside-echoes walk from a StandInServer over plain OkHttp,
 * parse it with the app's Gson and store it through DatabaseHandler, then load it by id in
 * GarlaNorPresenter. The player and the view are inline objects. The view keeps the last list it
 * was shown, and the player only records each item it is asked to play. stop deletes every stored
 * CollectionModel, so the next test starts with no stored walks.
 */
package app.garlanor

import app.echoes.GarlaNorItemModel
import app.echoes.map.GarlaNorDataMapper
import app.echoes.map.GarlaNorItemFactory
import app.playback.controls.PlaybackState
import io.realm.Realm
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import xyz.dalsanix.android.core.player.GarlaNorPlayer
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** The echo list of a stored seed walk: it shows the walk's echoes, and playing one plays it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GarlaNorListTest {

    /**
     * Created with each test instance, so every test has its own server, which stop closes.
     */
    private val server = StandInServer(0)
    private val played = mutableListOf<GarlaNorItemModel>()
    private var shown = listOf<GarlaNorItemModel>()

    private val player = object : GarlaNorPlayer {
        override fun load(echoes: List<GarlaNorItemModel>, shuffle: Boolean, doOnLoaded: (List<GarlaNorItemModel>) -> Unit) = Unit
        // item!! fails the test if the presenter asks to play null.
        override fun playItem(item: GarlaNorItemModel?, doOnItemPlayed: (GarlaNorItemModel) -> Unit) { played += item!! }
        override fun seekItem(item: GarlaNorItemModel, pauseFirst: Boolean) = Unit
        override fun pause() = Unit
        override fun currentPosition() = 0L
    }

    private val view = object : GarlaNorView {
        override fun showItems(items: List<GarlaNorItemModel>) { shown = items }
        override fun updateItemState(item: GarlaNorItemModel) = Unit
        override fun refreshItem(item: GarlaNorItemModel) = Unit
        override fun reset() = Unit
    }

    @After
    fun stop() {
        server.close()
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
    }

    @Test
    fun listShowsTheWalksEchoesAndPlaysTheChosenOne() {
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v2/collections/harbourside-echoes").build())
            .execute().body!!.string()
        val walk = EchoesServiceFactory.makeGson().fromJson(body, CollectionModel::class.java)
        // Stored first, because loadCollection is given only the walk's id.
        DatabaseHandler.updateCollections(mutableListOf(walk))
        val presenter = GarlaNorPresenter(GarlaNorItemFactory(), GarlaNorDataMapper(), player)
        presenter.attachView(view)

        presenter.loadCollection(walk._id)
        // Echoes with hide_zone set are expected to be left out, and the rest keep their order.
        assertEquals(walk.echoes.filter { !it.hide_zone }.map { it.mTitle }, shown.map { it.echoesData.title })

        // Setting the second echo to ready means that toggling it plays it; the walk must have at
        // least two listed echoes.
        val chosen = shown[1].apply { playerViewState = PlaybackState.ReadyState(this) }
        presenter.togglePlayback(chosen)
        assertEquals(listOf(chosen), played)
        // The test expects the chosen item to be in PausedState after it is played.
        assertTrue(chosen.playerViewState is PlaybackState.PausedState)
    }

    @Test
    fun anEchoWithoutElementsIsLeftOutAndTheOthersAreListed() {
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v2/collections/harbourside-echoes").build())
            .execute().body!!.string()
        val walk = EchoesServiceFactory.makeGson().fromJson(body, CollectionModel::class.java)
        // With its elements emptied, the first echo should be dropped from the list.
        walk.echoes.first().elements.clear()
        DatabaseHandler.updateCollections(mutableListOf(walk))
        val presenter = GarlaNorPresenter(GarlaNorItemFactory(), GarlaNorDataMapper(), player)
        presenter.attachView(view)

        presenter.loadCollection(walk._id)
        // Unlike the first test there is no hide_zone filter here, so this expectation holds only
        // while none of the other echoes is hidden.
        assertEquals(walk.echoes.drop(1).map { it.mTitle }, shown.map { it.echoesData.title })
    }
}
