/*
 * What the presenter may ask of the walk sheet: render state and purchase plan, show progress,
 * dialogs and banners, and start playback or download.
 */
package features.collection

import android.content.Context
import app.quality.PlanState
import xyz.dalsanix.core.data.model.CollectionModel
import app.base.MvpView

/** The walk sheet as its presenter sees it. */
interface CollectionView : MvpView {
    fun getContextOrThrow(): Context
    fun onPurchaseState(state: PlanState)
    fun renderState(state: CollectionStateRenderer)
    fun onProgress(progress: Int)
    fun showLoadingDialog()
    fun onCollectionLoaded(collection: CollectionModel)
    /**
     * openMap defaults to false, so callers may omit it.
     */
    fun onPlayRequested(openMap: Boolean = false)
    fun showPermissionDialog()
    fun showSubscriptionPicker()
    fun checkSubscriptions()
    fun showParentFragment()
    fun startDownloadOrQuality()
    fun showUpdateBanner()
}
