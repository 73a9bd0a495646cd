/*
 * Shows a three-button dialog for a downloaded walk and passes the choice to a
 * RemoveDownloadDialogListener. Each button first dismisses the dialog and then calls the
 * listener, if one is set. Remove calls onStateReset, download again calls onPurchaseCancel, and
 * keep only dismisses.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import downloads.RemoveDownloadDialogListener
import xyz.dalsanix.android.R

/** Asks what to do with a downloaded walk: remove it, download it again, or keep it. */
class RemoveDownloadDialogFragment : DialogFragment() {
    /**
     * Only newInstance sets this. While it is null, the safe calls make every button just dismiss.
     */
    private var listener: RemoveDownloadDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_remove_download, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.remove_download_button).setOnClickListener {
            dismiss()
            listener?.onStateReset()
        }
        view.findViewById<Button>(R.id.download_again_button).setOnClickListener {
            dismiss()
            listener?.onPurchaseCancel()
        }
        view.findViewById<Button>(R.id.keep_download_button).setOnClickListener { dismiss() }
    }

    companion object {
        fun newInstance(listener: RemoveDownloadDialogListener) =
            RemoveDownloadDialogFragment().also { it.listener = listener }
    }
}
