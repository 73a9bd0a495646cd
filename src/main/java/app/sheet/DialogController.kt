/*
 * Lets other code collapse a host's bottom sheet and react when the sheet snaps hidden.
 */
package app.sheet

/**
 * A screen holding a bottom sheet that others can collapse and listen to.
 */
interface DialogController {
    fun collapseBottomSheet()

    fun setOnSnapHideListener(doOnSnapHide: () -> Unit)
}
