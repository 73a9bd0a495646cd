/*
 * Shows a map screen for one collection and mirrors which echoes an audio engine is playing. On
 * view creation it loads the collection and picks the start screen of a nested navigation graph
 * from the collection's view mode. It sets up the footer bottom bar and the bottom sheet, then
 * binds to the EchoesEngine service. Once connected, the fragment registers itself as an engine
 * listener, and the engine callbacks move echoes into or out of the playing set, refreshing the
 * two footer lists, the count and the title. Teardown removes the listener and unbinds in
 * onDestroy.
 */
package xyz.dalsanix.android.features.map.map_root

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.navArgs
import app.base.BottomSheetFragment
import app.base.LoadingView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.FragmentHostBinding
import app.util.ViewAnimationUtils.addTransitionListener
import app.util.ViewAnimationUtils.toggleEmptyState
import app.util.ViewAnimationUtils.toggleMotionLayout
import app.walk.CollectionView
import xyz.dalsanix.core.data.model.ViewsType
import ui.echoes.EchoAdapter
import ui.echoes.MapRootFragmentArgs
import ui.echoes.RootMapViewModel
import res.R
import app.echoes.map.EchoSheetNavigator
import app.echoes.map.ViewExtensions.setVisibleOrGone
import app.echoes.map.ViewExtensions.setGroupVisibleOrGone
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.engine.EngineListener
import xyz.dalsanix.core.core.engine.EngineState
import xyz.dalsanix.core.core.engine.PlaybackStatus
import xyz.dalsanix.core.core.player.EchoesPlayerBase
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.playback.Echo

class MapRootFragment : BottomSheetFragment<FragmentHostBinding>(), LoadingView, EngineListener {

    /**
     * lateinit; it is read in the also block right after injectMapRootView(this), so that call
     * must set it before anything else touches it.
     */
    lateinit var presenter: RootMapViewModel

    /**
     * Holds the navigation arguments: collectionId and collectionSlug are read from it, and
     * toBundle passes them on as the arguments for the nested graph.
     */
    private val viewModel: MapRootFragmentArgs by navArgs()
    /**
     * lateinit, assigned in loadCollection; setupNavigation, bindCollectionTitle,
     * updateButtonVisibility and openListSheetIfNeeded all read it, so loadCollection must run
     * first.
     */
    private lateinit var collection: CollectionModel
    private lateinit var mEchoesEngine: EchoesEngine

    private var navController: NavController? = null
    private var navGraph: NavGraph? = null
    private var listener: CollectionView? = null

    private var serviceIntent: Intent? = null
    private var serviceBound = false
    private var stoppedActive = false
    /**
     * Last state reported through onStateChanged; onPlaybackStateChanged reads it to decide
     * whether STARTED should show the outside-all-echoes title.
     */
    private var engineState = EngineState.OUTSIDE_ALL_ECHOES

    private val playingAdapter = EchoAdapter()
    private val queuedAdapter = EchoAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_host

    /**
     * mutableSetOf keeps insertion order, so firstOrNull in updateTitle returns the earliest added
     * echo still playing; adding an echo already present leaves the set unchanged.
     */
    private val playingEchoes = mutableSetOf<Echo>()
    private val queuedEchoes = mutableSetOf<Echo>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host activity does not implement CollectionView, and the help button then
        // does nothing.
        listener = context as? CollectionView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The engine is only set once the service connects, so a fragment destroyed before that
        // skips removing the listener.
        if (::mEchoesEngine.isInitialized) {
            mEchoesEngine.removeListener(this)
        }
        activity?.unbindService(serviceConnection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: the presenter must exist before loadCollection, the collection before
        // setupNavigation, and navController before setupListeners attaches its destination
        // listener.
        bindPresenter()
        loadCollection()
        setupNavigation()
        bindCollectionTitle()
        setupRecyclerViews()
        setupListeners()
        setupBottomSheet()
        openListSheetIfNeeded()

        serviceIntent = Intent(context, EchoesEngine::class.java)
        // bindService's boolean is kept; with no activity the bind is skipped and serviceBound
        // stays false.
        serviceBound = activity?.bindService(serviceIntent!!, serviceConnection, Context.BIND_AUTO_CREATE) ?: false
    }

    private fun bindPresenter() {
        getFragmentComponent().injectMapRootView(this).also {
            presenter.attachView(this)
        }
    }

    private fun loadCollection() {
        collection = presenter.loadCollection(viewModel.collectionId)
    }

    private fun bindCollectionTitle() {
        binding.setLoading(isEnginePaused())
        binding.titleText.text = collection.mTitle
        binding.fragmentHost
    }

    private fun setupBottomSheet() {
        // The sheet starts hidden; openListSheetIfNeeded runs after this step, so LIST collections
        // have showGarlaNor called on the already hidden sheet.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN

        setupBottomSheet(binding.bottomSheetRoot, binding.bgbottomSheetRoot)
    }

    private fun setupRecyclerViews() {
        binding.footer.rvPlayingEchoes.adapter = playingAdapter
        binding.footer.rvQueuedEchoes.adapter = queuedAdapter
    }

    private fun setupTouchListener() {
        binding.footer.motionBottomBar.setOnTouchListener { v: View, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                updateBottomBarOnTouch(event.y)
            }

            // Returning the view's own onTouchEvent result lets the MotionLayout still handle the
            // gesture after the transition is enabled or disabled.
            v.onTouchEvent(event)
        }
    }

    private fun setupListeners() {
        setupTouchListener()

        binding.footer.conHeader.setOnClickListener {
            binding.footer.motionBottomBar.toggleMotionLayout()
        }
        binding.footer.btnToggle.setOnClickListener {
            binding.footer.motionBottomBar.toggleMotionLayout()
        }
        binding.footer.btnCollapse.setOnClickListener {
            binding.footer.motionBottomBar.transitionToStart()
        }
        binding.footer.motionBottomBar.addTransitionListener { _, currentId ->
            val isExpanded = currentId == R.id.expanded
            // The collapse button only reacts while the bar sits in the expanded state.
            binding.footer.btnCollapse.isClickable = isExpanded
        }

        binding.helpButton.setOnClickListener {
            listener?.dismiss()
        }
        binding.btnMap.setOnClickListener {
            // Mapped to the list destination so updateButtonVisibility shows btnImmersive for
            // immersive collections instead of btnMap.
            updateLayoutFor(R.id.mapListFragment)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.btnImmersive.setOnClickListener {
            updateLayoutFor(R.id.mapFragment)
            EchoSheetNavigator.showImmersive(
                binding.bottomSheetRoot,
                this,
                childFragmentManager,
                viewModel.collectionId,
                viewModel.collectionSlug
            )
        }
        binding.btnGarlaNor.setOnClickListener {
            EchoSheetNavigator.showGarlaNor(
                binding.bottomSheetRoot,
                this,
                childFragmentManager,
                viewModel.collectionId,
                viewModel.collectionSlug
            )
        }

        navController?.addOnDestinationChangedListener { _, destination, _ ->
            updateLayoutForDestination(destination)
        }
    }

    private fun setupNavigation() {
        navController = findNavController()
        // If no controller is found for mapHost, navGraph stays null and the setGraph call below
        // throws on navGraph!!.
        navGraph = navController?.navInflater?.inflate(R.xml.nav_map)

        // The start destination depends on the collection's view mode
        val layoutId = getModeLayoutId(collection)
        navGraph?.setStartDestination(layoutId)

        navController?.setGraph(navGraph!!, viewModel.toBundle())
    }

    private fun onEngineStateChanged(newState: EngineState) {
        binding.setLoading(isEnginePaused())
        engineState = newState

        // OUTSIDE_ALL_ECHOES and ACTIVE_STOPPED switch to the outside-all-echoes title, while the
        // two playing states restore the title of the first playing echo; stoppedActive is true
        // only for ACTIVE_STOPPED.
        when (newState) {
            EngineState.OUTSIDE_ALL_ECHOES -> {
                stoppedActive = false
                showEmptyTitle()
            }
            EngineState.OUTSIDE_BUT_STILL_PLAYING -> {
                stoppedActive = false
                updateTitle()
            }
            EngineState.ACTIVE_PLAYING -> {
                stoppedActive = false
                updateTitle()
            }
            EngineState.ACTIVE_STOPPED -> {
                stoppedActive = true
                showEmptyTitle()
            }
            else -> {}
        }
    }

    private fun onPlaybackStateChanged(status: PlaybackStatus) {
        binding.setLoading(isEnginePaused())

        when (status) {
            PlaybackStatus.STARTED -> {
                // Only when the last engine state was outside all echoes; in other states a start
                // keeps the current title.
                if (engineState == EngineState.OUTSIDE_ALL_ECHOES) {
                    showEmptyTitle()
                }
            }
            PlaybackStatus.PAUSED -> {
                showDefaultTitle()
            }
            PlaybackStatus.STOPPED -> {
                showDefaultTitle()
            }
            else -> {}
        }
    }

    private fun showDefaultTitle() {
        binding.footer.apply {
            ivPlayingIcon.setImageResource(R.drawable.ic_audio_disabled)
            // requireActivity throws when the fragment is detached, so the text is only set while
            // it is added.
            if (isAdded) {
                tvPlayingTitle.text = requireActivity().getString(R.string.playing_nothing)
            }
        }
    }

    private fun showEmptyTitle() {
        binding.footer.apply {
            // Only applied when nothing is playing, so an active echo's title is never
            // overwritten.
            if (playingEchoes.isEmpty()) {
                ivPlayingIcon.setImageResource(R.drawable.ic_audio)
                if (isAdded) {
                    tvPlayingTitle.text = requireActivity().getString(R.string.outside_all_echoes)
                }
            }
        }
    }

    /**
     * Moves an echo from the queued set to the playing set, then pushes fresh list copies to both
     * adapters and toggles each list's empty view. The footer title becomes this echo's title, or
     * the first playing echo's title when it is empty.
     */
    private fun addEcho(echo: Echo) {
        playingEchoes.add(echo)
        queuedEchoes.remove(echo)
        updatePlayingCount()

        playingAdapter.submitList(playingEchoes.toList())
        queuedAdapter.submitList(queuedEchoes.toList())

        binding.footer.apply {
            rvPlayingEchoes.toggleEmptyState(tvPlayingEchoesEmpty)
            rvQueuedEchoes.toggleEmptyState(tvQueuedEchoesEmpty)
        }

        updateTitle(echo.titleText)
    }

    /**
     * Removes the echo from both sets; the title is left unchanged here.
     */
    private fun removeEcho(echo: Echo) {
        playingEchoes.remove(echo)
        queuedEchoes.remove(echo)
        updatePlayingCount()

        playingAdapter.submitList(playingEchoes.toList())
        queuedAdapter.submitList(queuedEchoes.toList())

        binding.footer.apply {
            rvPlayingEchoes.toggleEmptyState(tvPlayingEchoesEmpty)
            rvQueuedEchoes.toggleEmptyState(tvQueuedEchoesEmpty)
        }
    }

    private fun updatePlayingCount() {
        val count = playingEchoes.size

        binding.footer.apply {
            // The group counts echoes besides the one in the title. With 3 playing it is shown
            // with count - 1 = 2; with 1 or 0 it is hidden, though the text is still formatted,
            // e.g. with -1.
            conCountPlayingAudio.setGroupVisibleOrGone(count > 1)

            if (isAdded) {
                tvCountPlayingAudio.text = requireActivity().getString(R.string.other_playing, count - 1)
            }
        }
    }

    /**
     * With no title and no playing echoes, ifEmpty yields null, so the text view is cleared.
     */
    private fun updateTitle(title: String = "") {
        binding.footer.ivPlayingIcon.setImageResource(R.drawable.ic_audio)
        // Falls back to the first playing echo when no title is given
        binding.footer.tvPlayingTitle.text = title.ifEmpty {
            playingEchoes.firstOrNull()?.titleText
        }
    }

    private fun updateBottomBarOnTouch(y: Float) {
        // True when the touch lands below the top of the header, e.g. y = 120 with conHeader.y =
        // 80. Only then is the playing_paused_static transition enabled.
        val touchedView = y > binding.footer.conHeader.y

        binding.footer.motionBottomBar.getTransition(R.id.playing_paused_static).setEnabled(touchedView)
    }

    /**
     * Same steps as updateLayoutFor, but driven by the destination the nested nav controller
     * reports.
     */
    private fun updateLayoutForDestination(destination: NavDestination) {
        updateButtonVisibility(destination.id)
        binding.setLoading(isEnginePaused())
        binding.footer.motionBottomBar.transitionToStart()
    }

    private fun updateLayoutFor(layoutId: Int) {
        updateButtonVisibility(layoutId)
        binding.setLoading(isEnginePaused())
        binding.footer.motionBottomBar.transitionToStart()
    }

    /**
     * Immersive and map shows only btnMap, immersive and list shows only btnImmersive, and
     * non-immersive and list shows only btnGarlaNor. Non-immersive on the map destination shows
     * none of the three.
     */
    private fun updateButtonVisibility(layoutId: Int) {
        val isImmersive = collection.viewMode == ViewsType.IMMERSIVE
        val isMapView = layoutId == R.id.mapFragment

        binding.btnMap.setVisibleOrGone(isImmersive && isMapView)
        binding.btnImmersive.setVisibleOrGone(isImmersive && !isMapView)
        binding.btnGarlaNor.setVisibleOrGone(!isImmersive && !isMapView)
    }

    private fun openListSheetIfNeeded() {
        if (collection.viewMode == ViewsType.LIST) {
            EchoSheetNavigator.showGarlaNor(
                binding.bottomSheetRoot,
                this,
                childFragmentManager,
                viewModel.collectionId,
                viewModel.collectionSlug
            )
        }
    }

    /**
     * mEchoesEngine is only assigned in onServiceConnected, and several setup steps in
     * onViewCreated run before the bind is even requested; until then the engine counts as not
     * paused.
     */
    private fun isEnginePaused() =
        (navController?.currentDestination?.id == R.id.mapFragment
            && ::mEchoesEngine.isInitialized
            && mEchoesEngine.getEngineState() == PlaybackStatus.PAUSED)

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // Assumes the bound service hands back an EchoesEngine.LocalBinder; any other
            // binder throws ClassCastException here.
            val binder = service as EchoesEngine.LocalBinder
            mEchoesEngine = binder.getService()
            serviceBound = true

            mEchoesEngine.addListener(this@MapRootFragment)
        }

        // Only reached when the engine process dies unexpectedly, and the engine is already
        // assigned by then. A normal unbind in onDestroy does not call this, so onDestroy removes
        // the listener itself.
        override fun onServiceDisconnected(className: ComponentName?) {
            serviceBound = false

            mEchoesEngine.removeListener(this@MapRootFragment)
        }
    }

    /**
     * Immersive collections start on the map destination; every other view mode, LIST included,
     * starts on the list destination.
     */
    private fun getModeLayoutId(collection: CollectionModel) =
        if (collection.viewMode == ViewsType.IMMERSIVE) {
            R.id.mapFragment
        } else {
            R.id.mapListFragment
        }

    private fun findNavController(): NavController? {
        return findNavController(R.id.mapHost)
    }

    /**
     * Engine state and playback status callbacks just forward to the private handlers above.
     */
    override fun onStateChanged(newState: EngineState) {
        onEngineStateChanged(newState)
    }

    override fun onStatusChanged(newStatus: PlaybackStatus) {
        onPlaybackStateChanged(newStatus)
    }

    override fun reset() {
    }

    /**
     * Stop, pause, detrigger and update events all take the echo out of both sets.
     */
    override fun didStop(echo: Echo) {
        removeEcho(echo)
    }

    /**
     * Trigger and play events both add the echo as playing.
     */
    override fun didTrigger(echo: Echo) {
        addEcho(echo)
    }

    override fun didPlay(echo: Echo) {
        addEcho(echo)
    }

    override fun didPause(echo: Echo) {
        removeEcho(echo)
    }

    override fun didLoad(echo: Echo) {
    }

    override fun didDetrigger(echo: Echo) {
        removeEcho(echo)
    }

    override fun onEchoUpdated(echo: Echo) {
        removeEcho(echo)
    }

    /**
     * Player-level callbacks, reset and didLoad have empty bodies, so only echo-level events
     * change the footer.
     */
    override fun didTriggerFromQueue(player: EchoesPlayerBase) {
    }

    override fun didAddToQueue(player: EchoesPlayerBase) {
    }

    override fun didPlay(player: EchoesPlayerBase) {
    }

    override fun didPause(player: EchoesPlayerBase) {
    }

    override fun didStop(player: EchoesPlayerBase) {
    }

    override fun didLoad(player: EchoesPlayerBase) {
    }

    override fun didFinishPlaying(player: EchoesPlayerBase) {
    }
}
