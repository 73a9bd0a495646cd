/*
 * Sends a password change through EchoesManager and reports loading, success or failure to the
 * view.
 */
package app.password

import app.base.BasePresenter
import app.base.SingleHelper
import io.reactivex.rxkotlin.addTo
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.EchoesManager
import xyz.dalsanix.core.data.form.UpdatePassword

class ChangePasswordPresenter(private val echoesManager: EchoesManager) : BasePresenter<ChangePasswordView>() {

    fun changePassword(oldPassword: String, newPassword: String) {
        checkViewAttached()
        mvpView?.setLoading(true)
        // With no logged-in user, the request carries an empty user id.
        echoesManager.updatePassword(DatabaseHandler.getLoggedInUser()?._id.orEmpty(), UpdatePassword(oldPassword, newPassword))
            .compose(SingleHelper.applySchedulers())
            .subscribe(
                {
                    // Loading is cleared first in both branches, so the spinner is hidden before
                    // success or an error is shown.
                    mvpView?.setLoading(false)
                    mvpView?.onPasswordChanged()
                },
                {
                    mvpView?.setLoading(false)
                    mvpView?.showError(it)
                }
            )
            .addTo(disposables)
    }
}
