/*
 * Hosts player controls: a slider, a play/pause button, elapsed and duration labels, and two
 * containers. `setUpState` hands all of these views to a `PlaybackState`, which decides how they
 * look. Slider drags are forwarded to the start and stop callbacks, and the thumb is enlarged
 * while dragging and set to zero radius afterwards. Every slider value change rewrites the elapsed
 * label as minutes and seconds.
 */
package xyz.dalsanix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.slider.Slider
import app.binding.PlayerControlsBinding
import app.playback.controls.PlaybackState
import app.res.DimenIds
import app.util.ViewAnimationUtils.setupSliderAnimation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class PlayerView
@JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attributeSet, defStyleAttr) {

    val inflater = LayoutInflater.from(context)
    val binding = PlayerControlsBinding.inflate(inflater, this, true)

    // These lazy properties only alias views in `binding`, which is already inflated when they are
    // first read.
    val seekBar: Slider by lazy { binding.seekBar }
    val btnPlayOrPause: ImageButton by lazy { binding.actionButton }
    val tvDurationTime: TextView by lazy { binding.durationText }
    val tvCurrentTime: TextView by lazy { binding.elapsedText }
    val ctnPlayer: View by lazy { binding.container }
    val loadingContainer: View by lazy { binding.controlsLayout }

    private var onStartTrackingTouch: () -> Unit = NoOpStartTrackingListener
    // The stop callback receives the slider value truncated to a `Long`, the same number the
    // elapsed label formats as milliseconds.
    private var onStopTrackingTouch: (progress: Long) -> Unit = NoOpStopTrackingListener

    fun setOnStartTrackingTouch(listener: () -> Unit) {
        onStartTrackingTouch = listener
    }

    fun setOnStopTrackingTouch(listener: (Long) -> Unit) {
        onStopTrackingTouch = listener
    }

    fun setUpState(
        state: PlaybackState
    ) = state.bindControls(
        context,
        seekBar,
        btnPlayOrPause,
        tvDurationTime,
        tvCurrentTime,
        ctnPlayer,
        loadingContainer,
    )

    private fun createSliderListener(): Slider.OnSliderTouchListener {
        return object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {
                this@PlayerView.onStartTrackingTouch()
                slider.thumbRadius = resources.getDimension(DimenIds.sliderThumbRadius).toInt()
            }

            override fun onStopTrackingTouch(slider: Slider) {
                // The value is read after the drag ends, so the callback gets the final position.
                // For example, 12345.9 is sent as 12345.
                this@PlayerView.onStopTrackingTouch(seekBar.value.toLong())
                // A zero radius hides the thumb whenever the user is not dragging.
                slider.thumbRadius = 0
            }
        }
    }

    // Treats the slider value as milliseconds and formats it as mm:ss. For example, 125000 gives
    // "02:05", and 3725000 also gives "02:05" because the hours are dropped.
    private fun updateTimeLabel(slider: Slider, value: Float, fromUser: Boolean) {
        val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        // UTC keeps the local zone offset out of the result, so zones with half-hour offsets
        // cannot shift the minutes.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        tvCurrentTime.text = dateFormat.format(Date(seekBar.value.toLong()))
    }

    init {
        seekBar.addOnSliderTouchListener(createSliderListener())
        seekBar.apply {
            setupSliderAnimation()
        }

        // This listener fires for programmatic value changes as well as drags, so the label
        // follows both.
        seekBar.addOnChangeListener(::updateTimeLabel)
    }

    private object NoOpStartTrackingListener : () -> Unit {
        override fun invoke() {
            // No-op
        }
    }

    private object NoOpStopTrackingListener : (Long) -> Unit {
        override fun invoke(p1: Long) {
            // No-op
        }
    }
}
