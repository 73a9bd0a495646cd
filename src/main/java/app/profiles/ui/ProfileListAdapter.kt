/*
 * Shows profile cards in a list that can end in a loading row. The list mixes ProfileModel objects
 * with the ItemType.PROGRESS marker. getItemViewType turns each entry into a view type, and
 * onCreateViewHolder and onBindViewHolder pick a holder by that type. Binding the last position
 * calls the load-more listener. showProgress and removeProgress add and drop the marker around
 * page loads. setItemWidth only affects holders created after it is called, because the width is
 * applied at creation.
 */
package app.profiles.ui

import app.echoes.map.ViewExtensions.setDrawableColor
import app.echoes.map.ViewExtensions.loadImageWithCallback
import app.notification.TextFormatter
import app.binding.CardSummaryBinding
import app.res.ColorIds
import app.res.DrawableIds
import app.res.LayoutIds
import app.res.StringRes
import app.adapter.ItemListAdapter
import app.adapter.ItemViewHolder
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.util.Locale
import xyz.dalsanix.core.data.model.ProfileModel

class ProfileListAdapter : ItemListAdapter<Any>() {
  interface ItemClickListener {
    fun onItemClick(item: ProfileModel)
  }

  interface LoadMoreListener {
    fun onLoadMore(position: Int)
  }

  enum class ItemType(val value: Int) {
    DEFAULT(1),
    PROGRESS(2)
  }

  private var itemWidth = -1
  private var itemClickListener: ItemClickListener? = null
  private var loadMoreListener: LoadMoreListener? = null

  /**
   * Searches only the profiles, matched by id, so the index comes from the filtered list. Returns
   * -1 for anything that is not a ProfileModel or has no match.
   */
  override fun findPosition(item: Any): Int {
    if (item !is ProfileModel) return -1
    return items.filterIsInstance<ProfileModel>().indexOfFirst { it.id == item.id }
  }

  fun removeProgress() {
    // Removes only the first marker found and does nothing if there is none.
    items.indexOf(ItemType.PROGRESS).takeIf { it != -1 }?.let { removeItem(it) }
  }

  /**
   * Compares the lists by equals, pair by pair. Three profiles against three profiles plus a
   * marker gives sizes 3 and 4, so the result is false.
   */
  fun hasSameProfiles(profiles: List<ProfileModel>) =
    if (profiles.size == items.size) profiles.zip(items).all { (a, b) -> a == b } else false

  override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
    when (holder.itemViewType) {
      ItemType.DEFAULT.ordinal -> {
        holder.bind(items[i])
        // Progress rows use the other branch, so they never trigger a load.
        maybeLoadMore(i)
      }
      ItemType.PROGRESS.ordinal -> holder.bind(items[i])
    }
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
    if (viewType == ItemType.PROGRESS.ordinal) {
      val itemView = inflateView(LayoutIds.itemProgress, parent)
      ProgressViewHolder(itemView)
    } else {
      val itemView = inflateView(LayoutIds.itemProfile, parent)
      withItemWidth(itemView)?.let(itemView::setLayoutParams)
      ProfileViewHolder(itemView)
    }

  // Requests the next page once the last item is bound
  private fun maybeLoadMore(i: Int) {
    // With 20 items, binding position 19 calls onLoadMore(19).
    if (i == itemCount - 1) loadMoreListener?.onLoadMore(i)
  }

  /**
   * Changes the view's own inflated params in place. Returns null while the width is unset (-1),
   * so the inflated width stays.
   */
  private fun withItemWidth(v: View): ViewGroup.LayoutParams? = if (itemWidth != -1) {
    v.layoutParams.apply { width = itemWidth }
  } else {
    null
  }

  fun setItemWidth(width: Int) {
    itemWidth = width
  }

  fun setItemClickListener(listener: ItemClickListener) {
    itemClickListener = listener
  }

  fun setLoadMoreListener(listener: LoadMoreListener) {
    loadMoreListener = listener
  }

  fun showProgress() {
    addItem(ItemType.PROGRESS)
  }

  override fun getItemViewType(position: Int) = when (items[position]) {
    ItemType.PROGRESS -> ItemType.PROGRESS.ordinal
    else -> ItemType.DEFAULT.ordinal
  }

  inner class ProfileViewHolder(itemView: View) : ItemViewHolder(itemView) {
    private val binding = CardSummaryBinding.bind(itemView)

    private lateinit var item: ProfileModel

    // Alternates the color by row parity
    private fun resolveRowColor() = with(itemView.context) {
      // Reads adapterPosition when it is called, for example inside the cover callback. Position 4
      // gives the even color.
      if (adapterPosition % 2 == 0) ContextCompat.getColor(this, ColorIds.rowEvenColor)
      else ContextCompat.getColor(this, ColorIds.rowOddColor)
    }

    private fun setupClick() = itemView.setOnClickListener { itemClickListener?.onItemClick(item) }

    private fun bindProfile() {
      // Clears the background first, so a recycled card does not show the previous row's tint
      // until the new cover loads.
      binding.ivCover.background = null
      binding.ivCover.loadImageWithCallback(item.mProfilePhoto) {
        // Tints the cover background with the row color
        val drawable = ContextCompat.getDrawable(itemView.context, DrawableIds.coverBackground)
        if (drawable != null) drawable.setDrawableColor(resolveRowColor())
        binding.ivCover.background = drawable
      }
      // All three callbacks set the avatar, so an error drawable or a placeholder (possibly null)
      // replaces the image from the previous binding.
      Glide.with(itemView.context).load(item.mImage)
        .into(object : CustomViewTarget<ImageView, Drawable>(binding.avatarImage) {
          override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
          ) {
            binding.avatarImage.setImageDrawable(resource)
          }

          override fun onLoadFailed(errorDrawable: Drawable?) {
            binding.avatarImage.setImageDrawable(errorDrawable)
          }

          override fun onResourceCleared(placeholder: Drawable?) {
            binding.avatarImage.setImageDrawable(placeholder)
          }
        })

      binding.subtitleText.text = item.name
      binding.titleText.text = item.mDescription
      // For example, 12 public collections shows "12" followed by the lowercased label.
      binding.detailText.text = with(itemView.context) {
        TextFormatter.getStringOrEmpty(this, StringRes.collectionsLabel).lowercase(Locale.getDefault()).let {
          "%d %s".format(item.publicCollections, it)
        }
      }
    }

    public override fun bind(item: Any) {
      // The cast holds because only DEFAULT views get a ProfileViewHolder, and every entry other
      // than the marker maps to DEFAULT.
      this.item = item as ProfileModel
      bindProfile()
      // The listener reads item when clicked, so rebinding sends later clicks to the new profile.
      setupClick()
    }
  }

  inner class ProgressViewHolder(itemView: View) : ItemViewHolder(itemView) {
    public override fun bind(item: Any) = Unit
  }

  companion object
}
