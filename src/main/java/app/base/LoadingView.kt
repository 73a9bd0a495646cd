/*
 * Adds to MvpView one call that shows or hides progress.
 */
package app.base

/**
 * A view that shows a progress indicator while its presenter waits.
 */
interface LoadingView : MvpView {
    fun setProgressVisible(visible: Boolean)
}
