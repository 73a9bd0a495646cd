/*
 * Extends EchoesPlayerStream with a factory for ExoPlayers set up for music with automatic
 * spatialization, using the engine as the builder's Context.
 */
package xyz.dalsanix.core.core.player.spatial

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.player.EchoesPlayerStream
import xyz.dalsanix.core.data.model.ElementModel

class SpatialAudioPlayer(
    private val act: EchoesEngine,
    override var url: String,
    volume: Float,
    element: ElementModel,
    name: String
) : EchoesPlayerStream(
    act, url, volume, element, name
) {
    private val uAmpAudioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_AUTO)
        .build()

    /**
     * Passing true lets ExoPlayer handle audio focus itself, and noisy handling pauses playback
     * when output becomes noisy, such as headphones being unplugged.
     */
    fun buildPlayer(): ExoPlayer = ExoPlayer.Builder(act)
        .setAudioAttributes(uAmpAudioAttributes, true)
        .setHandleAudioBecomingNoisy(true)
        .build()

}
