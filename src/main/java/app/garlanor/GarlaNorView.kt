/*
 * Callbacks a GarlaNor presenter uses to drive its screen: show the whole item list, change one
 * item's state or redraw it, and reset.
 */
package app.garlanor

import app.base.MvpView
import app.echoes.GarlaNorItemModel

interface GarlaNorView : MvpView {
    fun showItems(items: List<GarlaNorItemModel>)
    fun updateItemState(item: GarlaNorItemModel)
    fun refreshItem(item: GarlaNorItemModel)
    fun reset()
}
