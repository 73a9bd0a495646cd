/*
 * Callbacks ChangePasswordPresenter uses to report loading, success and failure to its screen.
 */
package app.password

import app.base.MvpView

interface ChangePasswordView : MvpView {
    fun setLoading(show: Boolean)
    fun onPasswordChanged()
    fun showError(error: Throwable)
}
