/*
 * Wraps a ListenableFuture as a (Throwable?) -> Unit callback that cancels it without
 * interrupting.
 */
package app.concurrent

import com.google.common.util.concurrent.ListenableFuture

internal class CancelOnFailure(
    private val future: ListenableFuture<*>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
