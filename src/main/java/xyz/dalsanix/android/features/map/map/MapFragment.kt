/*
 * Runs the map screen of a walk through one collection. It loads the collection named by the
 * navigation arguments, draws its echoes on a Mapbox map, and keeps the markers, the play/pause
 * button and a banner in step with a bound EchoesEngine service. onViewCreated does the setup in a
 * fixed order: injection, collection, map, listeners, network observation, permissions and engine
 * binding. The engine arrives later through engineConnection, and from then on the EngineListener
 * callbacks drive the marker states and the playback UI. onStart and onStop pair up the stop-walk
 * receiver, media browser, network subscription and heading observer, while onDestroyView and
 * onDestroy release the engine binding, listeners and map layers.
 */
package xyz.dalsanix.android.features.map.map

import android.app.Dialog
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.AudioManager
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.View
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.GesturesUtils
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.launch
import xyz.dalsanix.android.features.map.WalkActivity
import xyz.dalsanix.android.util.NetworkStateHelper
import xyz.dalsanix.android.widget.BannerView
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.engine.EngineListener
import xyz.dalsanix.core.core.engine.EngineState
import xyz.dalsanix.core.core.engine.PlaybackStatus
import xyz.dalsanix.core.core.player.EchoesPlayerBase
import xyz.dalsanix.core.data.enumeration.BannerStates
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.playback.Echo
import xyz.dalsanix.core.data.playback.EchoStatus
import xyz.dalsanix.core.data.playback.EchoesData
import app.echoes.EchoesAnalyticsTracker
import app.base.BottomSheetFragment
import app.base.MvpView
import app.binding.MapBannerBinding
import app.util.ViewAnimationUtils.animateRotation
import io.reactivex.disposables.Disposable
import app.notification.toLatLng
import app.walk.MessageSink
import app.map.MapController
import app.res.R
import ui.map.MapFragmentArgs
import ui.map.MapViewModel
import app.map.camera.CameraCallback
import com.afollestad.materialdialogs.MaterialDialog
import app.echoes.map.EchoSheetNavigator
import app.echoes.map.DialogPresenter
import app.echoes.map.PermissionHelper
import app.echoes.map.TrajectoriesMapper
import app.echoes.map.ViewExtensions.setVisibleOrGone
import app.echoes.map.pointToLocation
import timber.log.Timber

/**
 * Map screen of a collection: shows its echoes, the walk's playback state and connectivity banners.
 */
class MapFragment :
    BottomSheetFragment<MapBannerBinding>(),
    MvpView, MessageSink, EngineListener {

    /**
     * Navigation arguments, read lazily: collectionId selects the collection in loadCollection,
     * and echoId, which may be null or empty, names an echo whose sheet should open on arrival.
     */
    private val viewModel: MapFragmentArgs by navArgs()

    /**
     * Network subscription from observeNetwork. It stays null for downloaded collections, is
     * disposed in onStop, and is rebuilt in onStart only when it is non-null and already disposed.
     */
    private var subscription: Disposable? = null
    private var engineIntent: Intent? = null
    /**
     * Assigned only in onServiceConnected, so every use outside the connection callbacks must
     * first check isInitialized.
     */
    private lateinit var mEchoesEngine: EchoesEngine
    /**
     * Set by onServiceConnected, cleared by onServiceDisconnected and also overwritten with the
     * result of bindService in onViewCreated. onDestroyView unbinds only while it is true.
     */
    private var engineBound: Boolean = false

    @Inject
    lateinit var networkStateHelper: NetworkStateHelper

    @Inject
    lateinit var analyticManager: EchoesAnalyticsTracker

    @Inject
    lateinit var mapManager: MapController

    /**
     * Set by loadCollection in onViewCreated. checkPermissions, observeNetwork, loadEchoes and
     * logCollectionView all read it, so they must run after loadCollection.
     */
    lateinit var mCollection: CollectionModel

    @Inject
    lateinit var presenter: MapViewModel

    @Inject
    lateinit var trajectoriesMapper: TrajectoriesMapper

    /**
     * Built in onViewCreated and first connected in onStart, which the fragment lifecycle runs
     * after onViewCreated.
     */
    private lateinit var mediaBrowser: MediaBrowserCompat
    private var dialog: MaterialDialog? = null
    /**
     * Read by onOutsideEcho to choose between the keep-moving banner (false) and the audio-paused
     * banner (true).
     */
    private var audioPlaying = false
    /**
     * Tracks which flow put the current banner up. OTHER means no banner needs hiding. The initial
     * null is not OTHER, so the first hideBanner call always hides.
     */
    private var bannerState: BannerStates? = null
    private var stopWalkReceiver: BroadcastReceiver? = null
    private var rotateAnimation: RotateAnimation? = null
    private var timer: Timer? = null
    /**
     * Last value seen from the network observable, starting as true. It is updated only after the
     * banner decision, so a true that follows a false can be recognised as a recovery.
     */
    private var networkAvailable = true

    /**
     * Once the engine binds, the fragment registers as its listener, sets the play button from the
     * engine's playback status and then applies the engine's activity state.
     */
    private val engineConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            mEchoesEngine = (binder as EchoesEngine.LocalBinder).getService()
            engineBound = true
            mEchoesEngine.addListener(this@MapFragment)
            if (mEchoesEngine.getEngineState() == PlaybackStatus.STARTED)
                showPlayingState()
            else
                showPausedState()
            // Runs after the play/pause state, so the banner chosen for the activity state (for
            // example keep-moving) wins over the one set just before.
            onStateChanged(mEchoesEngine.getEngineActivityState())
            // Covers the case where loadEchoes registered the echo data before the engine
            // connected. In that case showEchoBottomSheet had refused to open until now.
            showRequestedEcho()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            engineBound = false
            // mEchoesEngine is always initialized here, because a disconnect can only follow a
            // connect.
            mEchoesEngine.removeListener(this@MapFragment)
        }
    }

    /**
     * An empty observer on EchoesEngine.headingLD. onStart removes it before observing, so it is
     * never registered twice.
     */
    private val distanceObserver: Observer<Double> = Observer { }

    /**
     * Both overrides are empty. The callbacks are registered recursively on childFragmentManager
     * in onViewCreated and unregistered in onDestroy.
     */
    private var fragmentCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {}

            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
            }
        }

    /**
     * On connection, a controller is built from the service's session token and attached to the
     * activity. This is what lets startMediaController and onStop fetch it through
     * MediaControllerCompat.getMediaController.
     */
    private val browserCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            val mediaController = MediaControllerCompat(
                requireContext(),
                mediaBrowser.sessionToken
            )

            MediaControllerCompat.setMediaController(requireActivity(), mediaController)
            // startMediaController sends play, so every successful browser connection (each
            // onStart) asks the session to play.
            startMediaController()
        }

        override fun onConnectionSuspended() {}

        override fun onConnectionFailed() {}
    }

    /**
     * Installed as mapManager.callback in setupMap. The heading rotates the direction button, and
     * the button is visible only while available is false.
     */
    private val headingListener = object : CameraCallback {
        override fun onHeadingChanged(heading: Double) {
            binding.btnDirectionMyLocation.animateRotation(heading)
        }

        override fun onBoundsChanged(available: Boolean) {
            binding.btnDirectionMyLocation.setVisibleOrGone(!available)
        }
    }

    /**
     * Asks for Bluetooth permissions when the collection has beacons, on top of the same request
     * made earlier in onViewCreated. Without location access it shows a two-button dialog: the
     * first action requests location permission, the second shows a toast and finishes the
     * activity. The dialog is kept in the dialog field.
     */
    private fun checkPermissions() {
        if (mCollection.hasBeacons)
            PermissionHelper.requestBluetoothPermissions(requireActivity())

        if (!PermissionHelper.hasLocationAccess(requireContext()))
            DialogPresenter.buildTwoButtonDialog(
                requireContext(),
                {
                    requestLocationPermission()
                },
                {
                    Toast.makeText(requireContext(), R.string.location_permission_required, Toast.LENGTH_LONG).show()
                    activity?.finish()
                }
            ).also { dialog = it }
                ?.show()
    }

    /**
     * Hide the currently visible banner.
     */
    private fun hideBanner() {
        // Identity comparison against the enum constant. Once bannerState is OTHER, further calls
        // do nothing until some flow sets a different state.
        if (bannerState === BannerStates.OTHER)
            return
        binding.banner.hide()
        bannerState = BannerStates.OTHER
    }

    /**
     * Injection must come first, because presenter, mapManager and the other injected fields are
     * used by every later step of onViewCreated.
     */
    private fun registerListeners() {
        getFragmentComponent().injectMapFragment(this)
        presenter.attachView(this)
    }

    private fun loadCollection() {
        mCollection = presenter.loadCollection(viewModel.collectionId)
    }

    /**
     * Hides the sheet through the behavior, which may be null before setup, and then rebinds the
     * sheet and its background views through setupBottomSheet.
     */
    override fun collapseBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        setupBottomSheet(
            binding.bottomSheet,
            binding.bgbottomSheet
        )
    }

    /**
     * Echo details keyed by echo _id. They are filled in loadEchoes' coroutine and read by
     * pin-window clicks, showRequestedEcho, showMessage and onViewCreated. A repeated id replaces
     * the earlier entry.
     */
    private val echoDataById = HashMap<String, EchoesData>()

    /**
     * The audio source is the first element's soundPath, falling back to the first element's mUrl.
     * For example, a first element with a soundPath gives that path, one without gives its mUrl,
     * and an empty list leaves audioFile empty. elements must not be null, since the !! on the
     * next line throws otherwise.
     */
    private fun addEchoData(model: EchoModel, center: LatLng) {
        var audioFile = ""
        if (!model.elements?.isEmpty()!!)
            model.elements?.firstOrNull()?.soundPath?.let { audioFile = it }
        if (audioFile.isEmpty() && model.elements!!.isEmpty().not())
            audioFile = model.elements?.first()?.mUrl.toString()

        echoDataById[model._id] = EchoesData(
            model._id,
            model.mTitle,
            model.mDescription,
            model.getCoverHref(600),
            audioFile,
            model.videoUrl,
            model.hide_player,
            model.hide_zone,
            false,
            0,
            model.has3dOrAmbisonicElements
        )
    }

    /**
     * Adds click listeners to the buttons and the map.
     */
    private fun setupClickListeners() {
        // Wires the three buttons and the map gestures. The map listeners go through GesturesUtils
        // on the MapboxMap, not on the view.
        binding.btnMyLocation.setOnClickListener { onLocateClick(it) }
        binding.btnDirectionMyLocation.setOnClickListener { onRecenterClick(it) }
        binding.btnPlayPause.setOnClickListener { onPlayPauseClick(it) }
        GesturesUtils.addOnMapClickListener(binding.mapView.getMapboxMap()) { point -> onMapClick(point) }
        GesturesUtils.addOnMapLongClickListener(binding.mapView.getMapboxMap()) { point -> onMapLongClick(point) }
    }

    private fun onLocateClick(view: View) {
        if (::mEchoesEngine.isInitialized) {
            mEchoesEngine.getCurrentLocation()?.let { mapManager.focusOnLocation(it) }
        }
    }

    private fun onRecenterClick(view: View) {
        mapManager.focusOnCenter()
    }

    private fun onPlayPauseClick(view: View) {
        togglePlayback()
    }

    /**
     * Returning true tells Mapbox the click was handled.
     */
    private fun onMapClick(point: Point): Boolean {
        handleMapClick(point)
        return true
    }

    /**
     * Long-pressing the map feeds the pressed point to the engine as its location, tagged
     * "DEBUG_ENGINE_LOCATION". Unlike togglePlayback, this assumes the engine is already bound.
     */
    private fun onMapLongClick(point: Point): Boolean {
        mEchoesEngine.setDebugLocation(point.pointToLocation("DEBUG_ENGINE_LOCATION"))
        return true
    }

    /**
     * Everything that needs a ready map runs inside the setupMap block: loading the echoes, and
     * linking marker selection to pin windows and pin-window clicks to the echo sheet. The
     * selection handler launches a coroutine in lifecycleScope, while clearing hides the
     * annotation directly.
     */
    private fun setupMap() {
        mapManager.setupMap(binding.mapView) {
            loadEchoes()
            // out of the build until utils.MapStyleUtils exists: mapManager.setMapStyle(MapStyleUtils.styleFor(mCollection))

            mapManager.markerSource?.setSelectListener { id -> lifecycleScope.launch { mapManager.pinWindowLayer.showAnnotation(id) } }
            mapManager.markerSource?.setClearListener { id -> mapManager.pinWindowLayer.hideAnnotation(id) }

            mapManager.pinWindowLayer.setOnEchoClickListener { id ->
                echoDataById[id]?.let { showEchoBottomSheet(it) }
            }
        }
        // Assigned right after setupMap returns, independently of when the map-ready block runs.
        mapManager.callback = headingListener
    }

    /**
     * When the network state is lost or recovered, provide network alert
     * flow by showing the appropriate prompt to the user.
     */
    private fun observeNetwork() {
        // Downloaded collections get no network alerts
        if (mCollection.downloadStateEnum == EchoesDownloadStatus.DOWNLOADED) {
            return
        }

        // Sequence example: false shows a persistent warning; a second false while the warning is
        // visible is skipped by showBanner's title check; the next true shows a restored banner
        // that hides after 3000 ms; a further true shows nothing.
        subscription = networkStateHelper.observable()
            .subscribe(
                {
                    if (!it) {
                        showBanner(
                            R.string.no_connection_title,
                            R.string.no_connection_message,
                            type = BannerView.BannerType.WARNING
                        )
                    } else if (it && !networkAvailable) {
                        showBanner(
                            R.string.connection_restored_title,
                            R.string.connection_restored_message,
                            3000L
                        )

                        // out of the build until xyz.dalsanix.core.service.SyncManager exists: SyncManager.getInstance().resume()
                    }

                    networkAvailable = it
                },
                {

                }
            )
    }

    /**
     * All echo-level engine callbacks, here and below, only refresh that echo's marker through
     * updateEchoStatus.
     */
    override fun didStop(echo: Echo) {
        updateEchoStatus(echo)
    }

    override fun didPlay(echo: Echo) {
        updateEchoStatus(echo)
    }

    override fun didLoad(echo: Echo) {
        updateEchoStatus(echo)
    }

    override fun didPause(echo: Echo) {
        updateEchoStatus(echo)
    }

    /**
     * A new receiver is built and registered on every onStart and unregistered in onStop.
     * RECEIVER_NOT_EXPORTED limits it to broadcasts from this app, and a matching broadcast
     * finishes the host activity.
     */
    private fun registerStopReceiver() {
        val filter = IntentFilter(STOP_WALK_ACTION)
        stopWalkReceiver = object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) {
                if (i.action == STOP_WALK_ACTION)
                    activity?.finish()
            }
        }
        ContextCompat.registerReceiver(
            requireContext(),
            stopWalkReceiver!!,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * When offline, the no-connection banner is shown and hideBanner is called straight after. The
     * warning stays only if bannerState is already OTHER; otherwise hideBanner removes whatever
     * banner is showing and sets OTHER.
     */
    private fun showPlayingState() {
        if (!networkAvailable)
            showBanner(
                R.string.no_connection_title,
                R.string.no_connection_message,
                type = BannerView.BannerType.WARNING
            )
        hideBanner()
        binding.btnPlayPause.clearAnimation()
        rotateAnimation?.apply {
            cancel()
        }
        binding.btnPlayPause.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_pause
            )
        )
        binding.btnPlayPause.contentDescription = getString(R.string.pause_description)
    }

    /**
     * Besides switching the button to the play icon and its description, this always shows the
     * audio-paused banner and records that state.
     */
    private fun showPausedState() {
        rotateAnimation?.apply {
            cancel()
        }
        binding.btnPlayPause.clearAnimation()
        showAudioPaused()
        binding.btnPlayPause.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_play
            )
        )
        binding.btnPlayPause.contentDescription = getString(R.string.play_description)
    }

    /**
     * The OK button does nothing itself. Closing the dialog fires the dismiss listener, which
     * calls dismissLocationRequest and finishes the activity.
     */
    private fun ignoreDialog(
        dialogIgnored: DialogInterface,
        which: Int
    ) {
    }

    private fun dismissLocationRequest(
        dialogIgnored: DialogInterface
    ) {
        activity?.finish()
    }

    private fun showEchoBottomSheet(data: EchoesData) {
        // The sheet lists the engine's echoes, so nothing opens before the engine has connected.
        if (!::mEchoesEngine.isInitialized) return
        EchoSheetNavigator.showEchoDetails(
            binding.bottomSheet,
            childFragmentManager,
            data,
            mEchoesEngine.getEchoes(),
            this
        )
    }

    /**
     * Offline, the no-connection flow owns the banner, so nothing changes. Otherwise the banner
     * depends on audioPlaying: keep-moving when false, audio-paused when true.
     */
    private fun onOutsideEcho() {
        if (!networkAvailable)
            return
        if (!audioPlaying) {
            showBanner(
                R.string.keep_moving_title,
                R.string.keep_moving_message
            )
            bannerState = BannerStates.KEEP_MOVING
        } else
            showAudioPaused()
    }

    /**
     * Finishes the host activity first, then dismisses the dialog.
     */
    private fun exit(dialog: DialogInterface?, which: Int) {
        activity?.finish()
        dialog?.dismiss()
    }

    private fun cancel(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }

    private fun logCollectionView() {
        analyticManager.trackStartTour(
            requireActivity(),
            mCollection
        )
    }

    /**
     * Used by onStateChanged for ACTIVE_PLAYING when online. It hides the banner and sets the
     * pause drawable.
     */
    private fun showPlayIcon() {
        hideBanner()
        binding.btnPlayPause.clearAnimation()
        binding.btnPlayPause.setImageResource(R.drawable.ic_pause)
    }

    private fun showAudioPaused() {
        showBanner(
            R.string.audio_paused_title,
            R.string.audio_paused_message
        )
        bannerState = BannerStates.AUDIO_PAUSED
    }

    /**
     * Shows the title, description and type given, then auto-hides after duration milliseconds
     * when one is given, or stays until hidden otherwise. It never changes bannerState; callers
     * that need hideBanner to act later set it themselves.
     */
    private fun showBanner(
        title: Int,
        description: Int,
        duration: Long? = null,
        type: BannerView.BannerType = BannerView.BannerType.INFO
    ) {
        val titleDisplayed = getString(title)
        // Compares resolved text. For example, a second no-connection banner while the first is on
        // screen returns here without resetting it.
        if (binding.banner.isShown && binding.banner.getTitle() == titleDisplayed)
            return

        binding.banner.setTitle(title)
        binding.banner.setDescription(description)
        binding.banner.setType(type)
        binding.banner.showBanner()
        if (duration != null)
            binding.banner.hideDelayed(duration)
    }

    /**
     * Loads the collection into the map layers and registers the data of each echo.
     */
    private fun loadEchoes() {
        mapManager.threedMarkerLayer.addMarkers(mCollection)
        mapManager.pinWindowLayer.updateCollection(mCollection)
        mapManager.markerSource?.setCollection(mCollection)


        lifecycleScope.launch {
            mCollection.echoes.forEach { echo ->
                addEchoData(echo, echo.getCenterCoord().toLatLng())
                mapManager.addEcho(echo)
                // Called with the whole collection on each iteration, so after the loop the
                // overlay holds the trajectories of every echo.
                mapManager.overlayLayer?.setTrajectories(trajectoriesMapper.toFeatureCollection(mCollection))
            }
            // Runs only after every echo's data is registered, so the requested id can be found if
            // it belongs to this collection.
            showRequestedEcho()
        }
    }

    /**
     * Called both after loadEchoes and after the engine connects. The sheet opens on whichever
     * comes last, since it needs the data entry and the engine.
     */
    private fun showRequestedEcho() {
        val id = viewModel.echoId
        if (!id.isNullOrEmpty())
            echoDataById[id]?.let { showEchoBottomSheet(it) }
    }

    /**
     * Logs whether markerSource is null. When it is, no marker changes. Statuses other than the
     * four listed are ignored.
     */
    private fun updateEchoStatus(echo: Echo) {
        Timber.tag(MapFragment::class.java.simpleName).d((mapManager.markerSource == null).toString())

        when (echo.echoStatus) {
            EchoStatus.ACTIVE -> mapManager.markerSource?.setActive(echo._id)
            EchoStatus.INACTIVE -> mapManager.markerSource?.setDefault(echo._id)
            EchoStatus.QUEUED -> mapManager.markerSource?.setQueued(echo._id)
            EchoStatus.COMPLETE -> mapManager.markerSource?.setComplete(echo._id)
            else -> {}
        }
    }

    /**
     * Shows the details of the currently active echo.
     */
    override fun showMessage(id: String?) {
        if (::mEchoesEngine.isInitialized) {
            mEchoesEngine.getEchoes()
                .firstOrNull { it.echoStatus == EchoStatus.ACTIVE }
                ?._id
                ?.let { echoDataById[it] }
                ?.let { showEchoBottomSheet(it) }
        }
    }

    /**
     * Not cancelable, so the user must choose: confirming finishes the activity through exit, and
     * cancelling just dismisses through cancel.
     */
    override fun didRequestDismiss() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setTitle(getString(R.string.exit_walk_title))
        builder.setPositiveButton(getString(R.string.exit_walk_confirm)) { dialog, which -> exit(dialog, which) }
        builder.setNegativeButton(getString(R.string.exit_walk_cancel)) { dialog, which -> cancel(dialog, which) }
        val alertDialog: Dialog = builder.create()
        alertDialog.show()
    }

    override fun onEchoUpdated(echo: Echo) {
        updateEchoStatus(echo)
    }

    /**
     * For ACTIVE_PLAYING, the banner is hidden and the pause icon set whether or not the network
     * is available. showPlayIcon only repeats those steps when online.
     */
    override fun onStateChanged(state: EngineState) {
        when (state) {
            EngineState.ACTIVE_PLAYING -> {
                if (networkAvailable) showPlayIcon()
                hideBanner()
                binding.btnPlayPause.clearAnimation()
                binding.btnPlayPause.setImageResource(R.drawable.ic_pause)
            }

            EngineState.ACTIVE_STOPPED -> showPausedState()

            EngineState.OUTSIDE_ALL_ECHOES -> onOutsideEcho()

            EngineState.OUTSIDE_BUT_STILL_PLAYING -> onOutsideEcho()

            else -> {}
        }
    }

    override fun didDetrigger(echo: Echo) {
        updateEchoStatus(echo)
    }

    /**
     * The player-level callbacks and reset need no UI response here.
     */
    override fun didAddToQueue(player: EchoesPlayerBase) {}

    override fun didLoad(player: EchoesPlayerBase) {}

    override fun didStop(player: EchoesPlayerBase) {}

    override fun didPlay(player: EchoesPlayerBase) {}

    override fun didPause(player: EchoesPlayerBase) {}

    override fun didTriggerFromQueue(player: EchoesPlayerBase) {}

    override fun didFinishPlaying(player: EchoesPlayerBase) {}

    override fun reset() {}

    /**
     * STARTED maps to the playing UI, PAUSED and STOPPED to the paused UI, and any other status
     * leaves the UI unchanged.
     */
    override fun onStatusChanged(state: PlaybackStatus) {
        when (state) {
            PlaybackStatus.STARTED -> showPlayingState()
            PlaybackStatus.PAUSED, PlaybackStatus.STOPPED -> showPausedState()
            else -> {}
        }
    }

    override fun didTrigger(echo: Echo) {
        updateEchoStatus(echo)
    }

    /**
     * BIND_AUTO_CREATE creates the engine service if needed. The same engineConnection is bound
     * again in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.bindService(
            Intent(context, EchoesEngine::class.java),
            engineConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun getLayoutId() = R.layout.fragment_map

    /**
     * The layer registry resolves what, if anything, lies under the tapped point on the current
     * MapboxMap.
     */
    private fun handleMapClick(point: Point) {
        val mapboxMap: MapboxMap = binding.mapView.getMapboxMap()
        mapManager.layerRegistry.queryPoint(point, mapboxMap)
    }

    /**
     * Registers this fragment as the notification listener only when the host is a WalkActivity;
     * any other host is left alone.
     */
    private fun attachToWalkActivity() {
        if (requireActivity() is WalkActivity)
            (requireActivity() as WalkActivity).setNotificationListener(this)
    }

    /**
     * mEchoesEngine is lateinit and is assigned only in onServiceConnected, so a tap before
     * the engine service has connected does nothing.
     */
    private fun togglePlayback() {
        if (!::mEchoesEngine.isInitialized) return
        // Any status other than STARTED starts the engine, after clearing the current banner. Only
        // STARTED pauses it.
        if (mEchoesEngine.getEngineState() != PlaybackStatus.STARTED) {
            hideBanner()
            mEchoesEngine.start()
        } else {
            mEchoesEngine.pause()
        }
    }

    /**
     * Skips an already connected browser. An IllegalStateException from connect, as
     * MediaBrowserCompat raises for a connect in the wrong state, is logged and otherwise ignored.
     */
    private fun connectMediaBrowser() {
        if (mediaBrowser.isConnected) return
        try {
            mediaBrowser.connect()
        } catch (e: IllegalStateException) {
            Timber.d(e)
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with the unregister in onStop. Each start creates a fresh receiver.
        registerStopReceiver()
        connectMediaBrowser()

        // On the first start the subscription from onViewCreated is still live, so nothing is
        // rebuilt. After an onStop it is disposed and rebuilt. A null subscription (downloaded
        // collection) compares as not true and stays null.
        if (subscription?.isDisposed == true)
            observeNetwork()

        EchoesEngine.headingLD.removeObserver(distanceObserver)
        // Observes with the activity as lifecycle owner, not the fragment, which is why onStop
        // removes the observer explicitly.
        EchoesEngine.headingLD.observe(requireActivity(), distanceObserver)
    }

    override fun onStop() {
        super.onStop()

        // The subscription is disposed only if it is not already disposed. It is created in
        // onViewCreated and recreated in onStart once it has been disposed.
        if (subscription != null) {
            if (!subscription!!.isDisposed)
                subscription?.dispose()
        }

        // Uses the controller attached in browserCallback; the safe call does nothing when none
        // was attached.
        MediaControllerCompat.getMediaController(requireActivity())
            ?.unregisterCallback(mediaCallback)

        mediaBrowser.disconnect()

        // The field keeps the old receiver after unregistering; onStart replaces it before
        // registering again.
        if (stopWalkReceiver != null)
            activity?.unregisterReceiver(stopWalkReceiver)

        EchoesEngine.headingLD.removeObserver(distanceObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unbinds only while engineBound is true, so a failed or already lost binding is not
        // unbound.
        if (engineBound)
            activity?.unbindService(engineConnection)
    }

    override fun onDestroy() {
        // Guarded because the engine may never have connected.
        if (::mEchoesEngine.isInitialized)
            mEchoesEngine.removeListener(this)
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        val notificationManager = requireActivity()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels the notification posted under NOTIFICATION_IDENTIFIER and stops the timer if one
        // exists.
        notificationManager.cancel(NOTIFICATION_IDENTIFIER)
        timer?.cancel()

        // Both layer ids and layer controllers are cleared from the registry.
        mapManager.layerRegistry.clearLayerIds()
        mapManager.layerRegistry.clearControllers()
        // Map layers, sources and the session are torn down only here, so they survive view
        // recreation.
        // out of the build until helpers.SessionManager exists: SessionManager.stop()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Closes the walk when location access is still missing
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Other request codes fall through without action. A denial shows a non-cancelable
            // dialog, and closing it finishes the activity through dismissLocationRequest.
            if (!PermissionHelper.hasLocationAccess(requireContext())) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(R.string.location_denied_message)
                builder.setTitle(R.string.location_denied_title)
                builder.setCancelable(false)
                builder.setPositiveButton(R.string.ok) { dialog, which -> ignoreDialog(dialog, which) }
                builder.setOnDismissListener { dismissLocationRequest(it) }
                builder.create().show()
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: injection before presenter use, the collection before anything that reads
        // mCollection, and the map before listeners that call getMapboxMap.
        registerListeners()
        loadCollection()
        setupMap()
        setupClickListeners()
        collapseBottomSheet()
        childFragmentManager
            .registerFragmentLifecycleCallbacks(
                fragmentCallbacks,
                true
            )

        logCollectionView()

        // Created here so that onStart, which runs afterwards, can connect it. No root hints are
        // passed.
        mediaBrowser = MediaBrowserCompat(
            requireContext(),
            ComponentName(
                requireContext(),
                EchoesEngine::class.java
            ),
            browserCallback,
            null
        )

        observeNetwork()

        // Location and Bluetooth requests happen here and again inside checkPermissions, which
        // also shows the explanatory dialog when location access is missing.
        if (!PermissionHelper.hasLocationPermission(requireActivity())) {
            PermissionHelper.requestLocationPermission(requireActivity())
        }

        if (mCollection.hasBeacons) {
            PermissionHelper.requestBluetoothPermissions(requireActivity())
        }

        checkPermissions()

        val intent = Intent(context, EchoesEngine::class.java)
        engineIntent = intent
        // A null activity counts as not bound, so onDestroyView will not try to unbind.
        engineBound = activity?.bindService(intent, engineConnection, Context.BIND_AUTO_CREATE)
            ?: false

        attachToWalkActivity()

        // echoDataById is filled by a coroutine started from the map-ready callback in setupMap,
        // so at this point it may still be empty. In that case the requested echo's sheet is
        // shown once the data is registered and the engine has connected.
        if (!viewModel.echoId.isNullOrEmpty() && echoDataById[viewModel.echoId] != null) {
            showEchoBottomSheet(echoDataById[viewModel.echoId]!!)
        }
    }

    /**********************************************************************************************
     * {MediaBrowser} set up
     **********************************************************/

    fun startMediaController() {
        // Expects the controller attached in browserCallback.onConnected, which is its only
        // caller. It starts playback through the transport controls, then registers mediaCallback
        // for later session events.
        val controller = MediaControllerCompat.getMediaController(requireActivity())

        controller.transportControls.play()
        controller.registerCallback(mediaCallback)
    }

    /**
     * An empty callback, kept as a field so the same instance can be unregistered in onStop.
     */
    private var mediaCallback = object : MediaControllerCompat.Callback() {
    }

    override fun onResume() {
        super.onResume()

        // While this screen is resumed, the volume keys adjust the music stream.
        activity?.volumeControlStream = AudioManager.STREAM_MUSIC
    }

    companion object {
        /**
         * STOP_WALK_ACTION is the only action registerStopReceiver listens for.
         * NOTIFICATION_IDENTIFIER is the notification cancelled in onDestroy.
         * LOCATION_PERMISSION_REQUEST_CODE is the request code onRequestPermissionsResult reacts
         * to.
         */
        private const val STOP_WALK_ACTION = "xyz.dalsanix.mindscapes.STOP_WALK"
        private const val NOTIFICATION_IDENTIFIER = 10
        private const val LOCATION_PERMISSION_REQUEST_CODE = 17186
    }
}
