/*
 * Builds a two-button alert, membership and close, and each button runs an action supplied through
 * Builder. Builder creates one dialog up front, stores the lambdas on it and returns that same
 * instance from build. Both actions default to doing nothing.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.res.StringIds

/** Prompt shown when the free listening time of a premium walk is over: become a member or leave. */
class SecondPromptDialog : DialogFragment() {

    private var onClose: () -> Unit = {}
    private var onMembership: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches can't close it, so only the two buttons end it.
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(StringIds.second_prompt_message)
            .setPositiveButton(StringIds.second_prompt_membership) { _, _ -> onMembership() }
            .setNegativeButton(StringIds.second_prompt_close) { _, _ -> onClose() }
            .create()
    }

    class Builder {
        private val dialog = SecondPromptDialog()

        fun setOnCloseAction(action: () -> Unit) = apply { dialog.onClose = action }

        fun setOnMembershipAction(action: () -> Unit) = apply { dialog.onMembership = action }

        fun build() = dialog
    }
}
