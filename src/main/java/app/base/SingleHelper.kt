/*
 * Gives presenters such as AccountPresenter one transformer to apply before subscribing, so their
 * callbacks that touch views run on the main thread.
 */
package app.base

import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SingleHelper {
    /** Subscribes on the io scheduler and delivers on the main thread. */
    fun <T> applySchedulers(): SingleTransformer<T, T> = SingleTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
