package app.echoes2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerBinding
import app.echoes.GarlaNorItemModel
import app.echoes.map.ViewExtensions
import app.echoes.menu.EchoItemMenuListener
import app.playback.controls.ItemController
import app.res.R
import app.util.MarkdownUtils
import app.util.ViewAnimationUtils

class EchoViewHolder(
    itemView: View,
    private val itemListener: ItemController?,
    private val playerListener: EchoItemMenuListener?
) : RecyclerView.F_2(itemView) {
    private val binding = PlayerBinding.bind(itemView)

    /**
     * True from the start to the end of the container transition. While it is true, bind() does
     * nothing.
     */
    private var bound = false

    /**
     * The direction depends on which constraint set is the start state, since bind() swaps start
     * and end according to isExpanded.
     */
    private fun toggleCollapsed() = with(binding) {
        if (mlContainer.startState == R.id.collapsedConstraints)
            mlContainer.F0()
        else mlContainer.D0()

    }

    private fun toggleExpanded() = with(binding) {
        if (mlContainer.endState == R.id.expandedConstraints)
            mlContainer.D0()
        else mlContainer.F0()
    }

    private fun bindPlayer(item: GarlaNorItemModel) {
        with(binding.playerView) {
            btnPlayOrPause.setOnClickListener {
                itemListener?.onItemClick(item)
            }

            onStartTrackingTouch = {
                itemListener?.controller?.onSeekStart(item)
            }

            onStopTrackingTouch = { position ->
                itemListener?.controller?.onSeekEnd(item, position)
            }
        }
        with(binding){
            backButton.setOnClickListener {
                // Uses isExpanded as captured at bind time. The subtitle shows all of its lines
                // only while expanded.
                if (!item.isExpanded) {
                    subtitleText.isSingleLine = false
                    toggleExpanded()
                    playerListener?.onExpand(item)
                } else {
                    playerListener?.onCollapse(item)
                    subtitleText.isSingleLine = true
                    toggleCollapsed()
                }
            }

            ViewAnimationUtils.doOnStart(mlContainer) {
                bound = true

                if (!item.isExpanded) {
                    // For example, a 6-line description animates from 6 down to 2 lines over 350
                    // ms.
                    val animateFrom = binding.tvDescription.lineCount
                    val animateTo = 2
                    ViewAnimationUtils.animateMaxLines(
                        binding.tvDescription,
                        animateFrom,
                        animateTo,
                        350L
                    )
                }
            }

            ViewAnimationUtils.doOnEnd(mlContainer) {
                bound = false
                if (item.isExpanded) {
                    val animateFrom = 2
                    // 500 matches the maxLines that bind() sets for expanded items.
                    val animateTo = 500
                    ViewAnimationUtils.animateMaxLines(
                        binding.tvDescription,
                        animateFrom,
                        animateTo,
                        350L
                    )
                }
            }
        }
    }

    fun bind(item: GarlaNorItemModel): Unit = with(binding) {
        // Rebinding during a running transition is skipped, so the holder keeps showing its
        // previous item.
        if(bound) return

        subtitleText.text = item.echoesData.title
        tvDescription.text = MarkdownUtils.renderMarkdown(
            item.echoesData.content, itemView.context
        )
        ViewExtensions.loadMediaOrImage(
            ivLogo = ivLogo,
            source = item.echoesData.logo,
            placeHolderId = R.drawable.echoes_note
        )
        mlContainer.F0()
        if (item.isExpanded) {
            // The start and end sets are swapped with the expanded state, and maxLines is set
            // directly to match without animating.
            mlContainer.z0(
                R.id.expandedConstraints,
                R.id.collapsedConstraints
            )
            tvDescription.maxLines = 500
        } else {
            mlContainer.z0(
                R.id.collapsedConstraints,
                R.id.expandedConstraints
            )
            tvDescription.maxLines = 2
        }
        playerView.setUpState(item.playerViewState)
        playerView.requestLayout()
        if (item.echoesData.hide_player) {
            ViewAnimationUtils.hide(playerView.getCtnPlayer())
        }
        // Listeners are reassigned on each bind so their lambdas capture the current item.
        bindPlayer(item)
    }
    companion object COMPANION
}
