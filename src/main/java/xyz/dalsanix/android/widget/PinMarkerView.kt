/*
 * Shows a map-marker bubble with a title and an icon loaded from a URL. `loadImage` starts a Glide
 * request with a placeholder, and `GlideLoadListener` passes the bubble layout to the caller's
 * callback whether the load fails or succeeds. `init` widens the container from the screen width
 * and measures and lays out the bubble before any image arrives.
 */
package xyz.dalsanix.android.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.daasuu.bl.BubbleLayout
import app.binding.BubbleItemBinding
import app.res.DimenIds
import app.res.DrawableIds

class PinMarkerView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)
    // The layout is inflated with no parent and is not attached to this `FrameLayout`; its views
    // are reached only through `binding`.
    private val binding = BubbleItemBinding.inflate(inflater)

    var title: String = ""
        set(value) {
            binding.title.text = value
            field = value
        }

    // Uses the system display width rather than this view's width. For example, with a 1080 px
    // screen and a 48 px margin dimension, this returns 1032.
    private fun getMarkerWindowWidth(): Int {
        val padding = resources.getDimensionPixelSize(DimenIds.markerWindowMargin)
        return Resources.getSystem().displayMetrics.widthPixels - padding
    }

    // `doOnFinished` receives `binding.bubble` once per request outcome, after either a failure or
    // a ready image.
    fun loadImage(url: String, doOnFinished: (BubbleLayout) -> Unit) {
        Glide.with(context)
            .load(url)
            .listener(GlideLoadListener(doOnFinished, this@PinMarkerView))
            .placeholder(DrawableIds.defaultPinImage)
            .into(binding.icon)
    }

    private class GlideLoadListener(
        private val doOnFinished: (BubbleLayout) -> Unit,
        private val view: PinMarkerView
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            doOnFinished(view.binding.bubble)
            // Returning false lets Glide go on with its own failure handling for the target.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            // The drawable is set directly so the bubble already shows the image when
            // `doOnFinished` runs. Returning false below also lets Glide update the target itself.
            view.binding.icon.setImageDrawable(resource)
            doOnFinished(view.binding.bubble)
            return false
        }
    }

    init {
        // Setting custom container width
        binding.container.minWidth = getMarkerWindowWidth()

        // Calculating bubble size
        val wrapContentSpecMode = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // Measures and lays out ahead of time with an unbounded spec so the bubble has a size before
        // it is attached to any window (Glide waits for a laid-out icon before it loads).
        binding.bubble.measure(wrapContentSpecMode, wrapContentSpecMode)
        // The bubble is placed at the origin with exactly its measured size.
        binding.bubble.layout(0, 0, binding.bubble.measuredWidth, binding.bubble.measuredHeight)
    }

    companion object
}
