/*
 * Shows a dialog that drives audio playback through the bound EchoesEngine service and places
 * echoes around the user by compass heading. onViewCreated injects the presenter, observes its
 * State LiveData, sets up click handlers and binds the service, in that order. Once the service
 * connects, the fragment registers itself as engine and heading listener and snapshots the
 * engine's echoes. Engine status and activity changes go to ImmersivePresenter, which maps them to
 * a State; handleState then sets the banner, the animation and which control images are visible.
 * Each bearing update maps the snapshot to distance and angle and updates the blobs; onDestroy
 * removes the listeners and unbinds.
 */
package xyz.dalsanix.android.features.map.immersive

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.annotation.StringRes
import app.base.BaseDialogFragment
import app.base.LoadingView
import app.binding.BlobBaseBinding
import app.sheet.DialogController
import app.echoes.map.ViewExtensions
import timber.log.Timber
import app.notification.ImmersiveEchoMapper
import res.LayoutIds
import app.res.StringIds
import app.util.ViewAnimationUtils.setLottiePlaying
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.engine.EchoesEngineHeadingListener
import xyz.dalsanix.core.core.engine.EngineListener
import xyz.dalsanix.core.core.engine.EngineState
import xyz.dalsanix.core.core.engine.PlaybackStatus
import xyz.dalsanix.core.core.player.EchoesPlayerBase
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.ImmersiveEchoModel
import xyz.dalsanix.core.data.playback.Echo

class ImmersiveFragment() : BaseDialogFragment<BlobBaseBinding>(), LoadingView, EngineListener,
    EchoesEngineHeadingListener {

    /**
     * Each state pairs banner texts with the visibility of the three control images (top, bottom,
     * footer); -1 as a text resource means no banner is shown.
     */
    enum class State(
        val titleRes: Int,
        val descriptionRes: Int,
        val playVisible: Boolean,
        val pauseVisible: Boolean,
        val noInternetVisible: Boolean,
    ) {
        /**
         * Only PLAYING runs the animation and shows no banner.
         */
        PLAYING(
            titleRes = -1,
            descriptionRes = -1,
            playVisible = false,
            pauseVisible = true,
            noInternetVisible = false,
        ),
        PAUSED(
            titleRes = StringIds.immersivePausedTitle,
            descriptionRes = StringIds.immersivePausedDescription,
            playVisible = true,
            pauseVisible = false,
            noInternetVisible = false,
        ),
        /**
         * NO_SOUND keeps PLAYING's controls (pause visible) but adds a banner.
         */
        NO_SOUND(
            titleRes = StringIds.immersiveNoSoundTitle,
            descriptionRes = StringIds.immersiveNoSoundDescription,
            playVisible = false,
            pauseVisible = true,
            noInternetVisible = false,
        ),
        /**
         * NO_INTERNET hides both play and pause and shows only the footer image.
         */
        NO_INTERNET(
            titleRes = StringIds.immersiveNoInternetTitle,
            descriptionRes = StringIds.immersiveNoInternetDescription,
            playVisible = false,
            pauseVisible = false,
            noInternetVisible = true
        )
    }

    /**
     * Parsed lazily on first access, which is in observeViewModel; fromBundle throws if either
     * argument is missing or null.
     */
    private val args: ImmersiveFragmentArgs by lazy { ImmersiveFragmentArgs.fromBundle(requireArguments()) }

    companion object {
        private var ARG_COLLECTION_ID = "collectionId"

        private var ARG_COLLECTION_SLUG = "collectionSlug"

        /**
         * The keys written here must match the names ImmersiveFragmentArgs.fromBundle reads, or
         * parsing throws when the view is created.
         */
        fun newInstance(collectionId: String, collectionSlug: String): ImmersiveFragment {
            val args = Bundle()
            val fragment = ImmersiveFragment()
            args.putString(ARG_COLLECTION_ID, collectionId)
            args.putString(ARG_COLLECTION_SLUG, collectionSlug)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by injection in registerListeners; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ImmersivePresenter
    lateinit var collection: CollectionModel
    var player: DialogController? = null

    private var serviceIntent: Intent? = null
    /**
     * Assigned only in onServiceConnected, so callers outside the engine callbacks check
     * isInitialized first.
     */
    private lateinit var mEchoesEngine: EchoesEngine
    private var serviceBound = false

    private var echoLookup: MutableMap<Any, Any> = LinkedHashMap()
    /**
     * Snapshot taken once at connection; didUpdateBearing maps this list, not a live engine list.
     */
    var echoes: List<Echo> = mutableListOf()

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // The cast holds only when the bound service is the in-process EchoesEngine.
            val binder = service as EchoesEngine.LocalBinder
            mEchoesEngine = binder.getService()
            serviceBound = true
            // Listeners are added after mEchoesEngine is assigned, because the callbacks read it.
            mEchoesEngine.addListener(this@ImmersiveFragment)
            mEchoesEngine.addImmersiveListener(this@ImmersiveFragment)
            echoes = mEchoesEngine.getEchoes()
            // Pushes the current engine state right away so the UI is right before any change
            // callback arrives.
            presenter.updateState(mEchoesEngine.getState(), mEchoesEngine.getEngineActivityState())
        }

        override fun onServiceDisconnected(className: ComponentName?) {
            serviceBound = false
            mEchoesEngine.removeListener(this@ImmersiveFragment)
            mEchoesEngine.removeImmersiveListener(this@ImmersiveFragment)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragmentImmersive

    override fun reset() {}

    override fun setProgressVisible(visible: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first: observeViewModel uses the presenter that this injects.
        registerListeners()
        observeViewModel()
        setupClickListeners()

        val intent = Intent(context, EchoesEngine::class.java)
        serviceIntent = intent
        // False if there is no activity or bindService fails; the connection callback sets it true
        // again once connected.
        serviceBound = activity?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE) == true
    }

    private fun registerListeners() {
        fragmentComponent.injectImmersiveFragment(this)
        presenter.attachView(this)
    }

    private fun setupClickListeners() {
        // Taps before the service connects are ignored, since the engine is not yet set.
        binding.topImage.setOnClickListener { if (::mEchoesEngine.isInitialized) mEchoesEngine.start() }
        binding.bottomImage.setOnClickListener { if (::mEchoesEngine.isInitialized) mEchoesEngine.pause() }
        // With no player set, no snap-hide handler is installed.
        player?.setOnSnapHideListener(::onClickClose)
    }

    /**
     * duration defaults to null and is passed on unchanged to showWithDelay.
     */
    private fun showBanner(@StringRes titleRes: Int, @StringRes descriptionRes: Int, duration: Long? = null) {
        binding.bannerView.run {
            setTitle(titleRes)
            setDescription(descriptionRes)
            showWithDelay(duration)
        }
    }

    private fun observeViewModel() {
        presenter.state.observe(viewLifecycleOwner, ::handleState)
        // Returns a detached copy, or an empty CollectionModel when the id is not found.
        collection = presenter.loadCollection(args.collectionId)
    }

    private fun handleState(state: State) {
        showBannerForState(state)
        binding.animationView.setLottiePlaying(state == State.PLAYING)
        with(ViewExtensions) {
            binding.topImage.setVisibleOrGone(state.playVisible)
            binding.bottomImage.setVisibleOrGone(state.pauseVisible)
            binding.footerImage.setVisibleOrGone(state.noInternetVisible)
        }
    }

    /**
     * Listeners are removed only if the service ever connected; the unbind is attempted in every
     * case.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mEchoesEngine.isInitialized) {
            mEchoesEngine.removeListener(this)
            mEchoesEngine.removeImmersiveListener(this)
        }
        activity?.unbindService(serviceConnection)
    }

    private fun onClickClose() {
        player?.collapseBottomSheet()
    }

    private fun showEchoMarkers(immersiveEchoModels: List<ImmersiveEchoModel>?) {
        // A null list changes nothing; each model moves the blob with its id to the new distance
        // and angle.
        immersiveEchoModels?.forEach { model -> binding.blobLayout.updateBlob(model.id, model.distance, model.angle) }
    }

    /**
     * Reached only after onServiceConnected registered this listener, so the engine is set; the
     * new activity state is paired with the current playback status.
     */
    override fun onStateChanged(state: EngineState) {
        presenter.updateState(mEchoesEngine.getState(), state)
    }

    /**
     * Mirror of onStateChanged: the new playback status is paired with the engine's current
     * activity state.
     */
    override fun onStatusChanged(state: PlaybackStatus) {
        presenter.updateState(state, mEchoesEngine.getEngineActivityState())
    }

    // States without banner texts (-1) hide the banner.
    private fun showBannerForState(state: State) {
        if (state.titleRes == -1 || state.descriptionRes == -1) {
            binding.bannerView.hide()
        } else {
            showBanner(state.titleRes, state.descriptionRes)
        }
    }

    /**
     * Per-echo callbacks need no UI reaction here.
     */
    override fun onEchoUpdated(echo: Echo) {}

    override fun didLoad(echo: Echo) {}

    override fun didPause(echo: Echo) {}

    override fun didPlay(echo: Echo) {}

    override fun didStop(echo: Echo) {}

    override fun didAddToQueue(player: EchoesPlayerBase) {}

    override fun didDetrigger(echo: Echo) {}

    /**
     * Player callbacks only log, tagged with the class name.
     */
    override fun didFinishPlaying(player: EchoesPlayerBase) {
        Timber.tag(ImmersiveFragment::class.java.simpleName)
            .d("Did finish playing player %s", player.name)
    }

    override fun didLoad(player: EchoesPlayerBase) {
        Timber.tag(ImmersiveFragment::class.java.simpleName).d("Did load player %s", player.name)
    }

    override fun didPause(player: EchoesPlayerBase) {
        Timber.tag(ImmersiveFragment::class.java.simpleName).d("Did pause player %s", player.name)
    }

    override fun didPlay(player: EchoesPlayerBase) {
        Timber.tag(ImmersiveFragment::class.java.simpleName).d("Did play player %s", player.name)
    }

    override fun didStop(player: EchoesPlayerBase) {
        Timber.tag(ImmersiveFragment::class.java.simpleName).d("Did stop player %s", player.name)
    }

    override fun didTrigger(echo: Echo) {}

    override fun didTriggerFromQueue(player: EchoesPlayerBase) {
        Timber.tag(ImmersiveFragment::class.java.simpleName)
            .d("Did trigger from queue player %s", player.name)
    }

    /**
     * Every heading update recomputes all marker positions from the snapshot, the bearing and the
     * location.
     */
    override fun didUpdateBearing(bearing: Double, location: Location) {
        val immersiveEchoModels = ImmersiveEchoMapper.toImmersiveModels(echoes, bearing, location)
        showEchoMarkers(immersiveEchoModels)
    }
}
