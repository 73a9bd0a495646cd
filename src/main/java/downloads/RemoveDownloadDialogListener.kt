/*
 * Callbacks for the two destructive choices of the remove-download dialog.
 */
package downloads

interface RemoveDownloadDialogListener {
    /** The download is removed and downloaded again (in the quality then chosen). */
    fun onPurchaseCancel()

    /** The download is removed. */
    fun onStateReset()
}
