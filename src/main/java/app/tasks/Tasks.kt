/*
 * Suspends until a Play services Task completes, then returns its result or throws its failure. A
 * task that is already complete is resolved at once without suspending. Otherwise a completion
 * listener resumes the coroutine, cancels it, or resumes it with the task's exception.
 */
package app.tasks

import app.concurrent.DirectExecutor
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * await passes no token source, so cancelling the waiting coroutine does not cancel the task.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Task<T>.await(): T = awaitCancellable(this, null)

private suspend fun <T> awaitCancellable(task: Task<T>, tokenSource: CancellationTokenSource?): T {
    if (task.isComplete) {
        val e = task.exception
        if (e == null) {
            // A task that was cancelled without an exception surfaces as a CancellationException.
            return if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                task.result
            }
        } else {
            throw e
        }
    }
    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(DirectExecutor.INSTANCE, OnCompleteListener {
            // The exception is checked before isCanceled, so a failed task resumes with its own
            // error.
            val e = it.exception
            if (e == null) {
                if (it.isCanceled) {
                    cont.cancel()
                } else {
                    cont.resume(it.result)
                }
            } else {
                cont.resumeWithException(e)
            }
        })
        // Cancellation is forwarded to the task only when a token source is given.
        tokenSource?.let {
            cont.invokeOnCancellation {
                tokenSource.cancel()
            }
        }
    }
}
