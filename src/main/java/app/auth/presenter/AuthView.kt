/*
 * View callbacks for the loading state, a loaded user token with a flag to load the user, password
 * and reset outcomes, and user data.
 */
package app.auth.presenter

import app.base.MvpView
import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.UserModel

interface AuthView : MvpView {
    fun setLoading(show: Boolean)
    fun onUserTokenLoaded(userToken: UserTokenModel, loadUser: Boolean)
    fun showError(throwable: Throwable)
    fun onPasswordChanged()
    fun showEmailNotFound()
    fun showResetError()
    fun showUserData(userModel: UserModel)
}
