/*
 * A transformer that moves a Single between threads.
 */
package app.rx

import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Runs a request on the io scheduler and delivers its result on the main thread.
 */
object Schedulers {
    fun <T> singleTransformer(): SingleTransformer<T, T> = SingleTransformer {
        // The io scheduler is fully qualified because this object is itself named Schedulers.
        it.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
