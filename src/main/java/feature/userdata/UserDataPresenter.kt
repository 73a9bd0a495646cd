package feature.userdata

import app.base.BasePresenter
import io.reactivex.rxkotlin.addTo
import util.scheduler.SchedulerProvider
import xyz.dalsanix.core.data.EchoesManager

class UserDataPresenter(private val echoesManager: EchoesManager) : BasePresenter<UserDataView>() {

    fun loadUserData() {
        // Checked before any view call, so loading is never shown with no view attached.
        checkViewAttached()
        mvpView?.showLoading(true)
        // The subscription joins disposables so it is released together with the presenter's other
        // subscriptions.
        echoesManager.userData
                .compose(SchedulerProvider.scheduler())
                .subscribe(
                        { userData ->
                            mvpView?.showUserData(userData)
                        },
                        {
                            // On error the loading state is hidden before the error is shown.
                            mvpView?.showLoading(false)
                            mvpView?.showError(it)
                        }
                ).addTo(disposables)
    }
}
