/*
 * Behaves as a `NestedScrollView` except that its two public scroll methods are overridden with
 * empty bodies and add no state.
 */
package xyz.dalsanix.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class MotionNestedScrollView
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attributeSet, defStyleAttr) {

    // Programmatic scroll requests are ignored.
    override fun scrollBy(x: Int, y: Int) {
    }

    override fun scrollTo(x: Int, y: Int) {
    }
}
