/*
 * Drives the account screen. It reads the signed-in user from the local database, ends the session
 * on the device, and deletes the account on the server before ending the session. Results go back
 * through the attached AccountView.
 */
package app.account

import app.base.BasePresenter
import app.base.SingleHelper
import io.reactivex.rxkotlin.addTo
import io.realm.Realm
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.EchoesManager
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.UserModel

class AccountPresenter(private val echoesManager: EchoesManager) : BasePresenter<AccountView>() {

    /**
     * Shows nothing when no user is stored, since a null result skips showUser.
     */
    fun loadUser() {
        DatabaseHandler.getLoggedInUser()?.let { mvpView?.showUser(it) }
    }

    /** Ends the session on this device: the bearer token and the stored user and token go. */
    fun logOut(preferencesHelper: PreferencesHelper) {
        preferencesHelper.setBearerToken("")
        preferencesHelper.setLoginSocial(false)
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction {
            it.delete(UserModel::class.java)
            it.delete(UserTokenModel::class.java)
        }
        realm.close()
        // Skipped when no view is attached, but the token and stored records are cleared either
        // way.
        mvpView?.onLoggedOut()
    }

    fun deleteAccount(preferencesHelper: PreferencesHelper) {
        checkViewAttached()
        // A local logout follows only a successful delete; on failure the session stays and the
        // view gets the error.
        echoesManager.deleteUserAccount()
            .compose(SingleHelper.applySchedulers())
            .subscribe({ logOut(preferencesHelper) }, { mvpView?.showError(it) })
            .addTo(disposables)
    }
}
