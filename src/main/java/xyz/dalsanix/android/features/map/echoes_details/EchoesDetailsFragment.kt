/*
 * Shows one echo's image, title and markdown text in a bottom sheet, and drives that echo's player
 * through a play button, a seek slider and time labels. onCreate binds to the EchoesEngine
 * service. When the connection arrives, initPlayer finds the engine echo whose _id matches the
 * parcelled EchoesData, takes its first player and attaches a listener. Player callbacks set
 * isPlaying and post updateState to the main thread. A 500 ms interval refreshes progress from
 * either the player or the position stored in PlaybackController. The controls stay disabled until
 * the user asks for playback here or the player is already playing.
 */
package xyz.dalsanix.android.features.map.echoes_details

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.base.BottomSheetFragment
import app.map.PlayerHolder
import com.google.android.material.slider.Slider
import app.binding.PlayerBaseBinding
import app.sheet.DialogController
import app.util.ViewAnimationUtils.animateSliderValue
import app.util.ViewAnimationUtils.hide
import app.util.ViewAnimationUtils.setMarkdownText
import app.util.ViewAnimationUtils.setupSliderAnimation
import app.echoes.map.ViewExtensions.loadMediaOrImage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.res.DrawableIds
import res.LayoutIds
import app.res.StringIds
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.player.EchoesPlayerBase
import xyz.dalsanix.core.core.player.EchoesPlayerListener
import xyz.dalsanix.core.core.player.PlayerState
import xyz.dalsanix.core.data.playback.EchoesData
import xyz.dalsanix.core.service.PlaybackController
import xyz.dalsanix.android.features.video_player.VideoPlayerActivity
import javax.inject.Inject

class EchoesDetailsFragment : BottomSheetFragment<PlayerBaseBinding>() {

    lateinit var dialogController: DialogController

    /** The app-wide holder of the video player that VideoPlayerActivity shows. */
    @Inject
    lateinit var playerHolder: PlayerHolder

    private var player: EchoesPlayerBase? = null

    /**
     * Holds the state-update timers from scheduleStateUpdate; onDestroyView disposes it together
     * with the progress ticker.
     */
    override var disposables = CompositeDisposable()

    // Engine and service connection
    private var isServiceBound = false
    /**
     * Assigned only in onServiceConnected, and initPlayer reads it, so initPlayer must not run
     * before the connection arrives.
     */
    private lateinit var mEchoesEngine: EchoesEngine
    private var serviceIntent: Intent? = null

    // Flags for tracking playback state
    private var playRequested = false
    /**
     * Set from every player callback through scheduleStateUpdate. Together with playRequested,
     * which becomes true on the first toggle here, it decides whether updateState enables the
     * controls.
     */
    private var isPlaying = false
    /**
     * Milliseconds, which is how formatTime reads it; it stays 0 until setDuration receives a
     * non-zero value.
     */
    private var duration = 0L

    // Periodic progress updates
    private var progressDisposable: Disposable? = null

    /* UI Views - Accessed via ViewBinding */
    private val playButton: ImageButton get() = binding.layoutPlayer.actionButton
    /**
     * These getters read the binding on every access, so they only work while the view exists.
     */
    private val playerContainer: View get() = binding.layoutPlayer.controlsLayout
    private val currentTimeView: TextView get() = binding.layoutPlayer.elapsedText
    private val durationView: TextView get() = binding.layoutPlayer.durationText
    val seekBar: Slider get() = binding.layoutPlayer.seekBar

    // Extra data passed via arguments
    var echoesData: EchoesData? = null
        private set
    /**
     * Set in onPause only when this fragment paused its own playback; onResume uses it to toggle
     * playback back on.
     */
    private var pausedWhilePlaying = false
    private var restoring = false

    override fun getLayoutId() = LayoutIds.fragmentEchoesDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFragmentComponent().injectEchoesDetailsFragment(this)

        // Bind to the EchoesEngine service
        val intent = Intent(context, EchoesEngine::class.java)
        serviceIntent = intent
        // The binding goes through the activity with BIND_AUTO_CREATE. The returned flag only says
        // whether the bind was accepted; the player is set up later, in onServiceConnected.
        isServiceBound = requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before unbinding, so the player can still be paused. The listener is then removed
        // so that no further callbacks post UI updates.
        pausePlaybackIfNeeded()
        player?.removeListener(listener)
        if (isServiceBound) {
            activity?.unbindService(serviceConnection)
            isServiceBound = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        progressDisposable?.dispose()
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // The flag lets onResume start playback again only if it was playing when the fragment
        // paused. Only playback started here is paused; the walk's own keeps playing.
        if(isPlaying && playRequested){
            player?.pause(true)
            pausedWhilePlaying = true
        }
    }

    override fun onResume() {
        super.onResume()

        // restoring is cleared in onViewCreated. After onPause the player is no longer PLAYING, so
        // togglePlayback resumes it with playManual.
        if (pausedWhilePlaying && !restoring) {
            togglePlayback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        restoring = false

        // Read arguments and initialize UI components
        readArguments()
        bindEchoInfo()
        // player is assigned only in initPlayer after the service connects. If that has not
        // happened yet, this registers nothing, and the duration then comes from initPlayer or
        // didLoad.
        observeDuration()
        setupViews()
    }

    // Set image and text info for the echo
    private fun bindEchoInfo() {
        echoesData?.logo?.let {
            binding.thumbnail.loadMediaOrImage(it, DrawableIds.coverPlaceholder)
        }
        binding.subtitleView.text = echoesData?.title

        echoesData?.content?.let { content ->
            binding.titleView.setMarkdownText(content)
        }
    }

    /**
     * Reads the player's own state rather than isPlaying, which is set by the listener callbacks.
     */
    private fun isPlayerPlaying(): Boolean = player?.state == PlayerState.PLAYING

    // Listener for player state updates
    private val listener = object : EchoesPlayerListener {
        override fun didAddToQueue(player: EchoesPlayerBase) = Unit
        // Every state-changing callback goes through scheduleStateUpdate; queue additions change
        // nothing.
        override fun didTriggerFromQueue(player: EchoesPlayerBase) = scheduleStateUpdate(player.state)
        override fun didPlay(player: EchoesPlayerBase) = scheduleStateUpdate(player.state)
        override fun didPause(player: EchoesPlayerBase) = scheduleStateUpdate(player.state)
        override fun didStop(player: EchoesPlayerBase) = scheduleStateUpdate(player.state)
        override fun didFinishPlaying(player: EchoesPlayerBase) = scheduleStateUpdate(player.state)

        override fun didLoad(player: EchoesPlayerBase) {
            scheduleStateUpdate(player.state)
            // A null duration becomes 0, which setDuration ignores.
            setDuration(player.duration.value ?: 0L)
        }
    }

    // Start periodic progress updates
    private fun startProgressUpdates() {
        // Ticks every 500 ms on a background scheduler, but refreshProgress runs on the main
        // thread because it touches views. When restarting, callers dispose the previous ticker
        // first, as the seek listener does.
        progressDisposable = Observable.interval(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshProgress() }
    }

    // Seek bar touch listener
    private fun createSeekListener() = object : Slider.OnSliderTouchListener {
        override fun onStartTrackingTouch(slider: Slider) {
            // Stops the ticker while the user drags, so refreshProgress does not move the thumb
            // under the finger.
            progressDisposable?.dispose()
        }

        override fun onStopTrackingTouch(slider: Slider) {
            // Seeks both the live player and the position that PlaybackController stores for this
            // echo. That way refreshProgress reads the new spot even while playback is paused.
            player?.seekTo(seekBar.value.toLong())
            PlaybackController.getInstance().seekPlayerTo2(echoesData!!._id, seekBar.value.toLong())
            startProgressUpdates()
        }
    }

    // Update progress bar and time text
    private fun refreshProgress() {
        val id = echoesData?._id.orEmpty()
        val storedPosition = PlaybackController.getInstance().getPlayerPosition2(id)

        // The stored position is used only when it is non-zero and the player is not playing. For
        // example, a stored 42000 while paused shows 00:42; while playing, player.progressTime is
        // used instead.
        val progress = when {
            storedPosition == 0L || isPlaying -> player?.progressTime?.toLong() ?: 0L
            else -> storedPosition
        }

        currentTimeView.text = formatTime(progress)
        // A progress at or past the end is placed one unit below valueTo. For example, with a
        // duration of 180000 and a progress of 180000, the slider gets 179999.
        val sliderPos = if (progress >= seekBar.valueTo) {
            (progress - 1).toFloat()
        } else progress.toFloat()

        // Values outside the slider range, such as a progress that arrives before setDuration has
        // raised valueTo, are skipped rather than set.
        if (sliderPos in seekBar.valueFrom..seekBar.valueTo) {
            seekBar.animateSliderValue(seekBar.value, sliderPos, 500)
        }
    }

    private fun pausePlaybackIfNeeded() {
        // Pauses only if the user started playback from this fragment; playback started elsewhere
        // keeps running.
        if (playRequested) player?.pause(true)
    }

    // Pause or resume playback
    private fun togglePlayback() {
        // Marks that the user has taken control here. This lets updateState enable the controls
        // and lets onPause and onDestroy pause the player.
        playRequested = true
        if (isPlayerPlaying()) {
            player?.pause(true)
        } else {
            player?.playManual()
        }
    }

    // Set duration and update UI
    private fun setDuration(newDuration: Long) {
        // A zero duration means no length has been reported yet. It is ignored, so the previous
        // slider range and label stay as they were.
        if (newDuration == 0L) return
        duration = newDuration
        seekBar.valueTo = newDuration.toFloat()
        durationView.text = formatTime(duration)
    }

    private fun setControlsEnabled(enabled: Boolean) {
        playButton.isClickable = enabled
        playButton.isEnabled = enabled

        seekBar.isClickable = enabled
        seekBar.isEnabled = enabled
    }

    // UI change for play button
    private fun showPlayIcon() {
        playButton.setImageResource(DrawableIds.play)
        playButton.contentDescription = getString(StringIds.play)
        setControlsEnabled(true)
    }

    // UI change for pause button
    private fun showPauseIcon() {
        playButton.setImageResource(DrawableIds.pause)
        playButton.contentDescription = getString(StringIds.pause)
        setControlsEnabled(true)
    }

    // Update UI based on player state
    private fun updateState(state: PlayerState) {
        // Until playback is playing or has been requested here, the button shows the disabled icon
        // and both controls ignore input, whatever the state.
        if (!isPlaying && !playRequested) {
            playButton.setImageResource(DrawableIds.playDisabled)
            setControlsEnabled(false)
            return
        }
        when (state) {
            // Any other state leaves the icon and controls unchanged.
            PlayerState.PAUSED, PlayerState.STOPPED, PlayerState.ENDED -> showPlayIcon()
            PlayerState.PLAYING -> showPauseIcon()
            else -> Unit
        }
    }

    private fun hidePlayerIfEmpty() {
        // Only an explicit true hides the player; a null echo or a null flag keeps it visible.
        if(echoesData?.hide_player == true){
            // Disable and hide player
            setControlsEnabled(false)
            playerContainer.hide()
        }
    }

    // Format time like 00:00
    fun formatTime(time: Long): String {
        // Formats milliseconds since the epoch in UTC, so no zone offset shifts the result.
        // Minutes wrap every hour: 3723000 ms (1 h 2 min 3 s) shows as 02:03.
        val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(Date(time))
    }

    // Update state with a slight delay
    private fun scheduleStateUpdate(state: PlayerState) {
        // isPlaying updates at once, but updateState is posted through a timer onto the main
        // thread. Each timer joins disposables, so onDestroyView cancels any pending update.
        isPlaying = state == PlayerState.PLAYING
        val disposable = Observable.timer(1000L, TimeUnit.MICROSECONDS)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateState(state) }
        disposable.addTo(disposables)
    }

    // Read arguments from bundle
    private fun readArguments() {
        // Null when there are no arguments or the key is missing; the views that read it then show
        // nothing from it.
        echoesData = arguments?.getParcelable("KEY_ECHOES_DATA")
    }

    // UI setup for seekbar and buttons
    private fun setupViews() {
        startProgressUpdates()
        seekBar.addOnSliderTouchListener(createSeekListener())
        seekBar.setupSliderAnimation()

        playButton.setOnClickListener { togglePlayback() }
        binding.closeButton.setOnClickListener { dialogController.collapseBottomSheet() }
        // An echo with a video opens it from its image; one without opens nothing.
        echoesData?.videoUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            binding.thumbnail.setOnClickListener { openVideo(url) }
        }
    }

    /** Loads the video into the shared holder and shows it playing in the video screen. */
    private fun openVideo(url: String) {
        // Loads the video with the application context. The activity is then started already
        // flagged as playing.
        playerHolder.load(requireContext().applicationContext, url)
        startActivity(
            Intent(requireContext(), VideoPlayerActivity::class.java)
                .putExtra(VideoPlayerActivity.EXTRA_IS_PLAYING, true)
        )
    }

    private fun observeDuration() {
        player?.duration?.observe(viewLifecycleOwner) { setDuration(it!!) }
    }

    // Attach listeners once engine is connected
    private fun initPlayer() {
        hidePlayerIfEmpty()

        // Echoes are matched by _id. With no match, player stays null and every player call in
        // this class does nothing.
        val echo = mEchoesEngine.getEchoes().firstOrNull { it._id == echoesData?._id }
        echo?.let {
            // Players are preloaded only when the echo has none; the first one is then used.
            if (it.players.size == 0) {
                it.preloadPlayers()
            }
            player = it.players.firstOrNull()
            player?.addListener(listener)

        }
        player?.preload()

        // Picks up a duration that is already known, covering a player that loaded before this
        // listener was attached.
        player?.duration?.value?.let { setDuration(it) }
    }

    // Connect to EchoesEngine service
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast requires the engine's local binder, so the service must run in this
            // process.
            val binder = service as EchoesEngine.LocalBinder
            mEchoesEngine = binder.getService()
            isServiceBound = true

            // Initialize the player once the service is bound
            initPlayer()
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
            // Only the flag changes; the player and its listener are left as they were.
            isServiceBound = false
        }
    }

    companion object {
        // Factory method to create a new instance with arguments
        fun newInstance(args: Bundle): EchoesDetailsFragment {
            // The bundle should carry the EchoesData parcel under KEY_ECHOES_DATA, which
            // readArguments reads in onViewCreated.
            return EchoesDetailsFragment().apply {
                this.arguments = args
            }
        }
    }
}
