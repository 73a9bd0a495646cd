/*
 * Kotlin extension helpers for Android views: visibility and margin changes, Glide image loading,
 * bottom-sheet callbacks, debounced clicks, window and system-bar measurements, keyboard hiding,
 * SearchView text colors and drawable tinting. The helpers hold no state, except that each
 * DebouncedClickListener instance keeps the time of its last accepted click. The system-bar
 * helpers combine framework dimension resources, ViewConfiguration and a reflective
 * SystemProperties read. They fall back to zero or to the resource value when a lookup gives
 * nothing.
 */
package app.echoes.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import timber.log.Timber
import app.res.DrawableIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback

object ViewExtensions {
    /**
     * Each null argument keeps the current margin, so setMargins(top = 16) changes only the top.
     * The layoutParams must be MarginLayoutParams, or the cast throws ClassCastException.
     */
    fun View.setMargins(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
    ) {
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            left ?: params.leftMargin,
            top ?: params.topMargin,
            right ?: params.rightMargin,
            bottom ?: params.bottomMargin,
        )
        // Reassigning layoutParams makes the view request a new layout, so the changed margins
        // take effect.
        layoutParams = params
    }

    fun View.show() {
        visibility = View.VISIBLE
    }

    fun View.isShown() = visibility == View.VISIBLE

    fun View.hide() {
        visibility = View.GONE
    }

    fun View.setVisibleOrGone(visible: Boolean) {
        if (visible) show() else hide()
    }

    fun ViewGroup.setGroupVisibleOrGone(visible: Boolean) {
        // Delegates to the View versions, so the whole group and its children leave or rejoin the
        // layout together.
        if (visible) show() else hide()
    }

    fun ImageView.loadMediaOrImage(
        url: String,
        placeholder: Int = -1,
    ) {
        // The check is case-sensitive and applies to the whole string, so "clip.MP4", or a URL
        // with a query after .mp4, takes the image path.
        if (url.endsWith(".mp4")) {
            loadVideoFrame(url, placeholder)
        } else {
            Glide
                .with(this)
                .load(url)
                .placeholder(placeholder)
                .into(this)
        }
    }

    fun ImageView.loadImageCropped(
        url: String,
        placeholder: Int = -1,
    ) {
        // Caches both the original download and the transformed results on disk.
        Glide
            .with(context)
            .applyDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .load(url)
            .placeholder(DrawableIds.ic_image_placeholder)
            .into(this)
    }

    fun ImageView.loadImageWithCallback(
        url: String,
        placeHolderCallBack: () -> Unit,
    ) {
        // The listener reports failures through placeHolderCallBack, while Glide still handles the
        // target as usual.
        Glide
            .with(this)
            .load(url)
            .centerCrop()
            .listener(GlideRequestListener(placeHolderCallBack))
            .into(this)
    }

    fun ImageView.loadImageSimple(url: String) {
        Glide
            .with(this)
            .load(url)
            .centerCrop()
            .into(this)
    }

    fun ImageView.loadVideoFrame(
        url: String,
        placeholder: Int,
    ) {
        // Glide's frame option is in microseconds, so this takes the frame one second into the
        // video, decoded at 500 by 500 pixels.
        Glide
            .with(this)
            .asBitmap()
            .load(url)
            .placeholder(placeholder)
            .apply(RequestOptions().frame(1_000_000).override(500, 500))
            .into(this)
    }

    private class GlideRequestListener(
        private val placeHolderCallBack: () -> Unit,
    ) : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>?,
            isFirstResource: Boolean,
        ): Boolean {
            placeHolderCallBack.invoke()
            // Returning false lets Glide go on with its normal failure handling on the target,
            // such as showing an error drawable.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable?>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean = false
    }

    /**
     * Bottom Sheet behaviour extensions
     */
    fun BottomSheetBehavior<*>.bindBackgroundAlpha(background: View) {
        // addBottomSheetCallback adds a callback rather than replacing one, so each call registers
        // another callback.
        addBottomSheetCallback(BottomSheetAlphaCallback(background))
    }

    fun BottomSheetBehavior<*>.onBottomSheetHidden(doOnHidden: () -> Unit) {
        addBottomSheetCallback(BottomSheetHiddenCallback(doOnHidden))
    }

    private class BottomSheetAlphaCallback(
        private val background: View,
    ) : BottomSheetCallback() {
        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float,
        ) {
            background.isVisible = true
            // slideOffset runs from -1 when hidden to 0 when collapsed, so the background fades
            // with the sheet: an offset of -0.25 gives alpha 0.75.
            background.alpha = 1 + slideOffset
        }

        override fun onStateChanged(
            bottomSheet: View,
            newState: Int,
        ) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // The background leaves the layout only at STATE_HIDDEN, and the next slide makes
                // it visible again.
                background.isGone = true
            }
        }
    }

    private class BottomSheetHiddenCallback(
        private val doOnHidden: () -> Unit,
    ) : BottomSheetCallback() {
        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float,
        ) = Unit

        override fun onStateChanged(
            bottomSheet: View,
            newState: Int,
        ) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                doOnHidden.invoke()
            }
        }
    }

    // Button click listener with delay to avoid multiple clicks
    fun View.setDebouncedClickListener(
        delay: Long = 1200L,
        action: () -> Unit,
    ) {
        setOnClickListener(DebouncedClickListener(delay, action))
    }

    /**
     * Drops any click that lands within delay milliseconds of the last accepted one. With the
     * default 1200 ms, a second click 500 ms later is dropped, while one 1300 ms later runs.
     */
    private class DebouncedClickListener(
        private val delay: Long,
        private val action: () -> Unit,
    ) : View.OnClickListener {
        /**
         * Starts at zero, so the first click passes, because elapsedRealtime counts from boot.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < delay) {
                return
            }
            action.invoke()
            // Stamped after the action returns, so time spent inside the action does not count
            // toward the window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    fun Window.setLayoutNoLimits() {
        // Lets the window's layout extend beyond the screen edges and under the system bars.
        setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    fun Activity.getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * getIdentifier returns 0 when the framework has no such dimension, which yields a height of
     * 0.
     */
    fun getStatusBarHeight(context: Context): Int {
        // Get the resource ID for the status bar height
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Get the dimension value and return it in pixels
        return if (resourceId > 0) {
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * A device with a permanent menu key counts as having no on-screen bar and reports 0 before
     * any resource lookup.
     */
    fun getNavigationBarHeight(context: Context): Int {
        // Check if the device has a hardware menu key
        if (hasHardwareMenuKey(context)) {
            return 0 // Return zero height if hardware menu key is present
        }

        // Check if the device has a navigation bar
        return if (hasNavigationBar(context)) {
            val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            context.resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * A method to find out whether the navigation bar is shown on the screen
     * @param context a Context object
     * @return `true` if the navigation bar is shown, `false` otherwise
     */
    fun hasNavigationBar(context: Context): Boolean {
        // Check in resources whether the navigation bar should be shown by default
        val resourceId = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        // A qemu.hw.mainkeys value of "1" reports no bar even when this resource says true; only a
        // null result from detectMainKeys falls back to this value.
        val hasNavigationBar = context.resources.getBoolean(resourceId)

        // The qemu.hw.mainkeys system property, when set, overrides the resource value
        return detectMainKeys() ?: hasNavigationBar
    }

    /**
     * Reads the `qemu.hw.mainkeys` value of SystemProperties
     * @return `true` for "0", `false` for "1", `null` for any other value or on error
     */
    @SuppressLint("PrivateApi")
    private fun detectMainKeys(): Boolean? {
        return try {
            val c = Class.forName("android.os.SystemProperties")
            val get = c.getMethod("get", String::class.java)
            // get is a static method, so the receiver passed to invoke is ignored. The result is
            // cast to String and compared exactly, and any value other than "0" or "1" gives null.
            val os = get.invoke(c, "qemu.hw.mainkeys") as String
            when {
                os == "0" -> true
                os == "1" -> false
                else -> null
            }
        } catch (e: Exception) {
            // Any reflection failure, such as the class or method being unavailable, is logged and
            // treated as no override.
            Timber.e("Has main keys error: $e")
            null
        }
    }

    /**
     * A method to search for the hardware menu key
     * @param context a Context object
     * @return `true` if you have the menu key on the device, `false` otherwise
     */
    fun hasHardwareMenuKey(context: Context): Boolean = ViewConfiguration.get(context).hasPermanentMenuKey()

    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Using the decor view's token hides the keyboard for the whole window without needing the
        // focused view, and flag 0 adds no extra conditions.
        inputMethodManager.hideSoftInputFromWindow(
            activity.window.decorView.windowToken,
            0,
        )
    }

    fun SearchView.setSearchHintColor(color: Int) {
        // search_src_text is the inner EditText of the AppCompat SearchView; if it is not found,
        // nothing changes. color is a color resource id resolved through ContextCompat.getColor,
        // not a color value.
        val editText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        if (editText != null) {
            val hintColor = ContextCompat.getColor(context, color)
            editText.setHintTextColor(hintColor)
        }
    }

    fun SearchView.setSearchTextColor(color: Int) {
        // Same lookup as setSearchHintColor, and color is again a resource id.
        val editText = findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        if (editText != null) {
            val textColor = ContextCompat.getColor(context, color)
            editText.setTextColor(textColor)
        }
    }

    /**
     * Unlike the SearchView helpers, color here is a color value applied directly. Drawable types
     * other than these three are left unchanged.
     */
    fun Drawable.setDrawableColor(color: Int) {
        when (this) {
            is ShapeDrawable -> (this as ShapeDrawable).paint.color = color
            is GradientDrawable -> (this as GradientDrawable).setColor(color)
            is ColorDrawable -> (this as ColorDrawable).setColor(color)
        }
    }

    /**
     * Maps a quality name ("BASIC", "PREMIUM", "PROFESSIONAL") to its drawable.
     * Unknown values fall back to the premium drawable.
     */
    fun qualityToLevel(quality: String): Int =
        when (quality) {
            "BASIC" -> DrawableIds.ic_quality_basic
            "PREMIUM" -> DrawableIds.ic_quality_premium
            "PROFESSIONAL" -> DrawableIds.ic_quality_professional
            else -> DrawableIds.ic_quality_premium
        }
}
