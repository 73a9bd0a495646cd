/*
 * Checks that finishing the pre-walk slides of a walk marked downloaded starts WalkActivity for
 * that walk and finishes the slides. The walk JSON is fetched from the test server with OkHttp,
 * parsed with the app's Gson and stored. Only its download status is set; no package files are
 * unpacked. Each test ends by closing the server and deleting the stored collections.
 */
package xyz.dalsanix.android.features.pre_walk

import android.content.Intent
import io.realm.Realm
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInServer
import xyz.dalsanix.android.features.map.WalkActivity
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** The walk of a downloaded seed walk opens once its pre-walk slides are done. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreWalkActivityTest {

    /**
     * A new server for each test instance, closed in stop.
     */
    private val server = StandInServer(0)

    @After
    fun stop() {
        server.close()
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
    }

    @Test
    fun walkOpensAfterThePreWalkSlides() {
        // body!! fails the test at once if the response has no body.
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v2/collections/clifton-night-walk").build())
            .execute().body!!.string()
        val walk = EchoesServiceFactory.makeGson().fromJson(body, CollectionModel::class.java)
        DatabaseHandler.updateCollections(mutableListOf(walk))
        // Only the status changes; nothing is written to disk, so the slides see a downloaded walk
        // without files.
        DatabaseHandler.setDownloadStatus(walk._id, EchoesDownloadStatus.DOWNLOADED)
        val intent = Intent(RuntimeEnvironment.getApplication(), PreWalkActivity::class.java)
            .putExtra("KEY_COLLECTION_ID", walk._id)
        val slides = Robolectric.buildActivity(PreWalkActivity::class.java, intent).setup().get()

        // Calls the Done handler directly, passing null for the current slide.
        slides.onDonePressed(null)

        // nextStartedActivity returns the intent that startActivity recorded; null here would fail
        // on the next line.
        val started = shadowOf(slides).nextStartedActivity
        assertEquals(WalkActivity::class.java.name, started.component!!.className)
        assertEquals(walk._id, started.getStringExtra("collectionId"))
        // isFinishing confirms the slides also called finish after starting the walk.
        assertTrue(slides.isFinishing)
    }
}
