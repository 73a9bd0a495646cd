/*
 * Shows one collection as a dialog: a map of its echoes, an intro preview, and controls for
 * downloading, buying a quality and starting a walk. onViewCreated reads the id and slug from the
 * arguments and asks the presenter to open the collection; the presenter calls back into the
 * CollectionView methods, with onCollectionLoaded storing mCollection and setting up the map,
 * preview and a Realm change listener. Downloads go from a button or listener through
 * startDownloadOrQuality, which opens the quality sheet, a confirm dialog or saves the quality
 * directly depending on the qualities and the showQualityDialog flag. Playing goes through
 * onPlayRequested, a file check, a head tracking dialog for 3D collections and a location check
 * before WalkActivity starts.
 */
package features.collection

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mapbox.maps.Style
import io.realm.RealmObjectChangeListener
import io.realm.kotlin.addChangeListener
import io.realm.kotlin.removeChangeListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.echoes.EchoesAnalyticsTracker
import app.billing.InAppCapable
import app.collections.CollectionRepository
import app.binding.MainScreenBinding
import dialogs.HeadTrackingChooser
import downloads.RemoveDownloadDialogListener
import app.notification.TextFormatter
import app.echoes.map.DialogPresenter
import app.echoes.map.EchoGeoJsonMapper
import app.echoes.map.NavigationTarget
import app.echoes.map.PermissionHelper
import app.echoes.map.PlaybackWidgetFactory
import app.echoes.map.TrajectoriesMapper
import app.map.MapController
import membership.MembershipDialog
import app.quality.PlanState
import app.quality.QualityController
import app.quality.QualityDialogFragment
import app.res.ColorIds
import app.res.StringRes
import app.res.StyleIds
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.android.features.map.WalkActivity
import xyz.dalsanix.android.features.pre_walk.PreWalkActivity
import xyz.dalsanix.android.features.profile.ProfileActivity
import xyz.dalsanix.core.core.player.EchoesPlayer
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.DownloadedFileCheckStatus
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.model.PackageQuality
import xyz.dalsanix.core.data.model.Subscription
import xyz.dalsanix.core.service.PlaybackController

/**
 * The optional view is passed to BaseDialogFragment; both factories supply it from their parent
 * argument.
 */
class CollectionFragment(view: View? = null) : BaseDialogFragment(view),
    CollectionView, LandingActivity.PermissionListener, RemoveDownloadDialogListener {

    companion object {
        private const val EXTRA_COLLECTION_ID = "EXTRA_COLLECTION_ID"
        private const val EXTRA_COLLECTION_SLUG = "EXTRA_COLLECTION_SLUG"
        private const val EXTRA_COLLECTION_PRICE = "EXTRA_COLLECTION_PRICE"
        private const val EXTRA_COLLECTION_SELL = "EXTRA_COLLECTION_SELL"
        private const val EXTRA_COLLECTION_IS_OPEN_MAP_SCREEN = "EXTRA_COLLECTION_IS_OPEN_MAP_SCREEN"

        /**
         * Only the slug and the open flag are stored, so readArguments sets collectionId to an
         * empty string and onResume skips its database reload; the model then comes only from the
         * presenter or a Realm lookup.
         */
        fun newInstanceBySlug(parent: View?, collectionSlug: String, open: Boolean): CollectionFragment {
            val args = Bundle()
            val fragment = CollectionFragment(parent)
            args.putString(EXTRA_COLLECTION_SLUG, collectionSlug)
            args.putBoolean(EXTRA_COLLECTION_IS_OPEN_MAP_SCREEN, open)
            fragment.arguments = args
            return fragment
        }

        /**
         * Price is stored here but readArguments does not read it back; the id, slug and sell flag
         * are read.
         */
        fun newInstance(
            parent: View?,
            collectionModel: CollectionModel,
            openMapScreenImmediately: Boolean = false
        ): CollectionFragment {
            val args = Bundle()
            val fragment = CollectionFragment(parent)
            args.putString(EXTRA_COLLECTION_ID, collectionModel._id)
            args.putString(EXTRA_COLLECTION_SLUG, collectionModel.slug)
            args.putString(EXTRA_COLLECTION_PRICE, collectionModel.price)
            args.putBoolean(EXTRA_COLLECTION_SELL, collectionModel.sell)
            args.putBoolean(EXTRA_COLLECTION_IS_OPEN_MAP_SCREEN, openMapScreenImmediately)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Both strings are set in readArguments and become empty when the argument is missing.
     */
    private lateinit var collectionId: String
    private lateinit var collectionSlug: String
    private var openMapOnStart = false
    private var collectionSell = false

    /**
     * Created in onViewCreated; startDownloadOrQuality shows it and onPurchaseState and the
     * subscription picker push plan states into it with packageQualityListener.
     */
    private var purchaseSheet: QualityDialogFragment? = null

    private var viewReady = false

    /**
     * Set only in the map style callback, after the collection data is drawn; refreshCollection
     * starts no download while it is null.
     */
    private var mapStyle: Style? = null

    @Inject
    lateinit var mapManager: MapController

    @Inject
    lateinit var navigationTarget: NavigationTarget

    @Inject
    lateinit var previewPlayer: EchoesPlayer

    @Inject
    lateinit var mCollectionPresenter: CollectionPresenter

    @Inject
    lateinit var playerStateMapper: PlaybackWidgetFactory

    @Inject
    lateinit var trajectoriesMapper: TrajectoriesMapper

    @Inject
    lateinit var collectionRepository: CollectionRepository

    @Inject
    lateinit var mAnalyticManager: EchoesAnalyticsTracker

    /**
     * Assigned by onCollectionLoaded, onResume and loadCollectionFromRealm. Paths that can run
     * before the first load check isInitialized; the others assume it is set.
     */
    private lateinit var mCollection: CollectionModel

    /**
     * Built on the first showLoadingDialog call and reused by later calls.
     */
    private var showLoadingDialog: MaterialDialog? = null

    private var qualityDialogBuilder: MaterialAlertDialogBuilder? = null
    private lateinit var alertDialogCancelDownload: AlertDialog
    private lateinit var chooseHeadTrackingDialog: HeadTrackingChooser

    /**
     * Subscription to the intro preview states; disposed in onDestroy.
     */
    private var loadEchoTask: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Kept together with the listener so removal targets the object the listener was added to,
     * even after mCollection points at a reloaded model.
     */
    private var observedCollection: CollectionModel? = null
    private var collectionChangeListener: RealmObjectChangeListener<CollectionModel>? = null

    @Inject
    lateinit var purchaseBillingManager: InAppCapable

    private val choosedDialogs = ArrayList<Any>()
    private val playerService = PlaybackController.getInstance()

    /**
     * True makes a chosen quality go through the confirm dialog in showPurchaseDialog; false saves
     * it and starts the download directly. The download button, the permission dialog and
     * onPurchaseCancel clear it; collectionListener.startDownload sets it.
     */
    private var showQualityDialog = true
    /**
     * Cleared in onPause and set again in onResume; the purchase listener tracks purchases only
     * while it is true.
     */
    private var isFragmentResumed = true

    override fun getContextOrThrow(): Context = requireContext()

    /**
     * Tracks a purchase event only when the fragment is resumed and the billing response is OK;
     * the purchase list itself is not read.
     */
    override fun createPurchasesListener(): PurchasesUpdatedListener {
        return PurchasesUpdatedListener { billingResult, purchases ->
            if (isFragmentResumed) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    mAnalyticManager.trackPurchase(requireActivity(), mCollection, collectionSlug)
                }
            }
        }
    }

    /**
     * Clears showQualityDialog first, so the restarted flow either reopens the quality sheet or,
     * with no qualities, saves UNKNOWN without a confirm dialog.
     */
    override fun onPurchaseCancel() {
        showQualityDialog = false
        mCollectionPresenter.deleteDownloads()
        renderState(CollectionStateRenderer.DownloadAvailableRenderer())
        startDownloadOrQuality()
    }

    /**
     * Removes downloaded files through the presenter and puts the screen back into its download
     * available state.
     */
    override fun onStateReset() {
        mCollectionPresenter.deleteDownloads()
        renderState(CollectionStateRenderer.DownloadAvailableRenderer())
    }

    /**
     * Does nothing when the sheet has not been created yet.
     */
    override fun onPurchaseState(state: PlanState) {
        purchaseSheet?.bindState(state, packageQualityListener)
    }

    /**
     * Billing is observed here only for collections that need subscriptions; onViewCreated also
     * starts observing unconditionally.
     */
    override fun checkSubscriptions() {
        if (mCollection.isNeededSubscriptions()) {
            mCollectionPresenter.observeBilling(purchaseBillingManager)
        }
    }

    /**
     * On close the billing is observed again and the sheet gets a plan state. isElemental is
     * checked first, so a subscription with both flags set maps to PremiumPlanState; with neither
     * it maps to BasicPlanState.
     */
    override fun showSubscriptionPicker() {
        var dialog = MembershipDialog()
        dialog.setCloseListener(object : MembershipDialog.CloseListener {
            override fun onClose(subscription: Subscription) {

                mCollectionPresenter.observeBilling(purchaseBillingManager)

                if (subscription.isElemental) {
                    purchaseSheet?.bindState(PlanState.PremiumPlanState, packageQualityListener)
                } else if (subscription.isExtend) {
                    purchaseSheet?.bindState(PlanState.HiddenExplanationState, packageQualityListener)
                } else {
                    purchaseSheet?.bindState(PlanState.BasicPlanState, packageQualityListener)
                }
            }
        })
        dialog.show(childFragmentManager, "")
    }

    /**
     * The first call builds the dialog with an OK button that dismisses it; later calls show the
     * same instance again.
     */
    override fun showLoadingDialog() {
        if (showLoadingDialog != null) {
            showLoadingDialog!!.show()
        } else {
            val context = requireContext()
            showLoadingDialog = MaterialDialog(context)
                .title(StringRes.loading_dialog_title, null)
                .message(
                    null,
                    TextFormatter.getStringOrEmpty(context, StringRes.loading_dialog_message),
                    null
                )
                .positiveButton(StringRes.dialog_ok, null) {
                    showLoadingDialog!!.dismiss()
                }
            showLoadingDialog!!.show()
        }
    }

    /**
     * mCollection is assigned first because every following call reads it, including the map style
     * callback that runs later.
     */
    override fun onCollectionLoaded(collection: CollectionModel) {
        this.mCollection = collection
        checkSubscriptions()
        initMap()
        loadIntroPreview()
        observeCollectionChanges()
        mAnalyticManager.trackSelectContent(requireActivity(), collection.slug, collection)
    }

    override fun showParentFragment() {
        DialogPresenter.showRemoveDownloadDialog(parentFragmentManager, this)
    }

    override fun onProgress(progress: Int) {
        renderState(CollectionStateRenderer.ProgressStateRenderer(progress))
    }

    override fun onRetry() {
        startDownloadOrQuality()
    }

    /**
     * A plain Dialog whose back press dismisses it instead of passing the event on.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    /**
     * Stops the preview subscription and the Realm listener and detaches the presenter before the
     * fragment is torn down.
     */
    override fun onDestroy() {
        loadEchoTask?.dispose()
        stopObservingCollection()
        mCollectionPresenter.detachView()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isFragmentResumed = false
    }

    override fun onResume() {
        super.onResume()
        // collectionId is set in readArguments during onViewCreated, which runs before the first
        // onResume.
        if (collectionId.isNotEmpty()) {
            val collectionModel = DatabaseHandler.getCollectionById(collectionId)
            if (collectionModel != null) {
                mCollection = collectionModel
                // Reloading here keeps mCollection in step with the database after the screen
                // comes back, and moves the change listener to the reloaded model.
                observeCollectionChanges()
            }
        }
        isFragmentResumed = true
    }

    /**
     * Injection must come before attachView because the presenter is injected, and readArguments
     * must come before openCollection because it sets the slug. handleExtras may open the map at
     * once; at that point mCollection is set only if loadCollectionFromRealm finds the model in
     * Realm.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFragmentComponent().injectEchoDetailView(this)
        mCollectionPresenter.attachView(this)
        viewReady = false

        purchaseSheet = QualityDialogFragment()
        readArguments()
        mCollectionPresenter.openCollection(collectionSlug, false)

        handleExtras(requireArguments())
        bindClickListeners()
        attachLandingListener()
        requestNotificationPermission()
        mCollectionPresenter.observeBilling(purchaseBillingManager)
    }

    /**
     * Returns silently when no model can be found. A downloaded collection whose file check is not
     * COMPLETE gets a dialog whose OK continues through onDownloadRetry with the same openMap
     * value. A 3D collection goes to the head tracking dialog, whose selection calls
     * checkLocationPermission(false), so openMap is not carried through on that path.
     */
    override fun onPlayRequested(openMap: Boolean) {
        loadCollectionFromRealm()
        if (!::mCollection.isInitialized) return
        if (mCollection.downloadStateEnum == EchoesDownloadStatus.DOWNLOADED &&
            mCollection.checkDownloadedFiles != DownloadedFileCheckStatus.COMPLETE
        ) {
            AlertDialog.Builder(requireContext())
                .setTitle(StringRes.some_files_was_deleted)
                .setMessage(StringRes.please_download_again_to_use_collection)
                .setPositiveButton(
                    TextFormatter.getStringOrEmpty(
                        context,
                        StringRes.dialog_ok
                    )
                ) { dialog, which -> onDownloadRetry(openMap, dialog, which) }
                .setNegativeButton(
                    TextFormatter.getStringOrEmpty(
                        context,
                        StringRes.dialog_cancel
                    )
                ) { dialog, which -> onDownloadCancel(dialog, which) }
                .show()
            return
        }
        if (::mCollection.isInitialized && mCollection.is3d) {
            showHeadTrackingDialog()
            return
        }
        checkLocationPermission(openMap)
    }

    /**
     * Opens the map only when PermissionHelper reports the location permission as granted for this
     * request; any other result is ignored here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val permissionGranted =
            PermissionHelper.isLocationGranted(requestCode, permissions, grantResults)
        if (permissionGranted) {
            openMapScreen()
        }

    }

    private fun readArguments() {
        collectionId = requireArguments().getString(EXTRA_COLLECTION_ID) ?: ""
        collectionSlug = requireArguments().getString(EXTRA_COLLECTION_SLUG) ?: ""
        collectionSell = requireArguments().getBoolean(EXTRA_COLLECTION_SELL, false)
    }

    /**
     * Reads the flag stored by either factory; when true the map screen opens during
     * onViewCreated.
     */
    private fun handleExtras(args: android.os.Bundle?) {
        if (args?.getBoolean(EXTRA_COLLECTION_IS_OPEN_MAP_SCREEN, false) == true) {
            openMapScreen()
        }
    }

    /**
     * For a 3D collection the head tracking dialog opens here directly, so onPlayRequested and its
     * file check are reached only for other collections.
     */
    private fun openMapScreen() {
        loadCollectionFromRealm()
        if (::mCollection.isInitialized && mCollection.is3d) {
            showHeadTrackingDialog()
            return
        }
        onPlayRequested()
    }

    /**
     * The download button clears showQualityDialog so the flow skips the confirm dialog. Without
     * READ_PHONE_STATE it only requests the permission, and no download starts from this click.
     */
    private fun bindClickListeners() {
        binding.closeButton.setOnClickListener { dismissOrExit() }
        binding.contentBinding.shareButton.setOnClickListener { shareCollection() }
        binding.contentBinding.btnDownload.setOnClickListener {
            showQualityDialog = false
            if (PermissionHelper.hasPhoneStatePermission(requireContext())) {
                startDownloadOrQuality()
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    23623
                )
            }
        }
        binding.contentBinding.btnDownloaded.setOnClickListener { showDeleteConfirm() }
        binding.contentBinding.btnAboutSound3D.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/3d-audio-headtracking")))
        }
        binding.contentBinding.llOwner.setOnClickListener { openProfile() }
    }

    /**
     * Only the first profile is checked; with no profiles nothing happens. An active, public
     * profile opens the profile screen by profileSlag; otherwise a progress dialog is shown.
     */
    private fun openProfile() {
        val profile = mCollection.profiles.firstOrNull() ?: return
        if (profile.active && profile.isPublic) {
            ProfileActivity.start(requireContext(), mCollection.profileSlag)
        } else {
            DialogPresenter.showProgressDialog(requireContext())
        }
    }

    /**
     * A non-empty quality list always opens the sheet and fills it. With no qualities,
     * showQualityDialog true opens the confirm dialog for UNKNOWN; false saves UNKNOWN and goes on
     * to refreshCollection. For example, after onPurchaseCancel with an empty list, the flag is
     * false and UNKNOWN is saved directly.
     */
    override fun startDownloadOrQuality() {
        if (mCollectionPresenter.getPackageQualities().isNotEmpty()) {
            purchaseSheet?.show(
                parentFragmentManager,
                "xyz.dalsanix.android.features.dialogs.FirstPromoteDialog"
            )
            purchaseSheet?.setQualities(
                mCollectionPresenter.getPackageQualities()
            )
        } else if (showQualityDialog) {
            showPurchaseDialog(PackageQuality.UNKNOWN)
        } else {
            saveQualityToDb(PackageQuality.UNKNOWN)
        }
    }

    /**
     * In the style callback the markers and trajectories are drawn and the camera fitted to the
     * echo coordinates before mapStyle is stored, so refreshCollection can start a download only
     * after this has run.
     */
    private fun initMap() {
        val mapView = binding.contentBinding.mapView
        mapManager.setupMap(mapView) { style ->
            syncCollectionData()
            mapManager.fitBounds(EchoGeoJsonMapper.toCoordinateList(mCollection))
            mapStyle = style
        }
    }

    /**
     * Markers and the pin window get the whole collection at once; markerSource and overlayLayer
     * are nullable, so their calls are skipped while null. The per echo work runs in
     * lifecycleScope, which is cancelled when the fragment's lifecycle is destroyed.
     */
    private fun syncCollectionData() {
        mapManager.threedMarkerLayer.addMarkers(mCollection)
        mapManager.pinWindowLayer.updateCollection(mCollection)
        mapManager.markerSource?.setCollection(mCollection)

        lifecycleScope.launch {
            // Trajectories for the whole collection are set again for each echo, so the last pass
            // leaves the full set in place. The echoes are copied first: a list load that stores
            // the walk again while a zone is shown rewrites the stored list.
            mCollection.echoes.toList().forEach { echo ->
                mapManager.markerSource?.showZoneLayers(echo._id)
                mapManager.pinWindowLayer.addEchoToMap(echo)
                mapManager.overlayLayer?.setTrajectories(trajectoriesMapper.toFeatureCollection(mCollection))
            }
        }
    }

    /**
     * With the permission granted the walk starts at once. Otherwise only the rationale or the
     * request is shown, and this method does not start the walk.
     */
    private fun checkLocationPermission(openMap: Boolean) {
        if (!PermissionHelper.hasLocationPermission(requireActivity())) {
            val showRationale = PermissionHelper.shouldShowRationale(requireActivity())

            if (showRationale) {
                PermissionHelper.showLocationRationale(requireActivity())
            } else {
                PermissionHelper.requestLocationPermission(requireActivity())
            }
        } else {
            startWalk(openMap)
        }
    }

    /**
     * A new dialog replaces the field on each call; its selection continues to the location check
     * with openMap false.
     */
    private fun showHeadTrackingDialog() {
        chooseHeadTrackingDialog = HeadTrackingChooser.newInstance()
        chooseHeadTrackingDialog.show(childFragmentManager, "ChooseHeadTrackingDialogTAG")
        chooseHeadTrackingDialog.setCallback(object : HeadTrackingChooser.Callback {
            override fun onSelected() {
                checkLocationPermission(false)
            }
        })
    }

    /**
     * Continues the play path after the file warning; the dialog and button index are not used.
     */
    private fun onDownloadRetry(openMap: Boolean, dialog: DialogInterface, which: Int) {
        if (::mCollection.isInitialized && mCollection.is3d) {
            showHeadTrackingDialog()
            return
        }
        checkLocationPermission(openMap)
    }

    /**
     * notifyLandingRefresh only has an effect when the host is LandingActivity.
     */
    private fun onDownloadCancel(dialog: DialogInterface, which: Int) {
        binding.contentBinding.btnDownload.isEnabled = false
        binding.contentBinding.btnDownload.isEnabled = true
        notifyLandingRefresh()
    }

    /**
     * The positive action deletes downloads and resets the screen to its download available state.
     * The button colour is set after show because AlertDialog creates its buttons only when the
     * dialog is shown.
     */
    private fun showDeleteConfirm() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(TextFormatter.getStringOrEmpty(context, StringRes.delete_download_message))
            .setNegativeButton(
                TextFormatter.getStringOrEmpty(context, StringRes.delete_download_cancel),
                null
            )
            .setPositiveButton(
                TextFormatter.getStringOrEmpty(context, StringRes.delete_download_confirm)
            ) { dialog, which ->
                mCollectionPresenter.deleteDownloads()
                renderState(CollectionStateRenderer.DownloadAvailableRenderer())
            }
        val dialog = builder.create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), ColorIds.destructive_action))
    }

    /**
     * With onboarding content the confirm button opens PreWalkActivity instead of passing the
     * quality to the presenter; otherwise the quality goes to selectPackageQuality.
     */
    private fun showPurchaseDialog(packageQuality: PackageQuality) {
        qualityDialogBuilder = MaterialAlertDialogBuilder(requireContext(), StyleIds.download_dialog_theme)
            .setTitle(StringRes.download_dialog_title)
            .setMessage(StringRes.download_dialog_message)
            .setPositiveButton(StringRes.download_dialog_confirm) { _, _ ->
                val onboarding = mCollection.onboarding
                if (!onboarding.isNullOrEmpty()) {
                    PreWalkActivity.start(requireContext(), mCollection._id)
                } else {
                    mCollectionPresenter.selectPackageQuality(
                        packageQuality,
                        false, false
                    )
                }
            }
            .setNegativeButton(StringRes.download_dialog_cancel) { dialog, _ -> dialog.dismiss() }
        qualityDialogBuilder?.show()
    }

    /**
     * The confirm action dismisses the landing offline dialog and resets the download state. The
     * cancel action stops the refresh indicator and dismisses the dialog through the field, which
     * is assigned from show() before any button can be pressed.
     */
    private fun showCancelDownloadDialog() {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(StringRes.cancel_download_title)
            .setMessage(StringRes.cancel_download_message)

        alertDialogCancelDownload = builder.setPositiveButton(
            TextFormatter.getStringOrEmpty(context, StringRes.cancel_download_confirm)
        ) { dialog, which ->
            binding.contentBinding.btnDownload.isEnabled = false
            binding.contentBinding.btnDownload.isEnabled = true
            notifyLandingRefresh()
            onStateReset()
        }
            .setNegativeButton(
                TextFormatter.getStringOrEmpty(context, StringRes.dialog_cancel)
            ) { dialog, which ->
                binding.refreshLayout.isRefreshing = false
                alertDialogCancelDownload.dismiss()
            }
            .show()
    }

    /**
     * Allow follows the same steps as the download button: start the flow without a confirm dialog
     * if READ_PHONE_STATE is held, otherwise request it.
     */
    override fun showPermissionDialog() {
        AlertDialog.Builder(requireContext())

            .setTitle(StringRes.phone_state_permission_title)
            .setMessage(StringRes.phone_state_permission_message)
            .setPositiveButton(StringRes.phone_state_permission_allow) { dialog, which ->

                showQualityDialog = false
                if (PermissionHelper.hasPhoneStatePermission(requireContext())) {
                    startDownloadOrQuality()
                } else {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        23623
                    )
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create().show()
    }

    /**
     * The slug falls back to an empty string when null.
     */
    private fun startWalk(openMap: Boolean) {
        WalkActivity.start(
            requireContext(),
            mCollection._id,
            "",
            mCollection.slug ?: "",
            openMapOnStart,
            openMap
        )
    }

    /**
     * Nothing is loaded when the collection has no local intro path. Player states are mapped into
     * widget states and drawn; errors are only logged. The widget's play and pause actions call
     * the same player.
     */
    private fun loadIntroPreview() {
        val localPath = mCollection.introLocalPath
        if (localPath.isNotEmpty()) {
            loadEchoTask = previewPlayer.loadEcho(localPath)
                .map(playerStateMapper::map)
                .subscribe(
                    { state -> binding.previewView.setState(state) },
                    { e -> timber.log.Timber.tag(this.javaClass.simpleName).d(e) }
                )
            binding.previewView.setPlaybackActions(previewPlayer::start, previewPlayer::pause)
        }
    }

    /**
     * The text uses the title, or an empty string when it is null, plus the slug. The chooser
     * opens only when some app can handle ACTION_SEND for plain text; otherwise a toast is shown.
     */
    private fun shareCollection() {
        val shareBody = TextFormatter.getFormattedString(
            context, StringRes.share_collection_text,
            mCollection.mTitle.orEmpty(), mCollection.slug
        )
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            TextFormatter.getStringOrEmpty(context, StringRes.share_collection_subject)
        )
        intent.putExtra(Intent.EXTRA_TEXT, shareBody)
        val shareAvailable = intent.resolveActivity(requireActivity().packageManager) != null
        if (shareAvailable) {
            startActivity(
                Intent.createChooser(
                    intent,
                    TextFormatter.getStringOrEmpty(context, StringRes.share_collection_chooser)
                )
            )
        } else {
            Toast.makeText(requireContext(), StringRes.share_app_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs only while mCollection is unset; a found model is stored and observed the same way as
     * in onResume.
     */
    private fun loadCollectionFromRealm() {
        if (!::mCollection.isInitialized) {
            val collectionModel = realm.where(CollectionModel::class.java)
                .equalTo("_id", collectionId)
                .findFirst()
            if (collectionModel != null) {
                mCollection = collectionModel
                observeCollectionChanges()
            }
        }
    }

    /**
     * The request is made only on API 33 and later, where POST_NOTIFICATIONS is a runtime
     * permission; earlier versions do nothing.
     */
    private fun requestNotificationPermission() {
        val hasNotificationPermission = PermissionHelper.hasNotificationPermission(requireActivity())
        if (!hasNotificationPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    17189
                )
            }
        }
    }

    /**
     * The quality is written before refreshCollection reads the model back, so the download sees
     * the new quality.
     */
    private fun saveQualityToDb(packageQuality: PackageQuality) {
        DatabaseHandler.setSelectedQuality(mCollection, packageQuality)
        refreshCollection()
    }

    /**
     * Downloads only when the map style has loaded and the model is found by id; in any other case
     * the saved quality stays without a download.
     */
    private fun refreshCollection() {
        if (mapStyle != null) {
            val collectionModel = DatabaseHandler.getCollectionById(mCollection._id)
            if (collectionModel != null) {
                mCollectionPresenter.download(collectionModel)
            }
        }
    }

    /**
     * The renderer draws into the binding with the action and quality listeners, then wires the
     * swipe refresh to refreshListener.
     */
    override fun renderState(state: CollectionStateRenderer) {
        state.render(binding, collectionListener, qualityListener)
        state.bindSwipeRefresh(binding.refreshLayout, refreshListener)
    }

    /**
     * play uses the stored quality, or UNKNOWN when none is stored, and does nothing before the
     * collection is set. startDownload sets showQualityDialog so a chosen quality is confirmed
     * first.
     */
    private val collectionListener = object : ActionStartController {
        override fun playThreeD() {
            showPermissionDialog()
        }

        override fun play() {
            if (::mCollection.isInitialized) {
                mCollectionPresenter.selectPackageQuality(mCollection.mSelectedPackageQuality ?: PackageQuality.UNKNOWN, false, true)
            }
        }

        override fun openQualities() {
            showSubscriptionPicker()
        }

        override fun startDownload() {
            showQualityDialog = true
            startDownloadOrQuality()
        }
    }

    /**
     * reload opens the collection again by slug, with true as the second argument; retry asks
     * before cancelling the download. Both stop the preview player.
     */
    private val refreshListener = object : CollectionActions {
        override fun reload() {
            mCollectionPresenter.openCollection(collectionSlug, true)
            resetPreviewState()
        }

        override fun retry() {
            showCancelDownloadDialog()
            resetPreviewState()
        }
    }

    /**
     * Pauses, then stops, the shared preview player.
     */
    private fun resetPreviewState() {
        previewPlayer.pause()
        previewPlayer.stop()
    }

    private val qualityListener = object : DownloadAction {
        override fun selectQuality(quality: PackageQuality) {
            // The chosen quality is stored first, and the download uses the model read back from
            // the database.
            DatabaseHandler.setSelectedQuality(mCollection, quality)
            // Falls back to the in memory model when the database read returns null.
            mCollectionPresenter.download(DatabaseHandler.getCollectionById(mCollection._id) ?: mCollection)
        }
    }

    /**
     * The sheet is dismissed before the branch, so the confirm dialog or the download starts with
     * the sheet closed. close opens the subscription picker.
     */
    private val packageQualityListener = object : QualityController {
        override fun selectQuality(packageQuality: PackageQuality) {
            purchaseSheet?.dismiss()
            if (showQualityDialog) {
                showPurchaseDialog(packageQuality)
            } else {
                saveQualityToDb(packageQuality)
            }
        }

        override fun close() {
            showSubscriptionPicker()
        }
    }

    // Follows download state and update flag changes of the stored collection.
    private fun observeCollectionChanges() {
        // Each call first removes the listener added by the previous call, so only one listener
        // is attached at a time.
        stopObservingCollection()
        // Deleted objects are ignored. Each changed field name is checked: a downloadState change
        // to NORMAL, DOWNLOADING or DOWNLOADED refreshes state and qualities from mCollection, and
        // any other state, or a null model, shows the download available state. An updatable
        // change to true shows the update banner.
        val localCollectionListener = RealmObjectChangeListener<CollectionModel> { model, change ->
            if (!change!!.isDeleted) {

                for (field in change.changedFields) {
                    if (field == "downloadState") {
                        when (model?.downloadStateEnum) {
                            EchoesDownloadStatus.NORMAL, EchoesDownloadStatus.DOWNLOADING,
                            EchoesDownloadStatus.DOWNLOADED -> {
                                mCollectionPresenter.showCollectionState(mCollection)
                                mCollectionPresenter.updatePackageQualities(mCollection)
                            }

                            else -> renderState(CollectionStateRenderer.DownloadAvailableRenderer())
                        }
                    }

                    if (field == "updatable" && model?.updatable == true) {
                        showUpdateBanner()
                    }
                }
            }
        }
        // The object the listener is added to is recorded so stopObservingCollection can remove it
        // later.
        mCollection.addChangeListener(localCollectionListener)
        observedCollection = mCollection
        collectionChangeListener = localCollectionListener
    }

    /**
     * Does nothing when no listener is attached; otherwise clears both fields so the next observe
     * call starts fresh.
     */
    private fun stopObservingCollection() {
        val listener = collectionChangeListener ?: return
        observedCollection?.removeChangeListener(listener)
        observedCollection = null
        collectionChangeListener = null
    }

    /**
     * The banner is shown and then hidden again after a delay.
     */
    override fun showUpdateBanner() {
        binding.bannerView.setTitle(StringRes.update_banner_title)
        binding.bannerView.setDescription(StringRes.update_banner_description)
        binding.bannerView.showBanner()
        binding.bannerView.hideDelayed(3000L)
    }

    /**
     * Registers this fragment as the permission listener only when the host is LandingActivity.
     */
    private fun attachLandingListener() {
        val activity = requireActivity()
        if (activity is LandingActivity) activity.setPermissionListener(this)
    }

    /**
     * Reads the nullable activity, so nothing happens when the fragment is detached or the host is
     * another activity.
     */
    private fun notifyLandingRefresh() {
        val activity = activity
        if (activity is LandingActivity) {
            activity.dismissOfflineDialog()
        }
    }
}
