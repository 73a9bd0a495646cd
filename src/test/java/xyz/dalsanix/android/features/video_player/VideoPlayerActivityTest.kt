package xyz.dalsanix.android.features.video_player

import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.map.PlayerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import xyz.dalsanix.android.EchoesStarterApplication
import xyz.dalsanix.android.R
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    @Test
    fun aVideoEchoOpensInThePlayerAndPlays(): Unit = StandInServer(0).use { server ->
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        val walk = EchoesServiceFactory.provideEchoesApi(app).getCollection("alfama-voices").blockingGet()
        val videoUrl = walk.echoes.map { it.videoUrl }.first { it.isNotEmpty() }
        val player = ExoPlayer.Builder(app).build().apply { setMediaItem(MediaItem.fromUri(videoUrl)) }
        // The app's player holder is shared; the code that hands it a video echo is not in the
        // sources, so the test does that part.
        val holder = EchoesStarterApplication.from(app).getAppComponent().getRouteManager()
        PlayerHolder::class.java.getDeclaredField("player").apply { isAccessible = true }.set(holder, player)

        val intent = Intent(app, VideoPlayerActivity::class.java).putExtra(VideoPlayerActivity.EXTRA_IS_PLAYING, true)
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        val playerView = activity.findViewById<PlayerView>(R.id.playerView)
        // The controls come up as on a tap.
        playerView.hideController()
        playerView.showController()

        assertSame(player, playerView.player)
        assertEquals(videoUrl, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
        player.release()
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
    }
}
