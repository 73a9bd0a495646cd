/*
 * Applies one screen state of the collection detail view to a MainScreenBinding, with one subclass
 * of this sealed hierarchy per state. A caller picks a renderer and calls render with the binding,
 * the ActionStartController that button taps go to, and the DownloadAction used for quality
 * selection. It may also call bindSwipeRefresh to set the pull-to-refresh behaviour.
 * SkeletonRenderer and CollectionDetailRenderer share one mutable Skeleton list: the first fills
 * it while loading, and the second restores the views and empties it. The download renderers read
 * and change the save button's enabled flag, so the result of a render depends on which renderer
 * ran before it.
 */
package features.collection

import android.content.Context
import android.content.res.ColorStateList
import android.text.format.Formatter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.MainScreenBinding
import app.echoes.map.ViewExtensions
import app.echoes.map.ViewExtensions.show
import app.echoes.map.ViewExtensions.loadMediaOrImage
import app.echoes.map.ViewExtensions.loadImageCropped
import app.echoes.map.ViewExtensions.hide
import app.notification.TextFormatter
import app.res.ColorIds
import app.res.DimenIds
import app.res.DrawableIds
import app.res.FontIds
import app.res.StringRes
import app.util.MarkdownUtils.renderMarkdown
import app.util.MarkdownUtils.toHtmlSpanned
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.PackageQuality

// Renders one state of the collection detail screen onto its binding.
sealed class CollectionStateRenderer {
    /**
     * Each implementation changes only the views it touches and leaves the rest of the binding as
     * earlier renders left it. Not every renderer uses all three arguments.
     */
    abstract fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction)
    /**
     * By default this is a no-op, so the refresh layout keeps whatever enabled flag and listener
     * it already had.
     */
    open fun bindSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout, actions: CollectionActions) = Unit

    // Download offered: download button visible, progress and downloaded marker hidden, refresh enabled again.
    class DownloadAvailableRenderer : CollectionStateRenderer() {
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            binding.contentBinding.btnDownloaded.hide()
            binding.contentBinding.pbDownload.hide()
            binding.contentBinding.btnDownload.show()
            // Re-enables the button and restores the active tint, undoing what
            // DownloadingStateRenderer sets while a download runs.
            binding.contentBinding.saveButton.isEnabled = true
            binding.contentBinding.saveButton.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.contentBinding.saveButton.context,
                        ColorIds.buttonActive,
                    ),
                )
            // Turns refresh back on after the downloading renderers disabled it, and stops any
            // refresh indicator still spinning.
            binding.refreshLayout.isEnabled = true
            binding.refreshLayout.isRefreshing = false
        }
    }

    // Loading: skeletons over the content views; pull-to-refresh disabled.
    class SkeletonRenderer(
        private val skeletonViewList: MutableList<Skeleton>,
    ) : CollectionStateRenderer() {
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            with(binding.contentBinding) {
                // Each call appends new Skeleton objects to the shared list, which only
                // CollectionDetailRenderer.hideSkeletons clears. Rendering this state twice
                // without a detail render in between leaves two skeletons per view in the list.
                skeletonViewList.add(tvTitle.createSkeleton())
                skeletonViewList.add(tvPlace.createSkeleton())
                skeletonViewList.add(tvDescription.createSkeleton())
                skeletonViewList.add(ivOwner.createSkeleton())
                skeletonViewList.add(tvOwnerName.createSkeleton())
            }
            skeletonViewList.add(binding.placeholderImage.createSkeleton())
            // Refresh stays off until a later renderer (detail, download available, or
            // bindSwipeRefresh) enables it again.
            binding.refreshLayout.isEnabled = false
        }
    }

    // Loaded collection: removes skeletons and binds cover, title, description, size, creator and the play button.
    abstract class CollectionDetailRenderer(
        private val collectionModel: CollectionModel,
        private val skeletonViewList: MutableList<Skeleton>,
    ) : CollectionStateRenderer() {
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            // Skeletons must be removed before the real content is bound. Otherwise the views keep
            // showing their loading placeholders.
            binding.refreshLayout.hideSkeletons()
            binding.placeholderImage.loadMediaOrImage(collectionModel.getCoverUrlOrPath(), DrawableIds.placeholderCover)
            binding.contentLayout.show()
            binding.contentBinding.tvTitle.text = collectionModel.mTitle
            // The description is rendered as Markdown with the text view's context, not assigned
            // as plain text.
            binding.contentBinding.tvDescription.text = collectionModel.mDescription.renderMarkdown(binding.contentBinding.tvDescription.context)
            // The total size of the collection becomes the download button's label. See
            // bindFileSize for the zero case.
            binding.contentBinding.btnDownload.bindFileSize(collectionModel.sumSize)
            collectionModel.bindCreator(binding.contentBinding.ivOwner, binding.contentBinding.tvOwnerName)
            collectionModel.bindWalkCount(binding.contentBinding.tvOwnerWalks, binding.contentBinding.llOwner)
            binding.contentBinding.saveButton.text = TextFormatter.getTextOrEmpty(binding.contentLayout.context, StringRes.stringPlay)
            binding.contentBinding.saveButton.icon = ContextCompat.getDrawable(binding.contentBinding.saveButton.context, DrawableIds.iconPlay)
            // The badge is only shown here and never hidden, so it stays visible if a later render
            // binds a non-premium collection on the same binding.
            if (collectionModel.premium) binding.contentBinding.selectedBadge.show()
            // Replaces any earlier click listener on the save button, so a play tap goes to play
            // or playThreeD depending on is3d.
            binding.contentBinding.saveButton.setOnClickListener {
                onPlayClick(actionStartController)
            }
        }

        /**
         * Unlike the default states, which call retry, pulling to refresh on a loaded collection
         * calls reload.
         */
        override fun bindSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout, actions: CollectionActions) {
            swipeRefreshLayout.isEnabled = true
            swipeRefreshLayout.setOnRefreshListener {
                actions.reload()
            }
        }

        private fun onPlayClick(actionStartController: ActionStartController) {
            if (collectionModel.is3d) actionStartController.playThreeD() else actionStartController.play()
        }

        private fun CollectionModel.bindCreator(ownerImageView: ImageView, ownerNameView: TextView) {
            ownerImageView.loadImageCropped(creatorImageUrl, DrawableIds.placeholderAvatar)
            ownerNameView.text = creatorName
        }

        // Shows the creator's walk count, or the "no walks" text when there are none.
        private fun CollectionModel.bindWalkCount(walksView: TextView, ownerRow: View) {
            // A null count is treated as 0. For example, null or 0 gives the no-walks text, while
            // 3 formats stringWalkCount with 3.
            val count = countCreatorWalks ?: 0
            walksView.text = if (count != 0) {
                walksView.context.getString(StringRes.stringWalkCount, count)
            } else {
                walksView.context.getString(StringRes.stringNoWalks)
            }
            // The owner row is shown in both branches, so it becomes visible once any collection
            // is bound.
            ownerRow.show()
        }

        // Short file size as button text; no text and no drawable padding when the size is 0.
        private fun Button.bindFileSize(sizeBytes: Long) {
            // At 0 bytes the label is cleared and the drawable padding is set to 0, so the icon is
            // not offset next to empty text.
            if (sizeBytes == 0L) {
                compoundDrawablePadding = 0
                text = null
            } else {
                // Formatter picks the unit and rounding for the current locale from the raw byte
                // count.
                text = Formatter.formatShortFileSize(context, sizeBytes)
            }
        }

        /**
         * Declared as a SwipeRefreshLayout extension so that it can also stop the refresh
         * indicator after the skeletons are gone.
         */
        private fun SwipeRefreshLayout.hideSkeletons() {
            skeletonViewList.forEach { it.showOriginal() }
            // Clearing the list is what lets the next SkeletonRenderer start from an empty list.
            skeletonViewList.clear()
            isRefreshing = false
        }
    }

    // Place collection: adds the 3D info button and the place label on top of the detail binding.
    class PlaceCollectionDetailRenderer(private val collectionModel: CollectionModel, skeletonViewList: MutableList<Skeleton>) :
        CollectionDetailRenderer(collectionModel, skeletonViewList) {
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            // The base render runs first, and the lines below then override its save button text,
            // icon and click listener.
            super.render(binding, actionStartController, downloadAction)
            with(binding.contentBinding) {
                saveButton.text = TextFormatter.getTextOrEmpty(saveButton.context, StringRes.stringPlay)
                saveButton.icon = ContextCompat.getDrawable(saveButton.context, DrawableIds.iconDownload)
                if (collectionModel.is3d) {
                    btnAboutSound3D.show()
                } else {
                    btnAboutSound3D.hide()
                }
                // For 3D collections the label comes from placeLabel, which falls back to the
                // no-place text when the name is null or empty. Otherwise the raw short name is
                // used, with null becoming "". Both are parsed as HTML.
                tvPlace.text =
                    (
                        if (collectionModel.is3d) {
                            tvPlace.context.placeLabel(collectionModel.mPlaceShortName)
                        } else {
                            collectionModel.mPlaceShortName.orEmpty()
                        }
                    ).toHtmlSpanned()
                // Set again after super.render so the listener from this class is the one that
                // stays on the button.
                saveButton.setOnClickListener {
                    onPlayClick(actionStartController)
                }
            }
        }

        private fun onPlayClick(actionStartController: ActionStartController) {
            if (collectionModel.is3d) actionStartController.playThreeD() else actionStartController.play()
        }

        // Formatted label with the place name, or the fallback text when the name is missing.
        private fun Context.placeLabel(placeShortName: String?): String =
            if (!placeShortName.isNullOrEmpty()) {
                getString(StringRes.stringPlaceWithName, placeShortName)
            } else {
                getString(StringRes.stringNoPlace)
            }
    }

    // Default state whose action button starts the download.
    class DownloadClickRenderer : DefaultStateRenderer() {
        /**
         * The default state is rendered first, and only then is the save button's listener pointed
         * at startDownload.
         */
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            super.render(binding, actionStartController, downloadAction)
            binding.contentBinding.saveButton.setOnClickListener {
                onDownloadClick(actionStartController)
            }
        }

        private fun onDownloadClick(actionStartController: ActionStartController) {
            actionStartController.startDownload()
        }
    }

    // Enabled action button, download button and progress hidden, downloaded marker shown.
    abstract class DefaultStateRenderer : CollectionStateRenderer() {
        /**
         * Sets the button to the download text and icon, enables it and restores the active tint.
         * This undoes the disabled look left by DownloadingStateRenderer.
         */
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            binding.contentBinding.saveButton.text =
                TextFormatter.getTextOrEmpty(binding.contentBinding.saveButton.context, StringRes.stringDownload)
            binding.contentBinding.saveButton.icon =
                ContextCompat.getDrawable(binding.contentBinding.saveButton.context, DrawableIds.iconDownload)
            binding.contentBinding.btnDownload.hide()
            binding.contentBinding.pbDownload.hide()
            // This must be set back to true. Otherwise the next DownloadingStateRenderer would
            // find the button disabled and skip its setup block.
            binding.contentBinding.saveButton.isEnabled = true
            binding.contentBinding.btnDownloaded.show()
            binding.contentBinding.saveButton.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        binding.contentBinding.saveButton.context,
                        ColorIds.buttonActive,
                    ),
                )
        }

        /**
         * Pull-to-refresh here calls retry, not reload.
         */
        override fun bindSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout, actions: CollectionActions) {
            swipeRefreshLayout.isEnabled = true
            swipeRefreshLayout.setOnRefreshListener {
                actions.retry()
            }
        }
    }

    // One badge per available package quality; tapping the row opens the qualities.
    class QualityBadgesRenderer(private val list: List<PackageQuality>) : CollectionStateRenderer() {
        /**
         * Makes the quality row visible and rebuilds it each time, so rendering twice does not
         * duplicate badges.
         */
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            binding.contentBinding.item.rootLayout.visibility = View.VISIBLE
            binding.contentBinding.item.bodyLayout.removeAllViews()
            list.forEach { quality ->
                binding.contentBinding.item.bodyLayout.addView(
                    binding.contentBinding.item.firstText.createQualityBadge(
                        when (quality) {
                            PackageQuality.GOLDFINCH -> "PREMIUM"
                            PackageQuality.HOOPOE -> "PROFESSIONAL"
                            else -> "BASIC"
                        },
                    ),
                )
            }
            // The whole row is clickable, not each badge on its own.
            binding.contentBinding.item.rootLayout.setOnClickListener {
                onQualitiesClick(actionStartController)
            }
        }

        private fun onQualitiesClick(actionStartController: ActionStartController) {
            actionStartController.openQualities()
        }

        // Builds a badge styled after this template view.
        private fun View.createQualityBadge(text: String): TextView {
            val qualityText =
                TextView(context).apply {
                    // The new TextView is given the template's own LayoutParams object, not a
                    // copy, and it is then edited in place below.
                    layoutParams = this@createQualityBadge.layoutParams
                    val sideMargin = this@createQualityBadge.resources.getDimension(DimenIds.badgePaddingHorizontal).toInt()
                    val paddingY = this@createQualityBadge.resources.getDimension(DimenIds.badgePaddingVertical).toInt()
                    // This cast only works when the template sits in a LinearLayout. Any other
                    // params type throws ClassCastException.
                    val params = layoutParams as LinearLayout.LayoutParams
                    params.marginEnd = sideMargin
                    layoutParams = params
                    // The horizontal dimension is used both as the end margin and as the left and
                    // right padding. The vertical dimension is used for the top and bottom
                    // padding.
                    setPadding(sideMargin, paddingY, sideMargin, paddingY)
                    background = ContextCompat.getDrawable(context, ViewExtensions.qualityToLevel(text))
                    setText(text)
                    setTextColor(ContextCompat.getColor(context, ColorIds.badgeText))
                    typeface = ResourcesCompat.getFont(context, FontIds.badgeFont)
                }
            return qualityText
        }
    }

    // Download running: disabled button with inactive tint and indeterminate progress.
    open class DownloadingStateRenderer : CollectionStateRenderer() {
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            // The button's enabled flag acts as a first-time guard: the setup below runs only when
            // the button is still enabled. Later renders, such as repeated progress updates, skip
            // it and only keep refresh disabled.
            if (binding.contentBinding.saveButton.isEnabled) {
                binding.contentBinding.btnDownload.hide()
                binding.contentBinding.pbDownload.show()
                binding.contentBinding.saveButton.isEnabled = false
                binding.contentBinding.saveButton.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            binding.contentBinding.saveButton.context,
                            ColorIds.buttonInactive,
                        ),
                    )
                binding.contentBinding.saveButton.text =
                    binding.contentBinding.saveButton.context.getString(StringRes.stringDownload)
                // Progress starts as indeterminate. ProgressStateRenderer turns this off right
                // after the base render when a percentage is known.
                binding.contentBinding.pbDownload.isIndeterminate = true
            }
            // Runs on every render, whether or not the guarded setup above ran.
            binding.refreshLayout.isEnabled = false
        }
    }

    // Download running with known progress.
    class ProgressStateRenderer(private val progress: Int) : DownloadingStateRenderer() {
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            // On the first call, super disables the button and sets the bar to indeterminate. The
            // next two lines then switch it to determinate. For example, progress 40 leaves a
            // determinate bar at 40.
            super.render(binding, actionStartController, downloadAction)
            binding.contentBinding.pbDownload.isIndeterminate = false
            // The value is passed through unchecked, so it is read against the progress bar's own
            // max.
            binding.contentBinding.pbDownload.progress = progress
        }
    }

    // Shows the quality container; its button downloads the given quality.
    class PackageQualityRenderer(private val quality: PackageQuality) : CollectionStateRenderer() {
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            binding.contentBinding.header.container.show()
            // The tap is sent to DownloadAction.selectQuality with the quality fixed at
            // construction, not to the ActionStartController.
            binding.contentBinding.header.actionButton.setOnClickListener {
                onQualityClick(downloadAction)
            }
        }

        private fun onQualityClick(downloadAction: DownloadAction) {
            downloadAction.selectQuality(quality)
        }
    }

    // Hides the quality container.
    class QualityHideRenderer(private val quality: PackageQuality) : CollectionStateRenderer() {
        /**
         * Only the container is hidden. The action button's listener from PackageQualityRenderer
         * stays attached.
         */
        override fun render(binding: MainScreenBinding, actionStartController: ActionStartController, downloadAction: DownloadAction) {
            binding.contentBinding.header.container.hide()
        }
    }
}
