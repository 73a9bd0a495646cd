/*
 * Builds and shows the app's dialogs from one object that holds no state. Fragment dialogs are
 * shown through a FragmentManager under fixed tags. The others are AlertDialogs built and shown at
 * once; their button handlers run the caller's callback first and then dismiss the dialog. Only
 * buildTwoButtonDialog returns its dialog for the caller to show.
 */
package app.echoes.map

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.res.StringRes
import xyz.dalsanix.android.features.common.AboutEchoesDialogFragment
import xyz.dalsanix.android.features.common.HelpDialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import dialogs.RemoveDownloadDialogFragment
import downloads.RemoveDownloadDialogListener

object DialogPresenter {
    fun showAboutDialog(act: Activity) =
        act.runOnUiThread {
            // The cast throws ClassCastException for an Activity that is not an AppCompatActivity.
            // Going through runOnUiThread lets callers on other threads use this, because the
            // fragment is shown on the UI thread.
            AboutEchoesDialogFragment.newInstance().show((act as AppCompatActivity).supportFragmentManager, "DialogAbout")
        }

    fun showConfirmDialog(context: Context, onOkClick: () -> Unit) {
        AlertDialog.Builder(context).setMessage(StringRes.confirmMessage)
            .setPositiveButton(app.res.StringRes.buttonOk) { dialog, _ ->
                onOkClick()
                // onOkClick runs while the dialog is still open. Closing it with back or a tap
                // outside skips onOkClick.
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The dialog is returned unshown. Each button hands its callback the MaterialDialog instance so the
     * callback can close it.
     */
    fun buildTwoButtonDialog(
        context: Context,
        positiveButton: (MaterialDialog) -> Unit,
        negativeButton: (MaterialDialog) -> Unit
    ): MaterialDialog =
        MaterialDialog(context)
            .message(StringRes.permissionRationaleMessage)
            .positiveButton(app.res.StringRes.twoButtonDialogPositive) {
            positiveButton(it)
        }
            .negativeButton(app.res.StringRes.twoButtonDialogNegative) {
            negativeButton(it)
        }

    fun showHelpDialog(fragmentManager: FragmentManager) =
        HelpDialogFragment.create().show(fragmentManager, "DialogHelp")

    fun showErrorDialog(context: Context) {
        AlertDialog.Builder(context).setMessage(StringRes.errorMessage)
            .setPositiveButton(app.res.StringRes.errorDialogButton, { dialog, _ ->
                dialog.dismiss()
            }).show()
    }

    /**
     * The dialog can't be cancelled, so back and outside taps leave it open. Only the OK button
     * closes it, and no handle is returned to close it from code.
     */
    fun showProgressDialog(context: Context) =
    AlertDialog.Builder(context) //TODO: Fix this - change to progress dialog
        .setMessage(context.getString(app.res.StringRes.progressMessage)) // TODO: create blank layout
        .setCancelable(false)
        .setPositiveButton(context.getString(app.res.StringRes.buttonOk)) { dialog, _ -> dialog.dismiss() }
        .create().show()


    fun showRemoveDownloadDialog(fragmentManager: FragmentManager, listener: RemoveDownloadDialogListener) =
        RemoveDownloadDialogFragment.newInstance(listener).show(fragmentManager, "DialogRemoveDownload")

    fun showContinueDialog(context: Context, onContinue: () -> Unit) {
        AlertDialog.Builder(context).setMessage(StringRes.continueDialogMessage)
            .setPositiveButton(app.res.StringRes.continueDialogButton, { dialog, _ ->
                onContinue()
                dialog.dismiss()
            }).show()
    }

    /**
     * The positive button carries the continue label and calls onContinue; the negative button
     * calls onStopWalk. Each callback runs before the dialog is dismissed.
     */
    fun showStopWalkDialog(context: Context, onStopWalk: () -> Unit, onContinue: () -> Unit) {
        AlertDialog.Builder(context).setMessage(StringRes.stopWalkDialogMessage)
            .setPositiveButton(app.res.StringRes.continueDialogButton, { dialog, _ ->
                onContinue()
                dialog.dismiss()
            })
            .setNegativeButton(app.res.StringRes.stopWalkDialogButton, { dialog, _ ->
                onStopWalk()
                dialog.dismiss()
            }).show()
    }
}
