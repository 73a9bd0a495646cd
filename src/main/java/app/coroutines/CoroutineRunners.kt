/*
 * Helpers that start or run a coroutine body directly on the calling thread, using
 * kotlinx.coroutines internals, hence the suppressed visibility checks. startCoroutineUndispatched
 * calls a suspend lambda with the completion's thread context in place and forwards an immediate
 * result or thrown exception to the continuation. The two scoped runners call the block with a
 * ScopeCoroutine as its continuation, complete that coroutine once, and turn its final state into
 * a value, a suspension marker or a thrown exception. The timeout variant differs only when the
 * coroutine's own timeout caused the failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutines

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.TimeoutCancellationException

object CoroutineRunners {

    /**
     * Runs the given [block] of the [receiver] in the undispatched manner
     * in context of the given [completion] continuation.
     */
    @JvmStatic
    fun startCoroutineUndispatched(
        block: Function2<Any?, Continuation<Any?>, Any?>,
        receiver: Any?,
        completion: Continuation<Any?>
    ) {
        // The block receives this returned continuation, which debug probes may wrap, so results
        // go to it rather than straight to completion.
        val blockWrapped = probeCoroutineCreated(completion)
        var result: Any? = null
        try {
            val context = completion.context
            // Installs the completion context's thread-context elements for the call; the finally
            // block restores them even when block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                result = block(receiver, blockWrapped)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A synchronous throw from block is delivered to the continuation as a failure instead
            // of propagating to the caller.
            blockWrapped.resumeWith(Result.failure(e))
            return
        }
        // COROUTINE_SUSPENDED means the block will resume the continuation itself later, so only
        // an immediate value is forwarded here.
        if (result !== COROUTINE_SUSPENDED) {
            blockWrapped.resumeWith(Result.success(result))
        }
    }

    /**
     * Runs given block in a scoped [coroutine].
     */
    @JvmStatic
    fun runScopedBlock(
        coroutine: ScopeCoroutine<Any?>,
        receiver: Any?,
        block: Function2<Any?, Continuation<Any?>, Any?>
    ): Any? {
        // Wrapping the exception lets it go through makeCompletingOnce like a normal result, so
        // children are waited for before it is rethrown.
        val result = try {
            block(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        return when {
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                // COMPLETING_WAITING_CHILDREN means children are still running, so the caller
                // suspends and the coroutine finishes later; any other state is final.
                val state = coroutine.makeCompletingOnce(result)
                when {
                    state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                    // The thrown cause comes from the coroutine's final state and may differ from
                    // the block's own exception, such as a child's failure.
                    state is CompletedExceptionally -> throw state.cause
                    else -> state.unboxState()
                }
            }
        }
    }

    /**
     * Runs given block in a scoped [coroutine].
     * Unlike [runScopedBlock], when the [coroutine] was cancelled by its own timeout,
     * the block's own result is returned (or its exception rethrown)
     * instead of the timeout exception.
     */
    @JvmStatic
    fun runScopedBlockWithTimeout(
        coroutine: ScopeCoroutine<Any?>,
        receiver: Any?,
        block: Function2<Any?, Continuation<Any?>, Any?>
    ): Any? {
        val result = try {
            block(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        return when {
            result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                val state = coroutine.makeCompletingOnce(result)
                when {
                    state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                    state is CompletedExceptionally -> {
                        // Only a timeout raised for this very coroutine qualifies; any other cause
                        // is rethrown. For example, if the block returned 5 after its own timeout
                        // fired, 5 is returned instead of the timeout exception.
                        if (state.cause is TimeoutCancellationException && (state.cause as TimeoutCancellationException).coroutine === coroutine)
                            when (result) {
                                is CompletedExceptionally -> throw result.cause
                                else -> result
                            }
                        else
                            throw state.cause
                    }
                    else -> state.unboxState()
                }
            }
        }
    }
}
