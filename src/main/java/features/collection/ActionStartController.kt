/*
 * Four button callbacks that a screen implements; each takes no arguments and returns nothing.
 */
package features.collection

/** What the walk sheet's buttons ask of the screen. */
interface ActionStartController {
    fun play()
    fun playThreeD()
    fun startDownload()
    fun openQualities()
}
