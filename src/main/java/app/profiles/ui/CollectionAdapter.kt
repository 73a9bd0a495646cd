/*
 * Shows collection rows with a title, plain-text description, place name, optional price and
 * image, and reports row clicks to one listener. setItems replaces the data and redraws every row.
 * onBindViewHolder gives each holder its model and whether it is the final row, which decides
 * which of two dividers is shown. Every row reads and writes one adapter-wide click timestamp, so
 * a click on any row blocks clicks on all rows for the debounce window.
 */
package app.profiles.ui

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.DividedRowBinding
import app.echoes.map.MarkdownRenderer
import app.echoes.map.ViewExtensions.loadMediaOrImage
import app.res.StringIds
import xyz.dalsanix.core.data.model.CollectionModel

/**
 * CollectionAdapter
 *
 * It's an adapter class that is responsible for providing views that
 * represent your data set.
 */
class CollectionAdapter : RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>() {
    private var items: ArrayList<CollectionModel> = ArrayList()
    private var listener: ItemClickListener? = null
    /**
     * Debounce window in milliseconds, compared with differences of elapsedRealtime.
     */
    private val debounceMs = 1000
    private var lastClickTime = 0L

    interface ItemClickListener {
        fun onItemClick(view: View, collection: CollectionModel)
    }

    fun setItems(items: List<CollectionModel>) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter
        // until setItems is called again.
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    open inner class CollectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DividedRowBinding.bind(itemView)

        private var item: CollectionModel? = null

        init {
            itemView.setOnClickListener { view ->
                val now = SystemClock.elapsedRealtime()
                // Strict comparison: with the last accepted click at 5000 ms, a click at 5800
                // gives 800 and is ignored, while a click at 6100 gives 1100, is accepted and
                // becomes the new reference time.
                if (now - lastClickTime > debounceMs) {
                    lastClickTime = SystemClock.elapsedRealtime()
                    listener?.onItemClick(view, item as CollectionModel)
                }
            }
        }

        fun bind(collection: CollectionModel, isLastItem: Boolean) {
            this.item = collection
            binding.detailText.text = collection.mTitle
            binding.detailText.text = collection.mTitle
            binding.titleText.text = MarkdownRenderer.getInstance().toPlainText(collection.mDescription)
            binding.valueText.text = collection.mPlaceShortName
            binding.firstDivider.visibility = if (isLastItem) View.GONE else View.VISIBLE
            binding.secondDivider.visibility = if (isLastItem) View.VISIBLE else View.GONE
            // The price shows only when the collection is for sale and has a price. The else
            // branch hides and clears the text so a recycled row does not keep an earlier price.
            if (collection.sell && collection.price != null) {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = collection.price
            } else {
                binding.subtitleText.visibility = View.GONE
                binding.subtitleText.text = ""
            }
            // An empty image string skips the load call.
            if(collection.mImage.isNotEmpty()) {
                binding.rowImage.loadMediaOrImage(collection.mImage)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(StringIds.dividedRow, parent, false)
        return CollectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val collectionModel = items[position]
        // With three items only position 2 is last, so that row hides the first divider and shows
        // the second.
        val isLastItem = position == itemCount - 1
        holder.bind(collectionModel, isLastItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
