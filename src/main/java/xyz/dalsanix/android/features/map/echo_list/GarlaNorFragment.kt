/*
 * Shows one collection's echoes in a dialog-styled list and keeps a play toggle, a banner and
 * per-echo resume scheduling in step with a bound EchoesEngine service. When the view is created
 * it loads the collection from the database, builds the adapter, asks for permissions and binds
 * the engine. Once connected, the engine's status and its currently playing echoes are pushed into
 * the presenter. Engine callbacks about single echoes all go through applyEchoStatus, and the
 * presenter redraws rows through showItems, refreshItem and updateItemState. The listener is
 * removed and the service unbound in onDestroyView.
 */
package xyz.dalsanix.android.features.map.echo_list

import app.echoes2.GarlaNorAdapter
import android.Manifest
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseDialogFragment
import app.playback.controls.ItemController
import app.binding.BannerListBinding
import com.afollestad.materialdialogs.MaterialDialog
import app.echoes.map.DialogPresenter
import app.echoes.map.PermissionHelper
import app.echoes.map.ViewExtensions.loadMediaOrImage
import javax.inject.Inject
import app.sheet.DialogController
import app.echoes.EchoItemListener
import app.echoes.menu.EchoItemMenuListener
import timber.log.Timber
import app.echoes.GarlaNorItemModel
import app.garlanor.GarlaNorPresenter
import app.garlanor.GarlaNorView
import app.res.DrawableIds
import res.LayoutIds
import app.res.StringIds
import app.walk.CollectionView
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.engine.EngineListener
import xyz.dalsanix.core.core.engine.EngineState
import xyz.dalsanix.core.core.engine.PlaybackStatus
import xyz.dalsanix.core.core.player.EchoesPlayerBase
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.playback.Echo
import xyz.dalsanix.core.data.playback.EchoStatus

class GarlaNorFragment : BaseDialogFragment<BannerListBinding>(), GarlaNorView, EngineListener {

    /**
     * Read lazily from the fragment arguments on first use, so it must not be touched before
     * arguments are set, or requireArguments throws.
     */
    private val collectionId: String by lazy {
        GarlaNorFragmentArgs.fromBundle(requireArguments()).collectionId
    }

    @Inject
    lateinit var presenter: GarlaNorPresenter

    /**
     * Stays null until loadCollection runs in onViewCreated; after that it always holds a model,
     * possibly an empty one.
     */
    private var collection: CollectionModel? = null
    private var is3d = false
    /**
     * Mirrors whether the engine reports PlaybackStatus.STARTED; togglePlayback compares against
     * it to avoid starting or pausing twice.
     */
    private var playing = false
    private var adapter: GarlaNorAdapter? = null

    private var listener: CollectionView? = null
    private var closeListener: DialogController? = null

    private lateinit var mediaBrowser: MediaBrowserCompat
    private var permissionDialog: MaterialDialog? = null
    private var serviceIntent: Intent? = null
    /**
     * Assigned only in onServiceConnected, so any code that may run earlier checks isInitialized
     * first.
     */
    private lateinit var mEchoesEngine: EchoesEngine
    private var bound: Boolean = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The binder is cast directly, so binding to any service whose binder is not
            // EchoesEngine.LocalBinder throws ClassCastException here.
            mEchoesEngine = (service as EchoesEngine.LocalBinder).getService()
            bound = true
            // The listener is registered before the state is read, so engine updates arriving
            // after the read are not lost.
            mEchoesEngine.addListener(this@GarlaNorFragment)
            readEngineState()
            // Schedules resumes for echoes that were already playing before this fragment bound,
            // since no callback would report them.
            collectPlayingEchoes()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            bound = false
            // The engine reference is kept after disconnect; only the listener and the bound flag
            // change.
            mEchoesEngine.removeListener(this@GarlaNorFragment)
        }
    }

    private val mediaBrowserCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            mediaBrowser.sessionToken.also { sessionToken ->
                val mediaController = MediaControllerCompat(
                        requireContext(), // Context
                        sessionToken)

                // Save the controller
                MediaControllerCompat.setMediaController(requireActivity(), mediaController)
            }
        }

        override fun onConnectionFailed() {
        }

        override fun onConnectionSuspended() {
        }
    }

    private val itemListener = object : EchoItemListener {
        override fun onSeek(item: GarlaNorItemModel, progress: Long) {
            presenter.seekItem(item, progress)
        }

        override fun onClear(item: GarlaNorItemModel) {
            // Clearing an item cancels any pending resume for its echo, matched by the echo's _id.
            presenter.cancelScheduledResume(item.echoesData._id)
        }
    }

    private val itemMenuListener = object : EchoItemMenuListener {
        override fun onSelect(item: GarlaNorItemModel) {
            presenter.selectItem(item)
        }

        override fun onDeselect(item: GarlaNorItemModel) {
            presenter.deselectItem(item)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragmentGarlaNor

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = GarlaNorDialog(requireActivity(), theme)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that is not a CollectionView leaves this null, and the menu button then does
        // nothing.
        this.listener = context as? CollectionView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createViewComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: loadCollection must run before setupAdapter, checkPermissions and
        // startEngineService, because they read the title, hasBeacons and is3d from the loaded
        // collection.
        presenter.attachView(this)

        bindListeners()
        loadCollection()
        setupAdapter()
        restoreBannerState()

        presenter.loadCollection(collectionId)

        // No cover path means the icon keeps whatever the layout gives it.
        collection?.getCoverUrlOrPath()?.let { path ->
            binding.icon.loadMediaOrImage(path, DrawableIds.coverPlaceholder)
        }

        checkPermissions()
        startEngineService()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The guard avoids touching an engine that never connected. Unbinding still runs either
        // way.
        if (::mEchoesEngine.isInitialized) mEchoesEngine.removeListener(this)
        activity?.unbindService(serviceConnection)
    }

    private fun togglePlayback(play: Boolean) {
        // The banner follows the toggle even before the engine is bound. Only the start or pause
        // call is skipped then.
        setBannerVisible(play)

        if (!::mEchoesEngine.isInitialized) return
        // For example, when readEngineState finds the engine STARTED, it sets playing to true
        // before checking the toggle. A toggle callback then arrives with play true and playing
        // true, so start is not called again.
        if (play && !playing) {
            mEchoesEngine.start()
        } else if (!play && playing) {
            mEchoesEngine.pause()
        }
    }

    private fun checkPermissions() {
        // The Bluetooth request is only made for collections flagged with beacons and does not
        // block the location check below.
        if (collection?.hasBeacons == true) {
            PermissionHelper.requestBluetoothPermissions(requireActivity())
        }

        // Without location access a two-button dialog is shown. Its positive action requests the
        // permission, and its negative action shows a toast and finishes the host activity.
        if (!PermissionHelper.hasLocationAccess(requireContext())) {
            permissionDialog = DialogPresenter.buildTwoButtonDialog(
                    requireContext(),
                    { requestLocationPermission() },
                    {
                        Toast.makeText(requireContext(), StringIds.locationPermissionDenied, Toast.LENGTH_LONG).show()
                        activity?.finish()
                    }
            )
            permissionDialog?.show()
        }
    }

    protected fun requestLocationPermission() {
        // Checked again because access may have been granted between building the dialog and
        // pressing its button.
        if (!PermissionHelper.hasLocationAccess(requireContext())) {
            PermissionHelper.requestPermissionOrExplain(
                    requireActivity(),
                    17186,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    false
            )
        }
    }

    private fun loadCollection() {
        // A collection missing from the database falls back to a default CollectionModel, so later
        // code does not see null here.
        val model = DatabaseHandler.getCollectionById(collectionId) ?: CollectionModel()
        collection = model
        is3d = model.is3d
    }

    private fun setupAdapter() {
        // An empty title is passed when the collection has no title. Row playback toggles go
        // straight to the presenter.
        adapter = GarlaNorAdapter(collection?.mTitle.orEmpty()).apply {
            setItemListener(ItemController.create(itemListener, presenter::togglePlayback))
            setPlayerListener(itemMenuListener)
        }

        binding.list.isNestedScrollingEnabled = false
        // With a cache size of 0, rows scrolled back into view are rebound from the adapter
        // instead of reused unchanged.
        binding.list.setItemViewCacheSize(0)
    }

    private fun bindListeners() {
        binding.toggle.setOnCheckedChangeListener { _, isChecked -> togglePlayback(isChecked) }
        binding.menuButton.setOnClickListener { listener?.dismiss() }
        binding.titleText.setOnClickListener { onClickClose() }
        // This only hooks snap-hide if setCloseListener was called before onViewCreated. A later
        // call still affects onClickClose.
        closeListener?.setOnSnapHideListener(::onClickClose)
    }

    override fun showItems(items: List<GarlaNorItemModel>) {
        // The list's layout manager and adapter are rebuilt before the new items are handed over.
        refreshList()
        adapter?.replaceItems(items)
    }

    private fun readEngineState() {
        // Any status other than STARTED counts as not playing.
        playing = mEchoesEngine.getState() == PlaybackStatus.STARTED
        presenter.setUseGlobalPlayer(playing)
        binding.toggle.isChecked = playing
    }

    private fun collectPlayingEchoes() {
        // Every echo the engine reports as playing gets a resume scheduled by its _id. Echoes that
        // are not playing are left alone, not cancelled.
        mEchoesEngine.getEchoes().filter { echo -> echo.isPlaying() }.map { echo -> echo._id }.forEach { id ->
            presenter.scheduleResume(id)
        }
    }

    private fun onClickClose() {
        closeListener?.collapseBottomSheet()
    }

    override fun onEchoUpdated(echo: Echo) {
        applyEchoStatus(echo)
    }

    private fun applyEchoStatus(echo: Echo) {
        // ACTIVE schedules a resume, INACTIVE and COMPLETE cancel it, and any other status leaves
        // the schedule unchanged.
        when (echo.echoStatus) {
            EchoStatus.ACTIVE -> presenter.scheduleResume(echo._id)
            EchoStatus.INACTIVE, EchoStatus.COMPLETE -> presenter.cancelScheduledResume(echo._id)
            else -> {}
        }
    }

    override fun refreshItem(item: GarlaNorItemModel) {
        adapter?.updateAndInsertNext(item)
    }

    override fun reset() {
    }

    override fun onStatusChanged(state: PlaybackStatus) {
        // Unlike readEngineState, this also sets the presenter's global player state, then
        // re-collects the playing echoes after the status change.
        playing = state == PlaybackStatus.STARTED

        binding.toggle.isChecked = playing
        presenter.setGlobalPlayerState(playing)
        presenter.setUseGlobalPlayer(playing)

        collectPlayingEchoes()

        Timber.tag(GarlaNorFragment::class.java.simpleName)
                .d("Did update engine state to %s", state.toString())
    }

    override fun onStateChanged(state: EngineState) {
        Timber.tag(GarlaNorFragment::class.java.simpleName)
                .d("Did update engine activity state to %s", state.toString())
    }

    override fun didLoad(player: EchoesPlayerBase) {
        Timber.tag(GarlaNorFragment::class.java.simpleName)
                .d("Did load player %s", player.name)
    }

    override fun didLoad(echo: Echo) {
        applyEchoStatus(echo)
    }

    override fun didPause(player: EchoesPlayerBase) {
        Timber.tag(GarlaNorFragment::class.java.simpleName)
                .d("Did pause player %s", player.name)
    }

    override fun didPause(echo: Echo) {
        applyEchoStatus(echo)
    }

    override fun didPlay(player: EchoesPlayerBase) {
        Timber.tag(GarlaNorFragment::class.java.simpleName)
                .d("Did play player %s", player.name)
    }

    override fun didPlay(echo: Echo) {
        applyEchoStatus(echo)
    }

    override fun didFinishPlaying(player: EchoesPlayerBase) {
        Timber.tag(GarlaNorFragment::class.java.simpleName)
                .d("Did finish playing player %s", player.name)
    }

    override fun didStop(player: EchoesPlayerBase) {
        Timber.tag(GarlaNorFragment::class.java.simpleName)
                .d("Did stop player %s", player.name)
    }

    override fun didStop(echo: Echo) {
        applyEchoStatus(echo)
    }

    override fun didTrigger(echo: Echo) {
        applyEchoStatus(echo)
    }

    override fun didTriggerFromQueue(player: EchoesPlayerBase) {
        Timber.tag(GarlaNorFragment::class.java.simpleName)
                .d("Did trigger from queue player %s", player.name)
    }

    override fun didAddToQueue(player: EchoesPlayerBase) {
    }

    override fun didDetrigger(echo: Echo) {
        applyEchoStatus(echo)
    }

    private fun refreshList() {
        binding.list.apply {
            // Both are cleared before being set again, so the RecyclerView drops its old views and
            // rebinds every row from the adapter.
            layoutManager = null
            adapter = null

            layoutManager = object : LinearLayoutManager(this@GarlaNorFragment.context) {
                // Vertical scrolling is disabled on the list itself.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

            adapter = this@GarlaNorFragment.adapter
        }
    }

    private fun restoreBannerState() {
        // Only shows the banner. An unchecked toggle leaves the banner as the layout has it.
        if (binding.toggle.isChecked) {
            setBannerVisible(true)
        }
    }

    override fun updateItemState(item: GarlaNorItemModel) {
        // Posting queues the update on the list's UI message queue, so it runs after the current
        // layout pass and on the main thread.
        binding.list.post {
            adapter?.updateAndInsertNext(item)
        }
    }

    fun setCloseListener(closeListener: DialogController?) {
        this.closeListener = closeListener
    }

    private fun startEngineService() {
        // Carries the collection id, the 3D flag and start and binding flags to the engine, read
        // from the already loaded collection.
        serviceIntent = Intent(context, EchoesEngine::class.java).apply {
            putExtra("EXTRA_COLLECTION_ID", collectionId)
            putExtra("EXTRA_IS_SELECTED_3D_SOUND_MODE", is3d)
            putExtra("ECHOES_ENGINE_SHOULD_START", true)
            putExtra("ACTIVITY_BINDING", true)
        }

        EchoesEngine.prepare()
        serviceIntent?.let { intent ->
            bound = activity?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE) ?: false
        }
    }

    private fun setBannerVisible(visible: Boolean) {
        if (visible) {
            binding.banner.show()
        } else {
            binding.banner.hide()
        }
    }

    private class GarlaNorDialog(activity: FragmentActivity, theme: Int) : Dialog(activity, theme) {
        override fun onBackPressed() {
            // The back key dismisses just this dialog instead of passing the back press on to the
            // activity.
            dismiss()
        }
    }

    companion object {

        private var COLLECTION_ID_ARG = "collectionId"
        private var COLLECTION_SLUG_ARG = "collectionSlug"

        /**
         * Puts the id and slug into the arguments under the keys above. The collectionId property
         * reads them back through GarlaNorFragmentArgs.fromBundle.
         */
        fun newInstance(collectionId: String, collectionSlug: String): GarlaNorFragment {
            val args = Bundle()
            val frag = GarlaNorFragment()

            args.putString(COLLECTION_ID_ARG, collectionId)
            args.putString(COLLECTION_SLUG_ARG, collectionSlug)

            frag.arguments = args
            return frag
        }
    }
}
