package app.playback.controls

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import app.echoes.GarlaNorItemModel
import app.res.DrawableIds
import app.res.StringIds
import app.util.ViewAnimationUtils.animateSliderValue
import app.util.ViewAnimationUtils.hide
import app.util.ViewAnimationUtils.show
import app.util.WindowUtils.clampSliderValue
import com.google.android.material.slider.Slider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private val pendingUpdateHandler = Handler(Looper.getMainLooper())

sealed interface PlaybackState {
    /**
     * Binds the playback controls based on the current state.
     *
     * @param context The context to provide resources and strings
     * @param seekBar The SeekBar to update playback progress
     * @param btnPlayOrPause The ImageButton to toggle play/pause state
     * @param tvDurationTime The TextView showing the total track duration
     * @param tvCurrentTime The TextView showing the current playback time
     * @param ctnPlayer The player container view
     * @param loadingContainer The loading view container
     */
    fun bindControls(
        context: Context,
        seekBar: Slider,
        btnPlayOrPause: ImageButton,
        tvDurationTime: TextView,
        tvCurrentTime: TextView,
        ctnPlayer: View,
        loadingContainer: View
    )


    fun updateProgress(
        duration: Long,
        seekBar: Slider,
        tvDurationTime: TextView
    )

    fun isActive() : Boolean


    /**
     * Represents the initial, inactive playback state.
     *
     * In this state, player controls are hidden and the loading indicator is displayed.
     */
    class IdleState : PlaybackState {
        override fun isActive(): Boolean = StateHelpers.isActive(this)

        override fun updateProgress(duration: Long, seekBar: Slider, tvDurationTime: TextView) {
            StateHelpers.setDuration(this,duration, seekBar, tvDurationTime)
        }
        override fun bindControls(
            context: Context,
            seekBar: Slider,
            btnPlayOrPause: ImageButton,
            tvDurationTime: TextView,
            tvCurrentTime: TextView,
            ctnPlayer: View,
            loadingContainer: View
        ) {
            pendingUpdateHandler.removeCallbacksAndMessages(seekBar)
            // Hiding uses GONE, so the controls give up their layout space while the loading view
            // is shown.
            StateHelpers.setControlsVisibility(this, seekBar, btnPlayOrPause, tvDurationTime, tvCurrentTime, View.GONE)
            loadingContainer.show()
        }
    }

    /**
     * Represents the state when a track is being prepared for playback.
     *
     * In this state, player controls are visible, the loading indicator is hidden,
     * and the controls are then bound by [ItemState] or [ReadyState].
     *
     * @property item The item data model of the track being prepared
     * @property playing selects [ItemState] when true, [ReadyState] otherwise
     */
    class PreparingState(
        private val item: GarlaNorItemModel,
        private val playing: Boolean,
    ) : PlaybackState {
        override fun isActive(): Boolean = StateHelpers.isActive(this)

        override fun updateProgress(duration: Long, seekBar: Slider, tvDurationTime: TextView) {
            StateHelpers.setDuration(this,duration, seekBar, tvDurationTime)
        }

        override fun bindControls(
            context: Context,
            seekBar: Slider,
            btnPlayOrPause: ImageButton,
            tvDurationTime: TextView,
            tvCurrentTime: TextView,
            ctnPlayer: View,
            loadingContainer: View
        ) {

            loadingContainer.hide()

            StateHelpers.setControlsVisibility(this, seekBar, btnPlayOrPause, tvDurationTime, tvCurrentTime, View.VISIBLE)

            pendingUpdateHandler.removeCallbacksAndMessages(seekBar)
            updateProgress(item.echoesData.totalTime, seekBar, tvDurationTime)
            if (seekBar.value > seekBar.valueTo) seekBar.value = seekBar.valueTo
            // Position is shown as 00:00 before the nested state binds, so a stale time from the
            // previous track never shows through.
            val simpleFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
            simpleFormat.timeZone = TimeZone.getTimeZone("UTC")
            tvCurrentTime.text = simpleFormat.format(Date(0))

            // Binding a second state reuses the same views; the nested state sets the icon,
            // enabled flags and position, so the visibility and zero time set above are only a
            // starting point.
            val state : PlaybackState =
                if (playing) ItemState(item) else ReadyState(item)

            state.bindControls(context, seekBar, btnPlayOrPause, tvDurationTime, tvCurrentTime, ctnPlayer, loadingContainer)
        }
    }

    /**
     * Represents the playback state of an item whose controls are disabled.
     *
     * In this state, the play/pause button icon and description are set,
     * controls are disabled, and the current playback time is updated.
     *
     * @property item The item data model of the track
     */
    class ItemState(
        private val item : GarlaNorItemModel,
    ) : PlaybackState {
        override fun isActive(): Boolean = StateHelpers.isActive(this)

        override fun updateProgress(duration: Long, seekBar: Slider, tvDurationTime: TextView) {
            StateHelpers.setDuration(this,duration, seekBar, tvDurationTime)
        }

        override fun bindControls(
            context: Context,
            seekBar: Slider,
            btnPlayOrPause: ImageButton,
            tvDurationTime: TextView,
            tvCurrentTime: TextView,
            ctnPlayer: View,
            loadingContainer: View
        ) {
            pendingUpdateHandler.removeCallbacksAndMessages(seekBar)
            StateHelpers.setPlayPauseIcon(
                this, context, btnPlayOrPause,
                StringIds.item_state_description, DrawableIds.item_state_icon
            )
            // Seeking and play/pause are both disabled here, while position and time are still
            // shown.
            StateHelpers.setControlsEnabled(this, false, seekBar, btnPlayOrPause)
            StateHelpers.updateTime(this, item.echoesData.position, item.echoesData.totalTime, tvCurrentTime, tvDurationTime, seekBar)
        }
    }

    /**
     * Represents the active state of a ready track.
     *
     * In this state, the play/pause button icon and description are set,
     * controls are enabled, and the timeline is updated after a short delay.
     *
     * @property item The item data model of the ready track
     */
    class ReadyState(
        private val item : GarlaNorItemModel,
    ) : PlaybackState {
        override fun isActive(): Boolean = StateHelpers.isActive(this)

        override fun updateProgress(duration: Long, seekBar: Slider, tvDurationTime: TextView) {
            StateHelpers.setDuration(this, duration, seekBar, tvDurationTime)
        }

        override fun bindControls(
            context: Context,
            seekBar: Slider,
            btnPlayOrPause: ImageButton,
            tvDurationTime: TextView,
            tvCurrentTime: TextView,
            ctnPlayer: View,
            loadingContainer: View
        ) {
            StateHelpers.setPlayPauseIcon(
                this, context, btnPlayOrPause,
                StringIds.ready_state_description, DrawableIds.ready_state_icon
            )

            StateHelpers.setControlsEnabled(this, true, seekBar, btnPlayOrPause)

            // The update is posted to the main looper 500 ms later, tagged with the seek bar, so
            // binding another state on the same seek bar removes it before it runs.
            pendingUpdateHandler.removeCallbacksAndMessages(seekBar)
            pendingUpdateHandler.postAtTime({
                StateHelpers.updateTime(this, item.echoesData.position, item.echoesData.totalTime, tvCurrentTime, tvDurationTime, seekBar)
            }, seekBar, SystemClock.uptimeMillis() + 500 /*delay*/)

        }
    }

    /**
     * Represents the state when a track is paused.
     *
     * In this state, the play/pause button icon and description are set,
     * controls are enabled, and the timeline reflects the current position.
     *
     * @property item The item data model of the paused track
     */
    class PausedState(
        private val item : GarlaNorItemModel,
    ) : PlaybackState {
        override fun isActive(): Boolean = StateHelpers.isActive(this)

        override fun updateProgress(duration: Long, seekBar: Slider, tvDurationTime: TextView) {
            StateHelpers.setDuration(this,duration, seekBar, tvDurationTime)
        }

        override fun bindControls(
            context: Context,
            seekBar: Slider,
            btnPlayOrPause: ImageButton,
            tvDurationTime: TextView,
            tvCurrentTime: TextView,
            ctnPlayer: View,
            loadingContainer: View
        ) {
            pendingUpdateHandler.removeCallbacksAndMessages(seekBar)
            StateHelpers.setPlayPauseIcon(
                this, context, btnPlayOrPause,
                StringIds.paused_state_description, DrawableIds.paused_state_icon
            )
            StateHelpers.setControlsEnabled(this, true, seekBar, btnPlayOrPause)
            StateHelpers.updateTime(this, item.echoesData.position, item.echoesData.totalTime, tvCurrentTime, tvDurationTime, seekBar)
        }
    }

    class ProgressRangeState(
        private var position: Long,
        private val duration: Long
    ) : PlaybackState {
        override fun isActive(): Boolean = StateHelpers.isActive(this)

        override fun updateProgress(duration: Long, seekBar: Slider, tvDurationTime: TextView) {
            StateHelpers.setDuration(this,duration, seekBar, tvDurationTime)
        }

        override fun bindControls(
            context: Context,
            seekBar: Slider,
            btnPlayOrPause: ImageButton,
            tvDurationTime: TextView,
            tvCurrentTime: TextView,
            ctnPlayer: View,
            loadingContainer: View
        ) {
            pendingUpdateHandler.removeCallbacksAndMessages(seekBar)
            // The maximum is set first so the cap below compares against this range's duration
            // rather than the previous track's, unless duration is 0 and setDuration leaves the
            // old maximum.
            updateProgress(duration, seekBar, tvDurationTime)

            // Animate towards the position, capped at the seek bar's maximum
            val target: Number = if (position > seekBar.valueTo) seekBar.valueTo else position
            seekBar.animateSliderValue(seekBar.value, target.toFloat(), 500L)


        }
    }

    /**
     * Shared helper methods used by all PlaybackState implementations
     */
    object StateHelpers {
        /**
         * Checks if a state represents an active playback session.
         * PreparingState and ReadyState are considered active states.
         *
         * @param state The state to check
         * @return true if the state represents an active playback session, false otherwise
         */
        fun isActive(state: PlaybackState): Boolean {
            // Only PreparingState and ReadyState count as active; ItemState, PausedState,
            // IdleState and ProgressRangeState all return false.
            return state is PreparingState || state is ReadyState
        }

        /**
         * Updates the current playback time and the progress timeline.
         *
         * @param position The current playback position in milliseconds
         * @param duration The total duration of the track in milliseconds
         * @param tvCurrentTime The TextView to display the current time
         * @param tvDurationTime The TextView to display the total duration
         * @param seekBar The SeekBar to update with the current position
         */
        fun updateTime(
            state: PlaybackState,
            position: Long,
            duration: Long,
            tvCurrentTime: TextView,
            tvDurationTime: TextView,
            seekBar: Slider
        ) {
            // The duration is applied before the position so the position is checked against the
            // new maximum, not the one left by the previous track.
            state.updateProgress(duration, seekBar, tvDurationTime)

            seekBar.clampSliderValue(position)

            // A new formatter is built on each call because SimpleDateFormat is not thread-safe;
            // Date(position) treats the milliseconds as an epoch offset, so the formatter uses UTC
            // to keep minutes and seconds independent of the default time zone.
            val simpleFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
            simpleFormat.timeZone = TimeZone.getTimeZone("UTC")
            val time = simpleFormat.format(Date(position))

            tvCurrentTime.text = time
        }

        /**
         * Enables or disables playback controls (play/pause button and seek bar).
         *
         * @param enabled Whether the controls should be enabled or disabled
         * @param btnPlayOrPause The play/pause button to enable or disable
         * @param seekBar The seek bar to enable or disable
         */
        fun setControlsEnabled(
            state: PlaybackState,
            enabled: Boolean,
            seekBar: Slider,
            btnPlayOrPause: ImageButton
        ) {
            // Clickable and enabled are set together so a disabled control neither receives clicks
            // nor looks active.
            btnPlayOrPause.isClickable = enabled
            btnPlayOrPause.isEnabled = enabled
            seekBar.isClickable = enabled
            seekBar.isEnabled = enabled
        }

        /**
         * Updates the duration display and sets the maximum value of the seek bar.
         * A duration of zero is ignored.
         *
         * @param duration The total duration of the track in milliseconds
         * @param seekBar The SeekBar to update
         * @param tvDurationTime The TextView to display the formatted duration
         */
        fun setDuration(
            state: PlaybackState,
            duration: Long,
            seekBar: Slider,
            tvDurationTime: TextView
        ) {
            // Zero is skipped so an unknown length leaves the previous maximum and text in place
            // instead of setting valueTo to 0, which would collapse the slider range.
            if (duration == 0L) return

            // valueTo is in milliseconds, matching the positions passed to clampSliderValue.
            seekBar.valueTo = duration.toFloat()
            // "mm:ss" drops hours, so lengths of an hour or more wrap; e.g. 3725000 ms shows as
            // 02:05.
            val simpleFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
            simpleFormat.timeZone = TimeZone.getTimeZone("UTC")
            tvDurationTime.text = simpleFormat.format(Date(duration))
        }

        /**
         * Sets the play/pause button icon and content description.
         *
         * @param context The context to get the content description string
         * @param btnPlayOrPause The button to update
         * @param stringId The string resource ID for the content description
         * @param drawableId The drawable resource ID for the icon
         */
        fun setPlayPauseIcon(
            state: PlaybackState,
            context: Context,
            btnPlayOrPause: ImageButton,
            stringId: Int,
            drawableId: Int
        ) {
            // The content description acts as the marker of which icon is shown; when it already
            // matches, the drawable is not set again.
            if (btnPlayOrPause.contentDescription == (context.getString(stringId)))
                return

            btnPlayOrPause.setImageResource(drawableId)
            btnPlayOrPause.contentDescription = (context.getString(stringId))
        }

        /**
         * Sets the visibility of playback control views.
         *
         * @param visibility The visibility value to apply (View.VISIBLE or View.GONE)
         * @param seekBar The seek bar to set visibility for
         * @param btnPlayOrPause The play/pause button to set visibility for
         * @param tvDurationTime The duration text view to set visibility for
         * @param tvCurrentTime The current time text view to set visibility for
         */
        fun setControlsVisibility(
            state: PlaybackState,
            seekBar: Slider,
            btnPlayOrPause: ImageButton,
            tvDurationTime: TextView,
            tvCurrentTime: TextView,
            visibility: Int
        ) {
            seekBar.visibility = visibility
            btnPlayOrPause.visibility = visibility
            tvDurationTime.visibility = visibility
            tvCurrentTime.visibility = visibility
        }
    }
}
