/*
 * Callbacks through which AccountPresenter shows the user, the logout and errors.
 */
package app.account

import app.base.MvpView
import xyz.dalsanix.core.data.model.UserModel

interface AccountView : MvpView {
    fun showUser(user: UserModel)
    fun onLoggedOut()
    fun showError(error: Throwable)
}
