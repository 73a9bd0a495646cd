/*
 * Extension helpers that animate and toggle Android views: property animators for text lines,
 * slider values, thumb radius and rotation, listeners for MotionLayout transitions and
 * bottom-of-scroll, and show/hide used by the empty-state toggle. Rotation is the only helper with
 * memory. animateRotation keeps its last and target angles in this object, so every view that
 * calls it shares one rotation history.
 */
package app.util

import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.CorePlugin
import org.commonmark.node.Node
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.GravityCompat
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import app.res.DimenIds
import app.util.MarkdownUtils.normalizeLineSeparators
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.slider.Slider
import kotlin.math.abs
import kotlin.math.min

object ViewAnimationUtils {
    private var lastRotation: Float = 0f
    /**
     * The last angle animated to, possibly shifted by 360 from the raw degree; the next call
     * measures its jump from here.
     */
    private var targetRotation: Float = 0f

    /**
     * ObjectAnimator drives the view's setMaxLines through the "maxLines" property name, stepping
     * linearly through the integers between from and to.
     */
    fun TextView.animateMaxLines(from: Int, to: Int, duration: Long) {
        ObjectAnimator.ofInt(this, "maxLines", from, to).apply {
            this@apply.duration = duration
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * Only completion is forwarded, with the layout and the state id it ended on; each call adds
     * another listener that is never removed.
     */
    fun MotionLayout.addTransitionListener(action: (MotionLayout?, Int) -> Unit) {
        addTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {}

                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    action(motionLayout, currentId)
                }
            }
        )
    }

    /**
     * Drives Slider.setValue linearly from from to to over duration milliseconds.
     */
    fun Slider.animateSliderValue(from: Float, to: Float, duration: Long) {
        ObjectAnimator.ofFloat(this, "value", from, to).apply {
            this@apply.duration = duration
            interpolator = LinearInterpolator()
            start()
        }
    }

    /**
     * A null degree does nothing. Example: the target is 10 and the new degree is 350. The gap of
     * 340 exceeds 180 and the target is the smaller value, so the target becomes -10 and the view
     * turns 20 degrees back instead of 340 forward.
     */
    fun View.animateRotation(degree: Double?) {
        if (degree != null) {
            lastRotation = degree.toFloat()
            val min = min(lastRotation, targetRotation)
            val diffRemove360 = abs(lastRotation - targetRotation)
            // Jumps of more than half a turn shift the target by a full turn
            targetRotation = if (diffRemove360 > 180.0f) {
                if (min == targetRotation) {
                    lastRotation - 360
                } else {
                    lastRotation + 360
                }
            } else {
                lastRotation
            }

            // Animates from the view's current rotation to the target over half a second.
            ObjectAnimator.ofFloat(this, "rotation", this.rotation, targetRotation).apply {
                duration = 500L
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    /**
     * A decelerating ValueAnimator feeds each frame's integer to updateThumbRadius.
     */
    fun Slider.animateThumbRadius(from: Int, to: Int, duration: Long) {
        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener { updateThumbRadius(this@animateThumbRadius, it) }
            interpolator = DecelerateInterpolator()
            this@apply.duration = duration
            start()
        }
    }

    /**
     * On touch the thumb grows from 0 to the sliderThumbRadius dimension in 100 ms; on release it
     * shrinks back to 0 in 200 ms. The dimension is read once, when the listener is attached.
     */
    fun Slider.setupSliderAnimation() {
        val radius = resources.getDimension(DimenIds.sliderThumbRadius).toInt()
        this.addOnSliderTouchListener(
            object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) = slider.animateThumbRadius(0, radius, 100L)

                override fun onStopTrackingTouch(slider: Slider) = slider.animateThumbRadius(radius, 0, 200L)
            }
        )
    }

    /**
     * animatedValue is an Int because the animator was built with ofInt; requestLayout follows
     * each radius change.
     */
    private fun updateThumbRadius(slider: Slider, animator: ValueAnimator) =
        with(animator) {
            slider.thumbRadius = animatedValue as Int
            slider.requestLayout()
        }

    /**
     * A null adapter gives a null count, which is not 0, so the list stays shown and the empty
     * text stays hidden.
     */
    fun RecyclerView.toggleEmptyState(emptyText: TextView) {
        if (adapter?.itemCount == 0) {
            hide()
            emptyText.show()
        } else {
            show()
            emptyText.hide()
        }
    }

    fun DrawerLayout.toggleDrawer(gravity: Int = GravityCompat.START) {
        if (isDrawerOpen(gravity)) {
            closeDrawer(gravity)
        } else {
            openDrawer(gravity)
        }
    }

    /**
     * Lays the view out at the origin with its existing measured size, so the view must already be
     * measured, and a zero width or height makes createBitmap throw. The bitmap is cleared to
     * transparent before the view draws into it.
     */
    fun View.captureBitmap(): Bitmap {
        layout(0, 0, measuredWidth, measuredHeight)
        return Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.TRANSPARENT)
            draw(Canvas(this))
        }
    }

    fun View.hide() {
        visibility = View.GONE
    }

    fun View.show() {
        visibility = View.VISIBLE
    }

    /**
     * Any state other than the start state, including mid-transition, sends the layout back to
     * start.
     */
    fun MotionLayout.toggleMotionLayout() {
        if (currentState == startState) transitionToEnd() else transitionToStart()
    }

    /**
     * Parses the normalized text into a node tree, renders it, then sets the result on this
     * TextView through the same Markwon instance.
     */
    fun TextView.setMarkdownText(text: String) {
        val markdown = Markwon.builder(context)
            .usePlugin(CorePlugin.create())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .build()
        val astNode: Node = markdown.parse(text.normalizeLineSeparators())
        return markdown.setParsedMarkdown(this, markdown.render(astNode))
    }

    /**
     * Uses the last child as the content. Example: 2000 px of content in an 800 px viewport gives
     * 1200. Any downward scroll event at scrollY 1200 or more calls listener, once per such event.
     */
    fun NestedScrollView.setOnBottomReachedListener(listener: () -> Unit) {
        setOnScrollChangeListener { nestedScrollView: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val contentView =
                nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
                    ?: return@setOnScrollChangeListener

            val diff = contentView.measuredHeight - nestedScrollView.measuredHeight

            // Check if user scrolled to the bottom
            if (scrollY >= diff && scrollY > oldScrollY) {
                listener()
            }
        }
    }

    /**
     * Runs onEnd after every completed transition in either direction, as long as the listener
     * stays attached.
     */
    fun MotionLayout.doOnEnd(onEnd: () -> Unit) {
        addTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    onEnd()
                }
            }
        )
    }

    /**
     * Runs onStart each time a transition starts; the other callbacks are left empty.
     */
    fun MotionLayout.doOnStart(onStart: () -> Unit) {
        addTransitionListener(
            object : MotionLayout.TransitionListener {
                override fun onTransitionChange(
                    motionLayout: MotionLayout?,
                    startId: Int,
                    endId: Int,
                    progress: Float
                ) {
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                    onStart()
                }

                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {}
            }
        )
    }

    fun LottieAnimationView.setLottiePlaying(value: Boolean) {
        if (value) playAnimation() else pauseAnimation()
    }
}
