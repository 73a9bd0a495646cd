package xyz.dalsanix.core.data.model

/**
 * Open base for map download states; each subclass carries that state's own value.
 */
open class MapLoadingState {
    /**
     * Used to notify the progress while maps are downloading.
     */
    data class Loading(val progress: Long) : MapLoadingState()

    /**
     * Used to notify the total size to be downloaded.
     */
    data class StartLoading(val requiredSizeToDownload: Long) : MapLoadingState()

    /**
     * Used when maps loading is complete.
     */
    data class LoadingCompleted(val message: String) : MapLoadingState()
}
