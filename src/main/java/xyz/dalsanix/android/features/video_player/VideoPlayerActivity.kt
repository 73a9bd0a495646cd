package xyz.dalsanix.android.features.video_player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.media3.ui.PlayerView
import app.base.BaseActivity
import app.binding.PlayerBinding3
import app.map.PlayerHolder
import app.res.StringIds
import app.res.ViewIds
import app.util.WindowUtils.hideSystemBars
import javax.inject.Inject

class VideoPlayerActivity : BaseActivity(){

    @Inject
    lateinit var videoPlayerManager: PlayerHolder

    /**
     * Playback state from the caller; used once to resume after the controller first becomes
     * visible.
     */
    private var wasPlaying = false

    //region Lifecycle

    override fun getLayoutId(): Int = StringIds.ACTIVITY_VIDEO_PLAYER

    /**
     * Back returns the playback state instead of only closing the screen.
     */
    override fun onBackPressed() {
        returnResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()
        readIntentExtras()
        setupPlayer()
        initViews()
    }

    /**
     * Pauses when the activity is no longer visible; the player is owned by the injected holder.
     */
    override fun onStop() {
        super.onStop()
        videoPlayerManager.pause()
    }

    /**
     * Passes playback state back to the caller, then finishes.
     */
    private fun returnResult() {
        val returnIntent = Intent().apply {
            // Reports whether the player is playing at exit, so the caller can continue in the
            // same state.
            putExtra(EXTRA_IS_PLAYING, videoPlayerManager.isPlaying())
        }

        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    //endregion

    //region Init

    private fun readIntentExtras() {
        // Injection happens here, so this must run before setupPlayer and initViews use
        // videoPlayerManager.
        getActivityComponent().injectVideoPlayerActivity(this)
        wasPlaying = intent.getBooleanExtra(EXTRA_IS_PLAYING, false)
    }

    private fun initViews() {
        setupBackButton()
    }

    /**
     * Attaches the manager's player to this activity's [PlayerView] and listens for controller visibility.
     */
    private fun setupPlayer() {
        // Casts binding so playerView is reachable; throws if the layout binding is of another
        // type.
        val binding = binding as PlayerBinding3

        binding.playerView.player = videoPlayerManager.player
        binding.playerView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            onControllerVisibilityChanged(visibility)
        })
    }

    /**
     * Resumes playback once the controller is visible, if it was playing before.
     */
    private fun onControllerVisibilityChanged(visibility: Int) {
        if (visibility == View.VISIBLE) {
            resumeAutoPlay()
        }
    }

    private fun resumeAutoPlay() {
        if (wasPlaying) {
            // Cleared first so later controller shows do not restart playback the user paused.
            wasPlaying = false
            videoPlayerManager.play()
        }
    }

    /**
     * Controller back button finishes activity and returns result.
     */
    private fun setupBackButton() {
        val binding = binding as PlayerBinding3

        // The back button is inside the player controller layout, so it is found through
        // playerView.
        val backButton = binding.playerView.findViewById<ImageButton>(ViewIds.backButton)

        backButton.setOnClickListener { view -> onBackButtonClick(view) }
    }

    private fun onBackButtonClick(view: View) {
        returnResult()
    }

    //endregion

    companion object {

        const val EXTRA_IS_PLAYING = "EXTRA_IS_PLAYING"
    }
}
