/*
 * Paired callbacks for selecting and deselecting an item, each receiving the item itself.
 */
package app.echoes.menu

import app.echoes.GarlaNorItemModel

interface EchoItemMenuListener {
    fun onSelect(item: GarlaNorItemModel)
    fun onDeselect(item: GarlaNorItemModel)
}
