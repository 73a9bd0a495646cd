/*
 * Holds one process-wide flag that only show and hide can change; calls are not counted, so one
 * hide undoes any number of shows.
 */
package app.echoes.map

/**
 * The app-wide progress state: screens show it while they wait for the server and hide it when
 * the answer is in.
 */
object ProgressIndicator {
    var visible = false
        private set

    fun show() {
        visible = true
    }

    fun hide() {
        visible = false
    }
}
