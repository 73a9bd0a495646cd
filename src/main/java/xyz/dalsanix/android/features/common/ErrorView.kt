/*
 * Shows an error message with a retry button. A tap on the button calls the registered
 * ErrorListener's onRetry, and with no listener the view just hides itself. The caller sets the
 * message and the button label.
 */
package xyz.dalsanix.android.features.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.SimpleButtonBinding

class ErrorView : LinearLayout {

    interface ErrorListener {
        fun onRetry()
    }

    private var errorListener: ErrorListener? = null
    /**
     * Property initializers run before the secondary constructor bodies, so the binding is
     * inflated and attached to this layout before initView uses it.
     */
    private val binding = inflateBinding()

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun inflateBinding(): SimpleButtonBinding = SimpleButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private fun initView() {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        binding.actionButton.setOnClickListener(this::onButtonClick)
    }

    private fun onButtonClick(dummyView: View) {
        notifyRetry()
    }

    private fun notifyRetry() {
        if (errorListener != null) {
            errorListener!!.onRetry()
            return
        }

        // This is only reached without a listener; with one, the view stays visible and the
        // listener decides what follows.
        visibility = View.GONE
    }

    fun setErrorListener(errorListener: ErrorListener) {
        this.errorListener = errorListener
    }

    fun setText(text:String) {
        binding.titleText.text = text
    }

    fun setTextButton(text:String) {
        binding.actionButton.text = text
    }
}
