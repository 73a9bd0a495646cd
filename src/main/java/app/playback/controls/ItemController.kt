/*
 * Pairs an EchoItemListener with an item-click callback; the factory hides the concrete class, and
 * each click forwards the item unchanged to the supplied lambda.
 */
package app.playback.controls

import app.echoes.EchoItemListener
import app.echoes.GarlaNorItemModel

interface ItemController {
    val controller: EchoItemListener
    fun onItemClick(item: GarlaNorItemModel)

    companion object ItemControllerFactory {
        fun create(
            seekBarController: EchoItemListener,
            doOnClick: (GarlaNorItemModel) -> Unit
        ): ItemController {
            // Both arguments are kept as given, so the listener exposed as controller is the same
            // instance passed in here.
            return ItemControllerImpl(seekBarController, doOnClick)
        }

        private class ItemControllerImpl(
            override val controller: EchoItemListener,
            private val doOnClick: (GarlaNorItemModel) -> Unit
        ) : ItemController {

            override fun onItemClick(item: GarlaNorItemModel) {
                doOnClick(item)
            }
        }
    }
}
