/*
 * Connects a DownloadRequest.Listener to a suspended coroutine. Start, progress and completion go
 * to progressCallback as a fraction from 0 to 1. Completion resumes the continuation normally,
 * while cancel or error resume it with an exception.
 */
package xyz.dalsanix.core.service

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber
import request.DownloadRequest

class DownloadProgressListener(
    private val progressCallback: (Double) -> Unit,
    private val scope: CoroutineScope,
    private val continuation: Continuation<Int>
) : DownloadRequest.Listener {
    override fun onCancel() {
        continuation.resumeWithException(Exception("Download cancelled"))
    }

    override fun onStart() {
        progressCallback(0.0)
    }

    override fun onProgress(progress: Int) {
        // A progress of 42 becomes 0.42, on the same scale as the 0.0 sent on start and the 1.0
        // sent on completion.
        progressCallback(progress / 100.0)
    }

    override fun onComplete() {
        progressCallback(1.0)
        // Resumes normally with 10; DownloadWorker.doWork ignores the Int that downloadFile
        // returns.
        continuation.resume(10)
    }

    override fun onError(error: String) {
        Timber
            .tag(scope.javaClass.simpleName)
            .w("Download failed")
        Timber
            .tag(scope.javaClass.simpleName)
            .w(error)

        // The waiting worker resumes with the failure, so its catch marks the walk not downloaded.
        continuation.resumeWithException(Exception(error))
    }
}
