/*
 * Binds one echo row: title, markdown description, thumbnail, a player control and a MotionLayout
 * that moves between collapsed and expanded constraint sets. bind fills the views and sets the
 * transition direction from item.isExpanded. bindPlayer then sends playback taps to ItemController
 * and expand or collapse taps to EchoItemMenuListener. Its transition callbacks animate the
 * description's line limit, and they keep the shared bound flag true while a transition runs, so
 * bind skips rebinding mid-animation.
 */
package app.echoes2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerBinding
import app.echoes.GarlaNorItemModel
import app.echoes.map.ViewExtensions.loadMediaOrImage
import app.echoes.menu.EchoItemMenuListener
import app.playback.controls.ItemController
import app.res.R
import app.util.MarkdownUtils.renderMarkdown
import app.util.ViewAnimationUtils.animateMaxLines
import app.util.ViewAnimationUtils.doOnEnd
import app.util.ViewAnimationUtils.doOnStart
import app.util.ViewAnimationUtils.hide
import app.util.ViewAnimationUtils.show

class EchoViewHolder(
    itemView: View,
    private val itemListener: ItemController?,
    private val playerListener: EchoItemMenuListener?
) : RecyclerView.ViewHolder(itemView) {
    private val binding = PlayerBinding.bind(itemView)

    /**
     * Set true in the transition start callback and false in the end callback; while it is true,
     * bind returns without touching any view.
     */
    private var bound = false

    /**
     * Checks which constraint set is the transition's start and moves to the other end, so the
     * result depends on the direction bind last set.
     */
    private fun toggleCollapsed() = with(binding) {
        if (motionLayout.startState == R.id.collapsedConstraints)
            motionLayout.transitionToEnd()
        else motionLayout.transitionToStart()

    }

    private fun toggleExpanded() = with(binding) {
        if (motionLayout.endState == R.id.expandedConstraints)
            motionLayout.transitionToStart()
        else motionLayout.transitionToEnd()
    }

    private fun bindPlayer(item: GarlaNorItemModel) {
        with(binding.playerView) {
            btnPlayOrPause.setOnClickListener {
                itemListener?.onItemClick(item)
            }

            setOnStartTrackingTouch {
                itemListener?.controller?.onClear(item)
            }

            setOnStopTrackingTouch { position ->
                itemListener?.controller?.onSeek(item, position)
            }
        }
        with(binding){
            backButton.setOnClickListener {
                // Branches on the item's stored flag, not on the layout's current state; the
                // subtitle goes multi-line before expanding and back to single-line on collapse.
                if (!item.isExpanded) {
                    subtitleText.isSingleLine = false
                    toggleExpanded()
                    playerListener?.onSelect(item)
                } else {
                    playerListener?.onDeselect(item)
                    subtitleText.isSingleLine = true
                    toggleCollapsed()
                }
            }

            motionLayout.doOnStart {
                bound = true

                if (!item.isExpanded) {
                    // Shrinks from the current rendered line count to 2 over 350 ms; for example,
                    // 7 lines drop to 2.
                    val animateFrom = binding.tvDescription.lineCount
                    val animateTo = 2
                    binding.tvDescription.animateMaxLines(
                        animateFrom,
                        animateTo,
                        350L
                    )
                }
            }

            motionLayout.doOnEnd {
                bound = false
                if (item.isExpanded) {
                    val animateFrom = 2
                    val animateTo = 500
                    binding.tvDescription.animateMaxLines(
                        animateFrom,
                        animateTo,
                        350L
                    )
                }
            }
        }
    }

    fun bind(item: GarlaNorItemModel): Unit = with(binding) {
        if(bound) return

        subtitleText.text = item.echoesData.title
        tvDescription.text = item.echoesData.content.renderMarkdown(itemView.context)
        thumbnail.loadMediaOrImage(item.echoesData.logo, R.drawable.echoes_note)
        motionLayout.transitionToEnd()
        // Expanded rows start from the expanded set with 500 lines, and collapsed rows from the
        // collapsed set with 2 lines, matching the limits the transition callbacks animate
        // between.
        if (item.isExpanded) {
            motionLayout.setTransition(
                R.id.expandedConstraints,
                R.id.collapsedConstraints
            )
            tvDescription.maxLines = 500
        } else {
            motionLayout.setTransition(
                R.id.collapsedConstraints,
                R.id.expandedConstraints
            )
            tvDescription.maxLines = 2
        }
        playerView.setUpState(item.playerViewState)
        playerView.requestLayout()
        if (item.echoesData.hide_player) {
            playerView.ctnPlayer.hide()
        } else playerView.ctnPlayer.show()
        // Runs on every bind, so a recycled holder's listeners are reassigned to the current item.
        bindPlayer(item)
    }
    companion object COMPANION
}
