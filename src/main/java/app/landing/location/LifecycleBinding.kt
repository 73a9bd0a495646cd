/*
 * An extension that binds RxJava Singles to a LifecycleOwner through compose.
 */
package app.landing.location

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.SingleTransformer
import io.reactivex.disposables.CompositeDisposable

/**
 * Ties a request to this owner's lifecycle: it is disposed when the owner is destroyed.
 */
fun <T> LifecycleOwner.bindToLifecycle(): SingleTransformer<T, T> {
    // Each call makes one container, which every Single composed with the returned transformer
    // shares.
    val requests = CompositeDisposable()
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            requests.dispose()
        }
    })
    // Subscriptions are added as they start; once the owner is destroyed the container is
    // disposed, and anything added after that is disposed at once.
    return SingleTransformer { single -> single.doOnSubscribe { requests.add(it) } }
}
