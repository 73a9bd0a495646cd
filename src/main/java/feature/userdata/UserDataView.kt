/*
 * The calls a user-data presenter makes on its view: progress, login success and errors.
 */
package feature.userdata

import app.base.MvpView
import xyz.dalsanix.core.data.model.UserModel

interface UserDataView : MvpView {
    fun showProgress(show: Boolean)
    fun onLoginSuccess(user: UserModel)
    fun showError(error: Throwable)
}
