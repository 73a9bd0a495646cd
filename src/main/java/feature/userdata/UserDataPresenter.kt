/*
 * Loads user data through EchoesManager for an attached UserDataView, with schedulers from
 * SingleHelper, and adds the subscription to the presenter's disposables. The result goes to
 * onLoginSuccess and any error goes to showError.
 */
package feature.userdata

import app.base.BasePresenter
import io.reactivex.rxkotlin.addTo
import app.base.SingleHelper
import xyz.dalsanix.core.data.EchoesManager

class UserDataPresenter(private val echoesManager: EchoesManager) : BasePresenter<UserDataView>() {

    fun loadUserData() {
        checkViewAttached()
        mvpView?.showProgress(true)
        echoesManager.getUserData()
                .compose(SingleHelper.applySchedulers())
                .subscribe(
                        { userData ->
                            mvpView?.onLoginSuccess(userData)
                        },
                        {
                            // Progress is switched off only in this error callback.
                            mvpView?.showProgress(false)
                            mvpView?.showError(it)
                        }
                ).addTo(disposables)
    }
}
