/*
 * Places blob views inside a frame, keyed by string id. The first update for an id creates the
 * view, sets its idle or active state, and positions it at once. Later updates start an animation
 * through the shared BlobAnimations builder. A per-view isUpdating flag drops any update that
 * arrives while that view's animation is still running, and the onFinished callback clears the
 * flag again. The active or idle state is chosen only when a blob is added; it is not re-evaluated
 * on later updates.
 */
package xyz.dalsanix.android.widget.blob_layout

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.widget.FrameLayout
import app.echoes.map.ProjectionMath

class BlobLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)  : FrameLayout(context, attrs, defStyle) {
    /**
     * Map from id to its blob view. An entry is created only by addBlob.
     */
    private var blobViews = mutableMapOf<String, BlobView>()

    // Before the first measure pass the root view's size is used instead
    private val widthSafe get() = if (measuredWidth == 0) rootView.width else measuredWidth
    private val heightSafe get() = if (measuredHeight == 0) rootView.height else measuredHeight

    fun updateBlob(id: String, position: Int, angle: Float) {
        if (!blobViews.containsKey(id)) {
            addBlob(id, position, angle)
            return
        }
        val blobView = blobViews[id] ?: return
        // Drops this update entirely rather than queueing it, so the next update after the
        // animation finishes supplies the new values.
        if (blobView.isUpdating) return
        blobView.isUpdating = true

        BlobAnimations.shared.Builder {
            target(blobView)
            angle(angle)
            width(widthSafe)
            height(heightSafe)
            // The conversion truncates the density, so 2.75 becomes 2.
            density = context.resources.displayMetrics.density.toLong()
            position(position)
        }.onFinished {
            blobView.isUpdating = false
        }
    }

    private fun addBlob(id: String, position: Int, angle: Float) {
        val view = BlobView(context)
        addView(view)

        val centerPoint = ProjectionMath.scaledPoint(position, widthSafe, heightSafe)
        blobViews[id] = view
        // The state has to be set before computePosition, because the view delegates positioning
        // to its current state's formula. The active state uses the center point, while the idle
        // state ignores it.
        updateState(id, centerPoint)

        val pos = view.computePosition(angle, centerPoint, widthSafe, heightSafe)

        view.x = pos.x.toFloat()
        view.y = pos.y.toFloat()

        view.angle = angle
    }

    // Blobs in the upper-left quarter are active, all others idle
    private fun updateState(id: String, centerPoint: Point) {
        // Integer halves with strict comparisons. For 1080×1920 the center is (540, 960): a point
        // at (300, 500) is active, and one at (540, 500) is idle.
        val centerX = widthSafe / 2
        val centerY = heightSafe / 2

        if (centerPoint.x < centerX && centerPoint.y < centerY)
            blobViews[id]?.setState(BlobView.BlobState.ActiveState)
        else
            blobViews[id]?.setState(BlobView.BlobState.IdleState)
    }
}
