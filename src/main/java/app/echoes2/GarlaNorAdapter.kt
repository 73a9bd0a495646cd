/*
 * Feeds a RecyclerView with one title header followed by echo rows, so adapter position p maps to
 * items[p - 1]. The listeners are stored here and handed to each EchoViewHolder when it is
 * created. They should therefore be set before the list first lays out, because holders created
 * earlier keep the old ones.
 */
package app.echoes2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.echoes.GarlaNorItemModel
import app.echoes.menu.EchoItemMenuListener
import app.playback.controls.ItemController
import app.res.R

class GarlaNorAdapter(private var mTitle: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: MutableList<GarlaNorItemModel> = ArrayList()
    private var playerListener: EchoItemMenuListener? = null
    private var itemListener: ItemController? = null

    /**
     * Appends without notifying the RecyclerView; replaceItems is the variant that triggers a full
     * refresh.
     */
    fun addItems(echoes: List<GarlaNorItemModel>) {
        items.addAll(echoes)
    }

    fun replaceItems(items: List<GarlaNorItemModel>) {
        this.items.clear()
        addItems(items)
        notifyDataSetChanged()
    }

    fun setPlayerListener(listener: EchoItemMenuListener?) {
        this.playerListener = listener
    }

    fun setItemListener(listener: ItemController?) {
        this.itemListener = listener
    }

    /**
     * Replaces the entry at the item's own index without notifying; that index must already exist
     * in the list, or set throws.
     */
    fun updateItem(echoesData: GarlaNorItemModel) {
        items[echoesData.index] = echoesData
    }

    fun updateAndInsertNext(echoesData: GarlaNorItemModel) {
        items[echoesData.index] = echoesData
        // Adds one for the header: an item with index 3 is redrawn at adapter position 4.
        notifyItemChanged(echoesData.index + 1, echoesData)
    }

    override fun getItemCount(): Int {
        // The extra slot is the header at position 0.
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if(position == 0) ViewType.HEADER.ordinal
        else ViewType.ITEM.ordinal
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is EchoViewHolder) viewHolder.bind(items[position - 1])
        else if (viewHolder is HeaderViewHolder) viewHolder.bindTitle(mTitle)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ViewType.HEADER.ordinal)
            HeaderViewHolder(
                LayoutInflater.from(viewGroup.context).inflate(R.layout.item_title_header, viewGroup, false)
            )
        else EchoViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_echo, viewGroup, false),
            itemListener,
            playerListener
        )
    }

    private enum class ViewType {
        HEADER,
        ITEM
    }
}
