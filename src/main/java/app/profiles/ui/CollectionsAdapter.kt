/*
 * Shows collection cards and an optional trailing progress row from one list held by the
 * ItemListAdapter base. That list mixes CollectionModel entries with the ItemType.PROGRESS marker.
 * getItemViewType, onCreateViewHolder and bindRow tell the two kinds apart by enum ordinal: cards
 * get a full holder and the marker gets an empty one. Binding a card fills the cover, title,
 * place, rating and a purchase button whose state depends on price, sell flag and the logged-in
 * user's purchases, and binding the final card notifies the load-more listener. Width is applied
 * when a card view is created and spacing when the adapter is attached, so both must be set before
 * then.
 */
package app.profiles.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import app.adapter.ItemListAdapter
import app.adapter.ItemViewHolder
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardActionBinding
import app.echoes.map.ViewExtensions.loadImageCropped
import app.echoes.map.ViewExtensions.setDebouncedClickListener
import app.echoes.map.ViewExtensions.setVisibleOrGone
import app.res.DrawableIds
import app.res.StringIds
import app.res.StringRes
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.model.PurchasedModel

class CollectionsAdapter : ItemListAdapter<ItemViewHolder>() {
    /**
     * -1 keeps the width from the card layout; any other value overrides it in applyItemWidth.
     */
    private var itemWidth = -1
    private var textColor: Int? = null
    private var listener: CollectionListener? = null
    private var loadMoreListener: LastItemListener? = null
    private var spacing = 0
    private val separatorPaint = Paint()

    enum class ItemType(val code: Int) {
        DEFAULT(1),
        PROGRESS(2)
    }

    interface CollectionListener {
        fun onItemClick(view: View, collection: CollectionModel)
        fun onDownloadClick() {}
    }

    interface LastItemListener {
        fun onLastItemBound(position: Int)
    }

    fun setTextColor(textColor: Int) {
        this.textColor = textColor;
    }

    fun setSpacing(spacing: Int) {
        this.spacing = spacing
    }

    fun setSeparatorColor(color: Int) {
        separatorPaint.color = color
    }

    /**
     * Rows are set apart by the spacing, drawn in the separator colour.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The decoration is added only if spacing is already positive at attach time. A later
        // setSpacing changes the gap of a decoration that was added, but it cannot add one.
        if (spacing > 0) recyclerView.addItemDecoration(SeparatorDecoration())
    }

    inner class SeparatorDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Reserves spacing pixels below every child, including the last one.
            outRect.bottom = spacing
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // Fills the reserved strip with separatorPaint. A child whose bottom is at 200
                // with spacing 8 gets a rectangle from y 200 to 208 across its width.
                c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + spacing).toFloat(), separatorPaint)
            }
        }
    }

    fun setItemWidth(width: Int) {
        this.itemWidth = width
    }

    fun setListener(listener: CollectionsAdapter.CollectionListener) {
        this.listener = listener;
    }

    fun setLoadMoreListener(listener: CollectionsAdapter.LastItemListener) {
        this.loadMoreListener = listener;
    }

    override fun findPosition(item: Any): Int {
        var index = -1
        if(item !is CollectionModel) {
            return index
        }

        var position = 0
        // Counts only CollectionModel entries, so the result is an index among collections,
        // matched by _id rather than by equality, and any progress marker is skipped. A
        // non-collection argument or an id that is not found returns -1.
        val it = items.filterIsInstance(CollectionModel::class.java).iterator()
        while (it.hasNext()) {
            if(it.next()._id == item._id) {
                index = position
                break
            }
            position++
        }
        return index
    }

    private fun applyItemWidth(view: View): ViewGroup.LayoutParams? {
        var layoutParams: ViewGroup.LayoutParams? = null
        if (itemWidth != -1) {
            layoutParams = view.layoutParams
            layoutParams.width = itemWidth
        }
        return layoutParams
    }

    private fun notifyIfLastItem(position: Int) {
        // With ten items, binding position 9 fires onLastItemBound(9). This runs only for card
        // rows, so when the progress marker is last, no card binding triggers it.
        if (position == itemCount - 1) {
            loadMoreListener?.onLastItemBound(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses ordinal (DEFAULT 0, PROGRESS 1), not code. onCreateViewHolder and bindRow also
        // compare against ordinal, so a change here must be made in all three places.
        return if (items[position] == ItemType.PROGRESS) {
            ItemType.PROGRESS.ordinal
        } else {
            ItemType.DEFAULT.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val viewHolder: ItemViewHolder
        if (viewType == ItemType.PROGRESS.ordinal) {
            val view = inflateView(StringIds.progress_item, parent)
            viewHolder = ProgressViewHolder(view)
        } else {
            val view = inflateView(StringIds.card_action, parent)
            // A null result means itemWidth is unset, and the inflated layout params are kept.
            val layoutParams = applyItemWidth(view)
            if (layoutParams != null) {
                view.layoutParams = layoutParams
            }
            viewHolder = CollectionItemViewHolder(view)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindRow(holder, position)
    }

    fun bindRow(holder: ItemViewHolder, position: Int) {
        val viewHolderType = holder.itemViewType
        if (viewHolderType == ItemType.DEFAULT.ordinal) {
            holder.bind(items[position])
            notifyIfLastItem(position)
        } else if (viewHolderType == ItemType.PROGRESS.ordinal) {
            holder.bind(items[position])
        }
    }

    fun showProgress() {
        // Appends the marker through the base class. removeProgress and hasProgress find it with
        // indexOf, so each removeProgress call removes only the first marker.
        addItem(ItemType.PROGRESS)
    }

    fun removeProgress() {
        val progressIndex = items.indexOf(ItemType.PROGRESS)
        if (progressIndex != -1) {
            removeItem(progressIndex)
        }
    }

    fun hasProgress(): Boolean {
        val progressIndex = items.indexOf(ItemType.PROGRESS)
        return progressIndex != -1
    }

    inner class ProgressViewHolder(itemView: View) :
        ItemViewHolder(itemView) {
        override fun bind(item: Any) {
        }
    }

    inner class CollectionItemViewHolder(itemView: View) :
        ItemViewHolder(itemView) {
        private val binding = CardActionBinding.bind(itemView);
        /**
         * Assigned in bind before the click listeners are attached, so no listener can read it
         * before it is set.
         */
        private lateinit var item: CollectionModel

        private fun setupClickListeners() {
            // Listeners are set again on every bind and read item only when clicked, so a recycled
            // holder reports its current collection, together with the cover view.
            itemView.setDebouncedClickListener {
                listener?.onItemClick(binding.ivCover, item)
            }

            binding.actionButton.setOnClickListener { view: View? ->
                if (isSellable()) {
                    listener?.onDownloadClick()
                }
            }
        }

        private fun bindDetails() {
            // Downloaded collections request the cover with no argument, while others pass 600 to
            // getCoverUrlOrPath. Both fall back to the cover placeholder.
            if (item.downloadStateEnum == EchoesDownloadStatus.DOWNLOADED) {
                binding.ivCover.loadImageCropped(
                    item.getCoverUrlOrPath(),
                    DrawableIds.cover_placeholder
                )
            } else {
                binding.ivCover.loadImageCropped(
                    item.getCoverUrlOrPath(600),
                    DrawableIds.cover_placeholder
            )
            }
            binding.detailText.text = item.mTitle
            binding.tvPlace.setVisibleOrGone(!item.mPlaceShortName.isNullOrEmpty())
            binding.tvPlace.text = item.mPlaceShortName

            binding.subtitleText.text = item.rating.toString();
            binding.ivDownloaded.setVisibleOrGone(item.downloadStateEnum == EchoesDownloadStatus.DOWNLOADED)
            bindPurchaseButton()

            this.applyTextColor()
        }

        private fun isSellable(): Boolean {
            // Sellable needs both a non-empty price and the sell flag, so a price with sell set to
            // false counts as not sellable.
            var sellable = !item.price.isNullOrEmpty();
            if (sellable) {
                sellable = item.sell
            }

            return sellable
        }

        private fun isPurchased(): Boolean {
            val user = DatabaseHandler.getLoggedInUser()
            val sku = item.iap?.google
            val purchase: PurchasedModel?
            purchase = user?.purchases?.find { p -> p.sku == sku }
            return purchase != null
        }

        private fun applyTextColor() {
            // If no colour was set, the title keeps the colour from the layout.
            textColor?.let {
                binding.detailText.setTextColor(it)
            }
        }

        private fun bindPurchaseButton() {
            // Three states: sellable and purchased gives a disabled button with the purchased
            // text, sellable and not purchased gives an enabled button showing the price, and any
            // other item shows the free text.
            if (isSellable()) {
                if (isPurchased()) {
                    binding.actionButton.isEnabled = false;
                    binding.actionButton.text = itemView.context.getString(StringRes.purchased)
                } else {
                    binding.actionButton.isEnabled = true
                    binding.actionButton.text = item.price
                }

            } else {
                binding.actionButton.text = itemView.context.getString(StringRes.free)
                binding.actionButton.setVisibility(View.VISIBLE);
            }
        }

        override fun bind(item: Any) {
            // The cast throws for a non-collection; bindRow sends only items whose view type is
            // DEFAULT to this holder.
            this.item = item as CollectionModel
            bindDetails()
            setupClickListeners()
        }
    }
}
