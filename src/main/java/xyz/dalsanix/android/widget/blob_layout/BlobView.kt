/*
 * A framed image whose rotation and placement depend on a swappable state. setState picks the
 * drawable and the position formula together. computePosition hands the parent's size, reduced by
 * the image size, to that formula. smoothAngle records a target rotation in currentAngle, and
 * createRotationAnimator animates from the displayed rotation toward that stored target.
 */
package xyz.dalsanix.android.widget.blob_layout

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding.ImageFrameBinding
import app.echoes.map.ProjectionMath
import app.res.DrawableIds
import kotlin.math.abs

class BlobView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    /**
     * Last target stored by smoothAngle. This is separate from the rotation actually displayed,
     * which the angle property exposes.
     */
    private var currentAngle = 0f
    val binding: ImageFrameBinding
    private var state: BlobState = BlobState.IdleState
    val inflater: LayoutInflater = LayoutInflater.from(context)
    
    /**
     * Set and cleared by BlobLayout around each animation.
     */
    var isUpdating = false

    var angle: Float
        get() = binding.image.rotation
        set(value) { binding.image.rotation = value }

    init {
        binding = ImageFrameBinding.inflate(inflater, this, true)
    }
    
    /**
     * The argument is used only for the 5-degree nearness check. The animation always runs toward
     * currentAngle.
     */
    internal fun createRotationAnimator(angle: Float): Animator? {
        if (isNearAngle(angle)) return null
        return ObjectAnimator.ofFloat(binding.image, ROTATION, this.angle, currentAngle).apply {
            interpolator = LinearInterpolator()
        }
    }

    // Stores the new target rotation; jumps of more than half a turn may get a full turn added
    internal fun smoothAngle(angle: Float): Float {
        // This is the smaller of the two values, so it differs from currentAngle exactly when the
        // new angle is lower. For currentAngle 350 and angle 10, the difference is 340, so the
        // result is 370. For currentAngle 10 and angle 350, it stays 350.
        val shortestTarget = angle.coerceAtMost(currentAngle)
        currentAngle = if (abs(angle - currentAngle) > 180f)
            if (shortestTarget != currentAngle) angle + 360 else angle
        else angle
        return currentAngle
    }

    fun setState(state: BlobState) {
        this.state = state
        state.applyImage(binding.image)
    }

    internal fun computePosition(angle: Float, distance: Point, width: Int, height: Int): Point {
        val drawable = binding.image.drawable
        // Shrinks the available area by the image's intrinsic size; for example, a width of 1080
        // with a 120-pixel image passes 960.
        return state.computePosition(angle, distance, width - drawable.intrinsicWidth, height - drawable.intrinsicHeight)
    }
    
    fun isNearAngle(angle: Float): Boolean {
        // Both values are truncated before comparing. So 4.9 against 0.1 gives 4 and counts as
        // near, while 5.9 against 0.9 gives 5 and does not.
        return abs(angle.toInt() - this.angle.toInt()) < 5
    }

    /**
     * Each state pairs a drawable with a position formula.
     */
    sealed class BlobState {
        abstract fun applyImage(imageView: ImageView)
        abstract fun computePosition(angle: Float, distance: Point, width: Int, height: Int) : Point

        object ActiveState : BlobState() {
            override fun applyImage(imageView: ImageView) {
                imageView.setImageResource(DrawableIds.BLOB_ACTIVE)
            }

            override fun computePosition(angle: Float, distance: Point, width: Int, height: Int) =
                ProjectionMath.rotatedOffset(angle, distance, width, height)
        }

        object IdleState : BlobState() {
            override fun applyImage(imageView: ImageView) {
                imageView.setImageResource(DrawableIds.BLOB_IDLE)
            }

            override fun computePosition(angle: Float, distance: Point, width: Int, height: Int) =
                ProjectionMath.rotatedPoint(angle, width, height)
        }
    }
}
