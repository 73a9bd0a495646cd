/*
 * Callbacks for an item: a seek that carries a Long progress value, and a clear.
 */
package app.echoes

interface EchoItemListener {
    fun onSeek(item: GarlaNorItemModel, progress: Long)
    fun onClear(item: GarlaNorItemModel)
}
