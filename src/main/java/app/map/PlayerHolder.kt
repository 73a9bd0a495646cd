/*
 * Wraps a single ExoPlayer that streams one URL at a time. load builds and prepares a fresh player
 * and releases whichever one was held before; the other methods pass their calls on to the current
 * player. Every call uses a safe call, so before load they do nothing and isPlaying reports false.
 */
package app.map

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

/**
 * Holds the ExoPlayer instance and provides control methods for audio playback state.
 *
 * This holder wraps the ExoPlayer with safe accessor methods to check playback state,
 * pause playback, and release resources.
 */
class PlayerHolder {
    companion object

    var player: ExoPlayer? = null
        private set
    
    /**
     * Loads [url] into a new player, releasing the one held before.
     */
    fun load(context: Context, url: String) {
        // The old player is released before it is replaced, so only one player holds playback
        // resources at a time.
        player?.release()
        player = ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            // prepare starts buffering the media but does not begin playback; play must still be
            // called.
            prepare()
        }
    }

    /**
     * Checks if audio is currently playing.
     *
     * @return `true` if the player exists and is currently playing, `false` otherwise
     */
    fun isPlaying() = player?.isPlaying == true
    
    /**
     * Starts playback if the player exists.
     */
    fun play() {
        player?.play()
    }

    /**
     * Pauses audio playback if the player exists.
     */
    fun pause() {
        player?.pause()
    }
    
    /**
     * Releases all resources held by the player.
     * Should be called when the holder is no longer needed.
     */
    fun release() {
        // The reference is kept after release; a later load builds a new player in its place.
        player?.release()
    }
}
