/*
 * Keeps a RecyclerView's rows in one mutable list and tells the view what changed after each edit.
 * Subclasses supply holders, inflating rows with inflateView, and each holder binds one item.
 * setItems and its aliases replace the list and reset pages and the loading flag; addItems and
 * appendItems add to it, count one more page and clear the flag.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list adapters: holds the rows (models and marker items) and the paging state.
 */
abstract class ItemListAdapter<T> : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * Typed Any so models and marker rows share one list; a row's index here is its adapter
     * position.
     */
    val items: MutableList<Any> = mutableListOf()

    /** Pages appended since the list was last set. */
    var pages = 0
        private set

    private var loading = false

    override fun getItemCount() = items.size

    open fun findPosition(item: Any) = items.indexOf(item)

    fun addItem(item: Any) {
        items.add(item)
        // Notifies at the new last index: with 3 rows before, the item lands at 3.
        notifyItemInserted(items.size - 1)
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setItems(list: List<Any>) {
        items.clear()
        items.addAll(list)
        pages = 0
        loading = false
        notifyDataSetChanged()
    }

    fun addItems(list: List<Any>) {
        items.addAll(list)
        pages++
        loading = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun replaceItems(list: List<Any>) = setItems(list)

    fun appendItems(list: List<Any>) = addItems(list)

    fun setCollections(list: List<Any>) = setItems(list)

    fun setProfiles(list: List<Any>) = setItems(list)

    fun updateCollection(item: Any) {
        val position = findPosition(item)
        // findPosition gives -1 for an absent item, so an unknown one changes nothing; a match is
        // replaced in place.
        if (position != -1) {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    /** Marks a next page as requested, until the next list arrives. */
    fun startLoading() {
        loading = true
    }

    fun hasLoaded() = loading

    fun isFinished() = !loading

    protected fun inflateView(@LayoutRes layoutRes: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}

abstract class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: Any)
}
