package request

class DownloadRequest(val url: String, val filePath: String, val fileName: String, val tag: String?) {

    interface Listener {
        fun onStart()
        fun onProgress(progress: Int)
        fun onComplete()
        fun onError(error: String)
        fun onCancel()
    }

    class Builder(private val url: String, private val filePath: String, private val fileName: String) {
        private var tag: String? = null

        fun tag(tag: String) = apply { this.tag = tag }

        fun build() = DownloadRequest(url, filePath, fileName, tag)
    }
}
