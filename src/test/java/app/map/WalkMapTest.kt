/*
 * Stores a seed walk fetched from StandInServer in Realm, marked as downloaded, and draws it with
 * a MapController whose marker source receives the walk and one zone per echo. Each zone has its
 * own GeoJSON source and fill layer keyed by the echo id, holding one feature whose state property
 * starts at DEFAULT. The test then moves one zone to ACTIVE and another to COMPLETE through the
 * marker source, reads the states back from the sources, and checks that the fill layer's colour
 * expression maps ACTIVE to a fixed colour. The teardown empties the walks table so later tests
 * start without this walk.
 */
package app.map

import org.robolectric.RuntimeEnvironment
import com.mapbox.geojson.FeatureCollection
import com.mapbox.maps.MapView
import io.realm.Realm
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.getSourceAs
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** The walk map of a downloaded seed walk: one zone per echo, coloured by its state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalkMapTest {

    private val server = StandInServer(0)

    @After
    fun stop() {
        server.close()
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
    }

    /**
     * Returns the copy read back from the database rather than the parsed walk, so the test works
     * on the stored record with its download status set. The walk must be stored before its status
     * can be set by id.
     */
    private fun downloadedSeedWalk(slug: String): CollectionModel {
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v2/collections/$slug").build())
            .execute().body!!.string()
        val walk = EchoesServiceFactory.makeGson().fromJson(body, CollectionModel::class.java)
        DatabaseHandler.updateCollections(mutableListOf(walk))
        DatabaseHandler.setDownloadStatus(walk._id, EchoesDownloadStatus.DOWNLOADED)
        return DatabaseHandler.getCollectionById(walk._id)!!
    }

    /**
     * single() fails the test when the source holds no feature or more than one, so each zone must
     * be exactly one feature.
     */
    private fun MapView.zoneState(echoId: String): String {
        val source = getMapboxMap().getStyle()!!.getSourceAs<GeoJsonSource>("SOURCE_ZONE_ID$echoId")!!
        return FeatureCollection.fromJson(source.data).features()!!.single().getStringProperty("state")
    }

    @Test
    fun eachEchoHasAZoneColouredByItsState() {
        val walk = downloadedSeedWalk("harbourside-echoes")
        val mapView = MapView(RuntimeEnvironment.getApplication())
        val controller = MapController()
        controller.setupMap(mapView, skipLocationSetup = true)
        ShadowLooper.idleMainLooper()
        // markerSource becomes available only after the style has loaded, which is why the looper
        // runs first.
        val zones = controller.markerSource!!
        zones.setCollection(walk)
        // The echoes are added from a main-scope coroutine, so the zones only appear after the
        // next looper run.
        MainScope().launch { walk.echoes.forEach { controller.addEcho(it) } }
        ShadowLooper.idleMainLooper()

        val style = mapView.getMapboxMap().getStyle()!!
        walk.echoes.forEach { echo ->
            assertTrue(style.styleLayerExists("LAYER_ZONE_ID${echo._id}"))
            assertEquals("DEFAULT", mapView.zoneState(echo._id))
        }
        val first = walk.echoes[0]._id
        zones.setActive(first)
        zones.setComplete(walk.echoes[1]._id)
        assertEquals("ACTIVE", mapView.zoneState(first))
        assertEquals("COMPLETE", mapView.zoneState(walk.echoes[1]._id))
        // The fill colour of the zone follows its state: ACTIVE maps to the zone_active colour.
        val fill = (style.getLayer("LAYER_ZONE_ID$first") as FillLayer).fillColorAsExpression!!.toJson()
        // The expression's JSON is searched for the ACTIVE match arm. The whole JSON is also the
        // failure message, so a mismatch shows the full expression.
        assertTrue(fill, fill.contains("\"ACTIVE\",[\"rgba\",67,160,71,1.0]"))
    }
}
