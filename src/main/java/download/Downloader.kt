/*
 * Downloads a URL to a file on one worker thread, so queued requests run one after another in
 * enqueue order. The worker calls onStart and streams the body into a .part side file, reporting
 * each whole-percent change. It then renames the side file onto the target and calls onComplete.
 * Failure paths report through onError instead of onComplete.
 */
package download

import android.content.Context
import java.io.File
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import okhttp3.Request
import request.DownloadRequest

/** Streams a GET to a file on its own thread, reporting progress 0..100 to the request's listener. */
class Downloader private constructor() {
    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()

    fun newRequest(url: String, filePath: String, fileName: String) = DownloadRequest.Builder(url, filePath, fileName)

    fun enqueue(request: DownloadRequest, listener: DownloadRequest.Listener) {
        executor.execute { download(request, listener) }
    }

    private fun download(request: DownloadRequest, listener: DownloadRequest.Listener) {
        val target = File(request.filePath)
        try {
            listener.onStart()
            client.newCall(Request.Builder().url(request.url).tag(request.tag).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) {
                    listener.onError("${request.fileName}: HTTP ${response.code}")
                    // Since use is inline, this returns from download itself, so onComplete is
                    // skipped.
                    return
                }
                val length = body.contentLength()
                // The target path is written only by the rename after the stream ends, never byte
                // by byte.
                val partial = File(target.path + ".part")
                var read = 0L
                // Starting at -1 makes the first chunk always report, even at 0 percent.
                var reported = -1
                body.byteStream().use { input ->
                    partial.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            read += n
                            // contentLength is -1 when the size is unknown, which keeps progress
                            // at 0. For example, with 50000 bytes in total, 8192 bytes read gives
                            // 819200 / 50000 = 16.
                            val progress = if (length > 0) (read * 100 / length).toInt() else 0
                            if (progress != reported) {
                                reported = progress
                                listener.onProgress(progress)
                            }
                        }
                    }
                }
                if (!partial.renameTo(target)) {
                    listener.onError("${request.fileName}: can't write ${target.path}")
                    return
                }
            }
            listener.onComplete()
        } catch (e: Exception) {
            // Any exception, including one thrown by a listener callback, is reported with the
            // file name and the exception's text.
            listener.onError("${request.fileName}: $e")
        }
    }

    companion object {
        @Volatile
        private var instance: Downloader? = null

        /**
         * Double-checked locking on the volatile field creates one shared instance, and so one
         * worker thread.
         */
        fun getInstance(context: Context): Downloader =
            instance ?: synchronized(this) { instance ?: Downloader().also { instance = it } }
    }
}
