/*
 * Bridges a coroutine Job to a ListenableFuture backed by a SettableFuture: the success value
 * comes only from setResult, while the Job's completion handler forwards cancellation and failure.
 */
package app.concurrent

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class JobListenableFuture(
    private val job: Job,
    private val underlying: SettableFuture<Any?> = SettableFuture.create()
) : ListenableFuture<Any?> by underlying {
    init {
        job.invokeOnCompletion { cause: Throwable? ->
            when (cause) {
                null -> {
                    // Normal completion needs setResult called first; otherwise require throws.
                    require(underlying.isDone)
                }
                is CancellationException -> {
                    underlying.cancel(true)
                }
                else -> {
                    // The future fails with the wrapped cause when one exists.
                    underlying.setException(cause.cause ?: cause)
                }
            }
        }
    }

    fun setResult(result: Any?) {
        underlying.set(result)
    }
}
