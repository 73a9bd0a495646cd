package app.landing

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import app.collections.CollectionRepository
import app.echoes.MapBoxServiceProvider
import app.echoes.LandingEvent
import app.echoes.PlaceSearchRepository
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import ui.profile.ProfileView
import ui.profile.ProfileViewModel
import xyz.dalsanix.android.repository.SearchRepository
import xyz.dalsanix.core.data.EchoesManager
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.LandingFeatureModel
import xyz.dalsanix.core.data.model.ProfileModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DiscoverAndSearchTest {

    private lateinit var server: StandInServer
    private val context get() = RuntimeEnvironment.getApplication()
    private val manager get() =
        EchoesManager(EchoesServiceFactory.provideEchoesApi(context), EchoesServiceFactory.providePhotoApi(context))
    private val repository get() =
        CollectionRepository(manager, PlaceSearchRepository(MapBoxServiceProvider.provideMapBoxService(context)), NoSubscriptions)

    /** What the search screen was last shown. */
    private val screen = object : LandingView {
        var walks: List<CollectionModel>? = null
        var profiles: List<Any>? = null
        var clear: Boolean? = null
        override fun setLoading(show: Boolean) = Unit
        override fun showProfiles(profiles: List<Any>, clear: Boolean) { this.profiles = profiles }
        override fun showWalks(walks: List<CollectionModel>, clear: Boolean) { this.walks = walks; this.clear = clear }
        override fun handleError(error: Throwable) = throw error
    }

    @Before
    fun start() {
        server = StandInServer(0)
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        server.close()
    }

    private fun at(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    private fun search(presenter: SearchPresenter, type: SearchRepository.Type, query: String) {
        presenter.loadWalks(type, LandingFeatureModel.Type.DEFAULT, query, null)
        presenter.loadProfiles(type, LandingFeatureModel.Type.DEFAULT, query, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nearYou(location: Location): CollectionRepository.NearListResult {
        var result: CollectionRepository.NearListResult? = null
        repository.fetchNearCollections(10, 0, location).subscribe { it -> result = it }
        shadowOf(Looper.getMainLooper()).idle()
        return result!!
    }

    @Test
    fun nearYouStartsWithTheWalksOfThePlaceTheDeviceIsAt() {
        val nearLisbon = nearYou(at(38.712, -9.13))
        val nearBristol = nearYou(at(51.45, -2.6))

        assertEquals("alfama-voices", nearLisbon.collections.first().slug)
        assertEquals(listOf("harbourside-echoes", "clifton-night-walk"), nearBristol.collections.take(2).map { it.slug })
        assertEquals("alfama-voices", nearBristol.collections.last().slug)
    }

    @Test
    fun aWordOfATitleFindsThatWalkAndTheNextPageIsAskedFor() {
        val presenter = SearchPresenter(SearchRepository(EchoesServiceFactory.provideEchoesApi(context)))
        presenter.attachView(screen)

        search(presenter, SearchRepository.Type.DEFAULT, "Harbourside")
        assertEquals(listOf("harbourside-echoes"), screen.walks!!.map { it.slug })
        assertEquals(true, screen.clear)

        search(presenter, SearchRepository.Type.NEXT_PAGE, "Harbourside")
        assertEquals(emptyList<String>(), screen.walks!!.map { it.slug })
        assertEquals(false, screen.clear)
    }

    @Test
    fun aPlaceSearchGivesTheSeedPlace() {
        val reply = repository.searchPlaces("Lisbon", 2).blockingFirst()

        assertEquals("Lisbon, Lisboa, Portugal", (reply.features.first() as LandingEvent).fullAddress)
    }

    @Test
    fun aCreatorsProfileListsTheirPublicWalks() {
        var shown: ProfileModel? = null
        var walks: List<CollectionModel>? = null
        val presenter = ProfileViewModel(manager)
        presenter.attachView(object : ProfileView {
            override fun setLoading(loading: Boolean) = Unit
            override fun showProfile(profile: ProfileModel) { shown = profile }
            override fun showCollections(listCollections: List<CollectionModel>) { walks = listCollections }
            override fun showError(error: Throwable) = throw error
            override fun onProfileCleared() = Unit
        })

        presenter.loadProfile("reis-field-recordings")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Reis Field Recordings", shown!!.name)
        assertEquals(listOf("alfama-voices"), walks!!.map { it.slug })
    }

    @Test
    fun aSearchWithNoMatchShowsEmptyLists() {
        val presenter = SearchPresenter(SearchRepository(EchoesServiceFactory.provideEchoesApi(context)))
        presenter.attachView(screen)

        search(presenter, SearchRepository.Type.DEFAULT, "zeppelin")

        assertTrue(screen.walks!!.isEmpty())
        assertTrue(screen.profiles!!.isEmpty())
    }
}
