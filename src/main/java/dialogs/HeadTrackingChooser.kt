/*
 * A dialog explaining head tracking, whose single continue button closes it and notifies an
 * optional callback.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import xyz.dalsanix.android.R

/** Tells about head tracking before a 3D walk starts; the walk goes on once it is confirmed. */
class HeadTrackingChooser : DialogFragment() {
    private var callback: Callback? = null

    interface Callback {
        fun onSelected()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_choose_head_tracking, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.head_tracking_continue_button).setOnClickListener {
            // The dialog is dismissed before the callback runs, so it is already closing; with no
            // callback set, the button only dismisses.
            dismiss()
            callback?.onSelected()
        }
    }

    companion object {
        /**
         * Takes no arguments, so a callback must be set separately with setCallback.
         */
        fun newInstance() = HeadTrackingChooser()
    }
}
