/*
 * Runs the sign-in, registration, password and user-data calls on EchoesManager as Rx Singles and
 * sends each result to mvpView. All subscriptions go into the inherited disposables collection.
 * Every method except updateFirebaseToken first calls checkViewAttached and then sets loading to
 * true. Each error handler sets loading back to false. The token-returning flows (Google sign-in,
 * register, login) do not clear loading on success and pass the token straight to
 * onUserTokenLoaded. Two methods set their schedulers explicitly: subscription on io and callbacks
 * on the main thread. The other flows use SingleHelper.applySchedulers.
 */
package app.auth.presenter

import app.base.BasePresenter
import app.base.SingleHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import xyz.dalsanix.core.data.EchoesManager
import xyz.dalsanix.core.data.form.GoogleForm
import xyz.dalsanix.core.data.form.RegForm
import xyz.dalsanix.core.data.form.ResetPasswordForm
import xyz.dalsanix.core.data.form.UserForm

class AuthPresenter(private val echoesManager: EchoesManager) : BasePresenter<AuthView>() {
    /**
     * Google sign-in always passes true as the second argument to onUserTokenLoaded, the same flag
     * that login takes as saveUserOnLogin.
     */
    fun loginWithGoogle(googleToken: String) {
        checkViewAttached()
        mvpView?.setLoading(true)
        echoesManager.getUserTokenGoogle(GoogleForm(googleToken))
            .compose(SingleHelper.applySchedulers())
            .subscribe(
                { mvpView?.onUserTokenLoaded(it, true) },
                {
                    mvpView?.setLoading(false)
                    mvpView?.showError(it)
                }
            )
            .addTo(disposables)
    }

    fun setNewPassword(resetPassword: ResetPasswordForm) {
        checkViewAttached()
        mvpView?.setLoading(true)
        // Failures are recorded to Crashlytics and only clear the loading state, without calling
        // showError. Success clears loading and then calls onPasswordChanged.
        echoesManager.setNewPassword(resetPassword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    mvpView?.setLoading(false)
                },
                onSuccess = {
                    mvpView?.setLoading(false)
                    mvpView?.onPasswordChanged()
                }
            )
            .addTo(disposables)
    }

    /**
     * Needs no attached view, because it never calls checkViewAttached or touches mvpView. Its
     * callbacks run on a new thread instead of the main thread.
     */
    fun updateFirebaseToken (firebaseToken: String) {
        // the result is ignored either way
        echoesManager.updateFirebaseToken(firebaseToken)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(
                {
                },
                { }
            )
            .addTo(disposables)
    }

    fun register(regForm: RegForm) {
        checkViewAttached()
        mvpView?.setLoading(true)
        echoesManager.createUserToken(regForm)
            .compose(SingleHelper.applySchedulers())
            .subscribe(
                { mvpView?.onUserTokenLoaded(it, true) },
                {
                    mvpView?.setLoading(false)
                    mvpView?.showError(it)
                }
            )
            .addTo(disposables)
    }

    fun sendPasswordReset(recipientEmail: String) {
        checkViewAttached()
        mvpView?.setLoading(true)
        // On failure, a message containing 404, such as "HTTP 404 Not Found", selects
        // showEmailNotFound. A null or empty message, or any other text, goes to showError.
        echoesManager.resetPassword(recipientEmail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    FirebaseCrashlytics.getInstance().recordException(it)
                    mvpView?.setLoading(false)
                    if (it.message?.isNotEmpty() == true && (it.message!!.contains("404")))
                        mvpView?.showEmailNotFound()
                    else mvpView?.showError(it)
                },
                onSuccess = {
                    mvpView?.setLoading(false)
                    mvpView?.showResetError()
                }
            )
            .addTo(disposables)
    }

    /**
     * saveUserOnLogin is passed unchanged to onUserTokenLoaded, so this is the only entry point
     * where the caller chooses it.
     */
    fun login(userForm: UserForm, saveUserOnLogin: Boolean) {
        checkViewAttached()
        mvpView?.setLoading(true)
        echoesManager.getUserToken(userForm)
            .compose(SingleHelper.applySchedulers())
            .subscribe(
                { mvpView?.onUserTokenLoaded(userToken = it,saveUserOnLogin) },
                {
                    mvpView?.setLoading(false)
                    mvpView?.showError(it)
                }
            )
            .addTo(disposables)
    }

    fun loadUserData() {
        checkViewAttached()
        mvpView?.setLoading(true)
        // The success value is force-unwrapped with !! before showUserData, so the view always
        // receives a non-null value.
        echoesManager.getUserData()
            .compose(SingleHelper.applySchedulers())
            .subscribe(
                { mvpView?.showUserData(it!!) },
                {
                    mvpView?.setLoading(false)
                    mvpView?.showError(it)
                }
            )
            .addTo(disposables)
    }
}
