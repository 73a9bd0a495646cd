/*
 * Holds the view a presenter talks to between attachView and detachView, along with the Rx
 * subscriptions tied to that attachment.
 */
package app.base

import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter<V : MvpView> {

    val disposables = CompositeDisposable()

    var mvpView: V? = null
        private set

    protected val isViewAttached: Boolean
        get() = mvpView != null

    open fun attachView(mvpView: V) {
        this.mvpView = mvpView
    }

    open fun detachView() {
        // Clearing the disposables ends work started for the detached view.
        mvpView = null
        disposables.clear()
    }

    fun checkViewAttached() {
        if (!isViewAttached) throw MvpViewNotAttachedException()
    }

    private class MvpViewNotAttachedException internal constructor() :
        RuntimeException("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter")

    companion object
}
