/*
 * Fetches the seed walks from StandInServer's collections endpoint, sets up a MapController on a
 * sized MapView and has a CollectionPinLayer add one pin per walk. The pins are added inside a
 * main-scope coroutine, so the test pumps the main looper until the first walk's window layer
 * appears, then checks that every walk has a pin source. It then moves the camera to that walk and
 * sends a point query through the layer registry at the pin icon's position. The pin click
 * listener must receive exactly that walk's id.
 */
package app.map

import app.map.pins.CollectionPinLayer
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.ScreenCoordinate
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** Pins of the seed walks on the landing map; a tap on a pin names its walk. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LandingPinsTest {

    private val server = StandInServer(0)

    @After
    fun stop() = server.close()

    @Test
    fun tappingAPinNamesItsWalk() {
        val json = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v2/collections").build())
            .execute().body!!.string()
        val walks = EchoesServiceFactory.makeGson().fromJson(json, Array<CollectionModel>::class.java).toList()
        // A MapView that is never attached gets no size, so the size is set by hand; the pixel and
        // coordinate conversions below need a viewport.
        val mapView = MapView(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 1080, 1920) }
        val controller = MapController()
        val tapped = mutableListOf<String>()
        // The callback runs once the style has loaded. The pin layer needs that style, so it is
        // created and registered there, and its listener records every tapped id.
        controller.setupMap(mapView, skipLocationSetup = true) { style ->
            controller.collectionPinLayer = CollectionPinLayer(mapView.context, style)
            controller.layerRegistry.addController(controller.collectionPinLayer)
            controller.collectionPinLayer.setPinClickListener { tapped += it }
        }
        // Lets the style load and the setup callback run before pins are added, because
        // collectionPinLayer is only assigned inside that callback.
        ShadowLooper.idleMainLooper()
        MainScope().launch {
            walks.forEach {
                controller.collectionPinLayer.addPin(it)
                controller.collectionPinLayer.loadPinView(it)
            }
        }
        val walk = walks.first()
        // Pins are added by a coroutine on the main looper, so the loop pumps it in 20 ms steps
        // until the first walk's window layer exists or ten seconds pass; after a timeout, the
        // assertions below report the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!mapView.getMapboxMap().getStyle()!!.styleLayerExists("LAYER_WINDOW_ID${walk._id}") &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        walks.forEach { assertEquals(true, mapView.getMapboxMap().getStyle()!!.styleSourceExists("SOURCE_COLLECTION_PIN_ID${it._id}")) }

        val pin = Point.fromLngLat(walk.centerCoord.longitude, walk.centerCoord.latitude)
        controller.moveCamera(pin)
        // The pin's icon is drawn 33 px up and left of its point: the tap lands there.
        val map = mapView.getMapboxMap()
        val px = map.pixelForCoordinate(pin)
        // queryPoint takes map coordinates, so the shifted pixel is turned back into a coordinate.
        // For example, a pin drawn at pixel (540, 960) is queried at (507, 927).
        controller.layerRegistry.queryPoint(map.coordinateForPixel(ScreenCoordinate(px.x - 33, px.y - 33)), map)
        // Runs the click dispatch so that tapped holds the id before the assertion.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(walk._id), tapped)
    }
}
