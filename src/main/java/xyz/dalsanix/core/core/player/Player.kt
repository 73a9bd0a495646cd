/*
 * The engine preloads each echo player, optionally starting it, and sets its gain, with timeMs
 * defaulting to 0.
 */
package xyz.dalsanix.core.core.player

/**
 * What the engine asks of every player of an echo.
 */
interface Player {
    fun preload(autoStart: Boolean = false)

    fun setGain(value: Float, timeMs: Long = 0)
}
