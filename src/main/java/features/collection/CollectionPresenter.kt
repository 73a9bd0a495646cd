/*
 * Drives the collection screen. openCollection renders the locally stored collection first and
 * queries the server when the collection is absent or not populated, storing the answer before
 * rendering it. download marks the collection as downloading, enqueues a unique MapDownloadWorker
 * named by the collection id, and observes its WorkInfo to push progress and redraw state when the
 * work fails or succeeds. observeBilling feeds each subscription into a downloaded-quality check
 * and then into the plan state. currentCollection and mCurrentSubscription are shared by these
 * paths, so quality saving and checks do nothing until a collection has been loaded.
 */
package features.collection

import com.faltenreich.skeletonlayout.Skeleton
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.lifecycle.Observer
import app.base.BasePresenter
import app.billing.InAppCapable
import app.quality.PlanState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.util.ArrayList
import java.util.UUID
import io.reactivex.android.schedulers.AndroidSchedulers
import app.echoes.map.SubscriptionQualityMapper
import io.reactivex.schedulers.Schedulers
import subscription.billing.UserSubscriptionsRepository
import app.util.FileUtils.deleteRecursively
import xyz.dalsanix.android.features.receiver.MapDownloadWorker
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.interfaces.CollectionEchoesManager
import xyz.dalsanix.core.data.model.AvailableQuality
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.model.PackageModel
import xyz.dalsanix.core.data.model.PackageQuality
import xyz.dalsanix.core.data.model.Subscription

class CollectionPresenter(
    private val mEchoesManager: CollectionEchoesManager,
    private val userSubscriptionRepository: UserSubscriptionsRepository,
    private val subscriptionQualityMapper: SubscriptionQualityMapper
) : BasePresenter<CollectionView>() {
    /**
     * Set only after a local or server load. While null, saveQuality, deleteDownloads and the
     * downloaded-quality check do nothing.
     */
    private var currentCollection: CollectionModel? = null
    /**
     * Replaced with a new list by every updatePackageQualities call.
     */
    private var packageQualities: MutableList<PackageQuality> = ArrayList()
    /**
     * The same list instance is handed to every skeleton and detail renderer; this class never
     * adds to it itself.
     */
    private val PackagesList: MutableList<Skeleton> = ArrayList()
    /**
     * Starts as NONE and is overwritten by each non-null subscription passed to savePurchaseState.
     * It is used for access checks when a quality is selected and after a download succeeds.
     */
    private var mCurrentSubscription: Subscription = Subscription.NONE
    private var currentSlug = ""
    /**
     * Unregisters the observer added by the latest observeWorkProgress call; null when no observer
     * is registered.
     */
    private var stopWorkProgress: (() -> Unit)? = null

    /**
     * A null argument keeps the stored subscription, but the access checks always use the argument
     * itself. Tiers are tested from the top: PROFESSIONAL access hides the plan explanation,
     * PREMIUM access shows the premium plan, and anything else shows the basic plan.
     */
    private fun savePurchaseState(subscription: Subscription?) {
        if (subscription != null) {
            mCurrentSubscription = subscription
        }
        val user = DatabaseHandler.getLoggedInUser()
        if (AvailableQuality.PROFESSIONAL.hasAccess(user, subscription, currentCollection)) {
            mvpView?.onPurchaseState(PlanState.HiddenExplanationState)
        } else if (AvailableQuality.PREMIUM.hasAccess(user, subscription, currentCollection)) {
            mvpView?.onPurchaseState(PlanState.PremiumPlanState)
        } else {
            mvpView?.onPurchaseState(PlanState.BasicPlanState)
        }
    }

    /**
     * Runs once the billing connection is up. Subscriptions are read on the io scheduler and
     * handled on the main thread. Each emission first runs the downloaded-quality check and then
     * updates the plan state. Errors are only printed.
     */
    fun observeBilling(billingManager: InAppCapable) {
        billingManager.startConnection {
            userSubscriptionRepository
                .getCurrentSubscription()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::checkNewQualityIsAvailable)
                .subscribe({ subscription ->
                    savePurchaseState(subscription)
                }, {
                    it.printStackTrace()
                })
                .addTo(disposables)
        }
    }

    /**
     * Proceeds only when the current collection is DOWNLOADED and the user has a subscription. It
     * stores the subscription's mapped quality as the selection. Example: if the subscription maps
     * to ORIGINAL, no downloaded path contains "original" and some package has quality ORIGINAL,
     * the new quality is offered. Every other combination hides the quality buttons.
     */
    private fun checkNewQualityIsAvailable(subscription: Subscription) {
        if (currentCollection?.downloadStateEnum != EchoesDownloadStatus.DOWNLOADED) return

        if (subscription == Subscription.NONE) return
        val subscriptionQuality = subscriptionQualityMapper.map(subscription)
            saveQuality(
                subscriptionQualityMapper.map(subscription)
            )

        val localPaths = currentCollection
            ?.downloadedPaths
            ?.firstOrNull { it.contains(subscriptionQuality.name.lowercase()) } != null

        val packages = currentCollection
            ?.packages
            ?.map { it.packageQuality }
            ?.firstOrNull { it == subscriptionQuality }

        if (!localPaths && packages != null) {
            // Subscription quality is available but not downloaded
            mvpView?.renderState(CollectionStateRenderer.PackageQualityRenderer(subscriptionQuality))
        } else {
            // Hide new buttons
            mvpView?.renderState(
                CollectionStateRenderer.QualityHideRenderer(
                    subscriptionQuality
                )
            )
        }
    }

    /**
     * The database status becomes DOWNLOADING before any work is scheduled. If no view is
     * attached, the context is null and nothing is enqueued.
     */
    private fun startDownload(collection: CollectionModel) {
        DatabaseHandler.setDownloadStatus(collection._id, EchoesDownloadStatus.DOWNLOADING)
        val context = mvpView?.getContextOrThrow()
        context?.let {
            val workManager: WorkManager = WorkManager.getInstance(it)

            workManager?.run {
                // The worker waits for a connected network and storage that is not low. Its input
                // carries the collection id and the selected quality's name, which is null when no
                // quality is selected.
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresStorageNotLow(true)
                    .build()

                val inputData = Data.Builder()
                inputData.putString("KEY_COLLECTION_ID", collection._id)
                inputData.putString("KEY_PACKAGE_QUALITY", collection.mSelectedPackageQuality?.name)

                val downloadWorker =
                    OneTimeWorkRequest.Builder(MapDownloadWorker::class.java)
                        .addTag(collection._id)
                        .setConstraints(constraints)
                        .setInputData(inputData.build())
                        .build()

                // The worker's UUID is stored as the collection's download id, which
                // openCollection later parses to re-attach progress observation.
                DatabaseHandler.assignDownloadId(
                    collection._id,
                    downloadWorker.id.toString()
                )
                // Schedule the work
                enqueueUniqueWork(
                    collection._id,
                    ExistingWorkPolicy.REPLACE,
                    downloadWorker
                ).result

                // The unique work name is the collection id with REPLACE, so starting the same
                // collection again replaces any pending or running request for it.
                observeWorkProgress(workManager, downloadWorker.id.toString(), collection)
            }
        }
    }

    /**
     * Passes savePackages through to updateCollections, then reads the collection back by id so
     * callers get the stored copy. If that read finds nothing, the fetched object is returned.
     */
    private fun refreshCollection(
        collection: CollectionModel,
        savePackages: Boolean
    ): CollectionModel {
        DatabaseHandler.updateCollections(mutableListOf(collection), savePackages)
        return DatabaseHandler.getCollectionById(collection._id) ?: collection
    }

    /**
     * The map step runs after observeOn, so the database write and read happen on the main thread.
     */
    private fun loadCollection(slug: String, savePackages: Boolean) {
        mEchoesManager.getCollection(slug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                refreshCollection(it, savePackages)
            }
            .subscribe({
                currentCollection = it
                mvpView?.onCollectionLoaded(it)
                showCollectionState(it)
                updatePackageQualities(it)
            }, {
                // On failure the error is reported, and a local copy with this slug is rendered as
                // on success if one exists. Otherwise nothing changes.
                FirebaseCrashlytics.getInstance().recordException(it)
                DatabaseHandler.findCollectionBySlug(slug)?.let { collection ->
                    currentCollection = collection
                    mvpView?.onCollectionLoaded(collection)
                    showCollectionState(collection)
                    updatePackageQualities(collection)

                }
            }).addTo(disposables)
    }

    private fun observeWorkProgress(
        workManager: WorkManager,
        downloadWorkerUUID: String,
        collection: CollectionModel
    ) {
        // The id must be a valid UUID string, like the one stored by startDownload, or
        // UUID.fromString throws.
        val workProgressLiveData = workManager.getWorkInfoByIdLiveData(
            UUID.fromString(
                downloadWorkerUUID
            )
        )

        // observeForever has no lifecycle owner, so the observer stays registered after the view
        // is gone until the work finishes. That is why every view call here uses mvpView?.
        stopWorkProgress?.invoke()
        stopWorkProgress = null
        val observer = Observer { w: WorkInfo? ->
            w?.run {
                // Progress is a float under "PROGRESS", defaulting to 0 when absent, and is
                // truncated for the view: 42.9 becomes 42.
                val progress = this.progress.getFloat("PROGRESS", 0.0f)
                mvpView?.onProgress(progress.toInt())
            }

            // Failure and success both redraw from the collection captured when observation began,
            // not from a fresh database read.
            if (w != null && w.state == WorkInfo.State.FAILED) {
                mvpView?.showLoadingDialog()
                showCollectionState(collection)
                updatePackageQualities(collection)
            }

            if (w != null && w.state == WorkInfo.State.SUCCEEDED) {
                // The quality check reads currentCollection rather than the captured collection.
                checkNewQualityIsAvailable(mCurrentSubscription)
                showCollectionState(collection)
                updatePackageQualities(collection)
            }

            // Any finished state, including cancellation, unregisters the observer.
            if (w != null && w.state.isFinished) {
                stopWorkProgress?.invoke()
                stopWorkProgress = null
            }
        }
        workProgressLiveData.observeForever(observer)
        // Stored so the next observeWorkProgress call or a finished state can remove this
        // observer.
        stopWorkProgress = { workProgressLiveData.removeObserver(observer) }
    }


    fun saveQuality(quality: PackageQuality) {
        val collection = this.currentCollection ?: return
        DatabaseHandler.setSelectedQuality(collection, quality)
    }

    /**
     * Every state first renders the collection details with the shared skeleton list. NORMAL then
     * offers a download, DOWNLOADING renders the downloading state, and DOWNLOADED renders the
     * click action.
     */
    fun showCollectionState(collection: CollectionModel) {
        when (collection.downloadStateEnum) {
            EchoesDownloadStatus.NORMAL -> {
                mvpView?.renderState(
                    CollectionStateRenderer.PlaceCollectionDetailRenderer(
                        collection,
                        PackagesList
                    )
                )

                mvpView?.renderState(CollectionStateRenderer.DownloadAvailableRenderer())
            }
            EchoesDownloadStatus.DOWNLOADING -> {
                mvpView?.renderState(
                    CollectionStateRenderer.PlaceCollectionDetailRenderer(
                        collection,
                        PackagesList
                    )
                )

                mvpView?.renderState(CollectionStateRenderer.DownloadingStateRenderer())
            }

            EchoesDownloadStatus.DOWNLOADED -> {
                mvpView?.renderState(
                    CollectionStateRenderer.PlaceCollectionDetailRenderer(
                        collection,
                        PackagesList
                    )
                )

                mvpView?.renderState(CollectionStateRenderer.DownloadClickRenderer())
            }

            EchoesDownloadStatus.ERROR -> {
                // ERROR is reset in the database by clearing the download flag and setting NORMAL.
                // Only the details are rendered this time, with no download action.
                DatabaseHandler.updateCollectionDownload(collection._id, false)
                DatabaseHandler.setDownloadStatus(collection._id, EchoesDownloadStatus.NORMAL)
                mvpView?.renderState(
                    CollectionStateRenderer.PlaceCollectionDetailRenderer(
                        collection,
                        PackagesList
                    )
                )
            }
        }
    }

    fun download(collection: CollectionModel) {
        startDownload(collection)
    }

    fun selectPackageQuality(
        packageQuality: PackageQuality,
        isUserLogged: Boolean,
        isNetworkAvailable: Boolean
    ) {
        // Access uses the stored subscription and currentCollection. With access, the quality is
        // saved and play is requested. Without access, an offline user sees the permission dialog
        // and an online user sees the subscription picker.
        val userTypeAccessQuality =
            AvailableQuality.forPackageQuality(packageQuality).hasAccess(
                DatabaseHandler.getLoggedInUser(),
                mCurrentSubscription,
                currentCollection
            )

        when {
            /// Go to play experience
            userTypeAccessQuality -> {
                saveQuality(packageQuality)
                mvpView?.onPlayRequested(isUserLogged)
            }
            !isNetworkAvailable -> {
                mvpView?.showPermissionDialog()
            }
            // Show subscriptions picker dialog
            else -> {
                mvpView?.showSubscriptionPicker()
            }
        }
    }

    fun updatePackageQualities(collection: CollectionModel) {

        // A new list each time, so lists returned earlier by getPackageQualities keep their old
        // contents.
        packageQualities = ArrayList()

        // Keeps package order with these skips: once ORIGINAL is listed, later ORIGINAL, STARLING
        // and UNKNOWN packages are dropped. Once UNKNOWN is listed, later ORIGINAL and STARLING
        // packages are dropped. Other duplicates stay. Example: [STARLING, ORIGINAL, STARLING,
        // UNKNOWN] gives [STARLING, ORIGINAL], and [UNKNOWN, ORIGINAL, UNKNOWN] gives [UNKNOWN,
        // UNKNOWN].
        for (packageModel: PackageModel in collection.packages) {
            if (packageQualities.contains(PackageQuality.ORIGINAL) && (packageModel.packageQuality == PackageQuality.STARLING)) {
                continue
            }
            if (packageQualities.contains(PackageQuality.UNKNOWN) && (packageModel.packageQuality == PackageQuality.ORIGINAL)) {
                continue
            }
            if (packageQualities.contains(PackageQuality.UNKNOWN) && (packageModel.packageQuality == PackageQuality.STARLING)) {
                continue
            }
            if (packageQualities.contains(PackageQuality.ORIGINAL) && (packageModel.packageQuality == PackageQuality.UNKNOWN)) {
                continue
            }
            if (packageQualities.contains(PackageQuality.ORIGINAL) && (packageModel.packageQuality == PackageQuality.ORIGINAL)) {
                continue
            }
            packageQualities.add(packageModel.packageQuality)
        }

        mvpView?.renderState(CollectionStateRenderer.QualityBadgesRenderer(packageQualities))
    }

    fun openCollection(slug: String, savePackages: Boolean) {
        // Show quick basic info about the collection
        if (!savePackages) mvpView?.renderState(CollectionStateRenderer.SkeletonRenderer(PackagesList))

        // Fetch internal collection
        DatabaseHandler.findCollectionBySlug(slug)?.let { collectiion ->
            showCollectionState(collectiion)
            // The local copy is rendered at once. If it is not populated, currentCollection is set
            // only when the server answers. Otherwise the local copy becomes current right away.
            updatePackageQualities(collectiion)

            // Check if all packages
            if (!collectiion.isPopulated) {
                // Fetch server collection
                loadCollection(slug, savePackages)
            } else {
                currentCollection = collectiion
                mvpView?.onCollectionLoaded(collectiion)
                showCollectionState(collectiion)
            }

            // A non-empty download id means a worker was scheduled before, so progress observation
            // is re-attached to it.
            if (collectiion.downloadId.isNotEmpty()) {
                val context = mvpView?.getContextOrThrow()

                context?.let {
                    val workManager: WorkManager = WorkManager.getInstance(it)
                    workManager?.run {
                        observeWorkProgress(this, collectiion.downloadId, collectiion)
                    }
                }
            }

        } ?: run {
            // Fetch server collection
            loadCollection(slug, savePackages)
        }
        // Runs on every open, before any billing answer. It renders the plan for no subscription
        // and resets the stored subscription to NONE.
        savePurchaseState(Subscription.NONE)
    }

    /**
     * Returns the list built by the last updatePackageQualities call; it is empty before the first
     * call.
     */
    fun getPackageQualities(): List<PackageQuality> {
        return packageQualities
    }

    fun deleteDownloads() {
        // Deletes each downloaded path that still exists, then clears the collection's download
        // flag and redraws badges and state. All of this is skipped when no collection is loaded.
        currentCollection?.downloadedPaths?.let {
            it.forEach { path ->
                val file = File(path)
                if (file.exists()) {
                    file.deleteRecursively()
                }
            }
        }

        currentCollection?._id?.let {
            DatabaseHandler.updateCollectionDownload(it, false)
        }

        currentCollection?.let {
            updatePackageQualities(it)
            showCollectionState(it)
        }
    }

    companion object
}
