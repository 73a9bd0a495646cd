/*
 * Exercises the app's network layer end to end under Robolectric against a StandInServer, through
 * the same factories, repositories and presenter the app uses. start() creates a server before
 * every test and publishes its base URL in a system property; stop() clears the property and
 * closes the server. The tests cover sign-up, then login, then a call carrying the saved bearer
 * token; the error body of a refused login; paged nearby walks; app config delivered to a
 * presenter's view; and place search by name. Every API is requested from the factories inside a
 * test body, so always after start() has set the property.
 */
package xyz.dalsanix.core.data

import app.echoes.LandingEvent
import app.echoes.MapBoxServiceProvider
import app.echoes.PlaceSearchRepository
import app.posthog.PostHogConfigPresenter
import app.posthog.PostHogView
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException
import server.StandInServer
import xyz.dalsanix.android.repository.AppConfigRepository
import xyz.dalsanix.android.repository.SearchRepository
import xyz.dalsanix.core.data.form.RegForm
import xyz.dalsanix.core.data.form.SignUpError
import xyz.dalsanix.core.data.form.UserForm
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.model.LandingFeatureModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackEndTest {

    /**
     * Replaced before every test, so each test talks to a server started for it alone.
     */
    private lateinit var server: StandInServer
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value: each use of manager calls the factories again and builds a new
     * EchoesManager.
     */
    private val manager get() =
        EchoesManager(EchoesServiceFactory.provideEchoesApi(context), EchoesServiceFactory.providePhotoApi(context))

    @Before
    fun start() {
        server = StandInServer(0)
        // JVM-wide, which is why stop() clears it again rather than leaving it for later test
        // classes.
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun signUpThenLogInGivesTheTokenTheNextCallCarries() {
        // The sign-up result is discarded, but blockingGet rethrows any error, so a failed sign-up
        // ends the test before login is tried.
        manager.createUserToken(RegForm("Mia Stone", "mia@example.org", "quiet-streets-7")).blockingGet()
        val token = manager.getUserToken(UserForm("mia@example.org", "quiet-streets-7")).blockingGet().token
        // stored as the login screen stores it; the interceptor adds it to the next call
        PreferencesHelper(context).setBearerToken(token)

        assertEquals("mia@example.org", manager.getUserData().blockingGet().email)
    }

    @Test
    fun wrongPasswordIsRefusedWithTheMessageTheLoginScreenShows() {
        // blockingGet rethrows the HTTP failure, and assertThrows hands it back so its status and
        // body can be read.
        val error = assertThrows(HttpException::class.java) {
            manager.getUserToken(UserForm("ada@example.org", "not-her-password")).blockingGet()
        }

        assertEquals(401, error.code())
        // With no error body this is null, Gson yields null and reading message fails the test.
        val body = error.response()?.errorBody()?.string()
        assertEquals("Wrong e-mail or password", Gson().fromJson(body, SignUpError::class.java).message)
    }

    @Test
    fun walksNearAPointComeBackPagedAndTheFarOnesDoNot() {
        val harbour = "-2.599,51.449"
        // The two calls differ only in the third argument, 0 then 2; with "2" as the second
        // argument, the three slugs come back as two and then one, in this order.
        val firstPage = manager.getNearCollections(harbour, "2", "0", "true", null).blockingGet()
        val secondPage = manager.getNearCollections(harbour, "2", "2", "true", null).blockingGet()
        assertEquals(listOf("harbourside-echoes", "clifton-night-walk"), firstPage.map { it.slug })
        assertEquals(listOf("alfama-voices"), secondPage.map { it.slug })

        val search = SearchRepository(EchoesServiceFactory.provideEchoesApi(context))
        val type = LandingFeatureModel.Type.NEAR_YOU
        // The same point through SearchRepository: DEFAULT gives a first page whose first walk is
        // the nearest, and the NEXT_PAGE call that follows gives nothing.
        val nearest = search.loadWalks(SearchRepository.Type.DEFAULT, type, "", harbour).blockingGet()
        assertEquals("harbourside-echoes", nearest.first().slug)
        assertTrue(search.loadWalks(SearchRepository.Type.NEXT_PAGE, type, "", harbour).blockingGet().isEmpty())
    }

    @Test
    fun appConfigReachesTheSplashPresentersView() {
        var loaded: Pair<String, String>? = null
        val presenter = PostHogConfigPresenter(
            AppConfigRepository(EchoesServiceFactory.provideEchoesApi(context)), PreferencesHelper(context))
        presenter.attachView(object : PostHogView {
            override fun onPostHogConfigLoaded(postHogApiKey: String, postHogUrl: String) {
                loaded = postHogApiKey to postHogUrl
            }
        })

        presenter.fetchPostHogConfig()
        // The fetch finishes asynchronously. The loop keeps running the main looper's queued tasks
        // so that a result posted there reaches the view. After 10 s it gives up, leaving loaded
        // null so the assertion fails instead of the test hanging.
        val end = System.currentTimeMillis() + 10_000
        while (loaded == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }

        // The URL the view receives is built from this test's own server address.
        assertEquals("phc_local_stand_in_key" to server.baseUrl() + "analytics", loaded)
    }

    @Test
    fun placeSearchFindsThePlaceByName() {
        // blockingFirst waits for the first emission only; each feature is cast to LandingEvent to
        // read its full address.
        val places = PlaceSearchRepository(MapBoxServiceProvider.provideMapBoxService(context))
            .searchPlaces("Alfama", 5).blockingFirst().features

        assertEquals(listOf("Alfama, Lisbon, Portugal"), places.map { (it as LandingEvent).fullAddress })
    }
}
