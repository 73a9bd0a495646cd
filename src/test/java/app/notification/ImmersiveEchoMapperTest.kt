package app.notification

import android.location.Location
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.playback.Echo
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** The immersive view places each echo of a seed walk by its bearing from the device, turned by the heading. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImmersiveEchoMapperTest {

    private val server = StandInServer(0)

    @After
    fun stop() = server.close()

    @Test
    fun echoesArePlacedByTheirBearingFromTheDevice() {
        val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v2/collections/harbourside-echoes").build())
            .execute().body!!.string()
        val walk = EchoesServiceFactory.makeGson().fromJson(body, CollectionModel::class.java)
        val engine = Robolectric.buildService(EchoesEngine::class.java).get()
        val echoes = walk.echoes.map { Echo(engine, it) }
        val target = echoes[0].centreCoord.toLocation()
        // The device stands 100 m south of the first echo.
        val device = Location("").apply { latitude = target.latitude - 0.0009; longitude = target.longitude }

        val facingNorth = ImmersiveEchoMapper.toImmersiveModels(echoes, 0.0, device)
        val facingEast = ImmersiveEchoMapper.toImmersiveModels(echoes, 90.0, device)

        assertEquals(echoes.map { it._id }, facingNorth.map { it.id })
        assertEquals(0f, facingNorth[0].angle, 1f)
        assertEquals(270f, facingEast[0].angle, 1f)
        assertEquals(100.0, facingNorth[0].distance.toDouble(), 2.0)
    }
}
