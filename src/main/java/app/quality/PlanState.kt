/*
 * Defines three fixed looks for the quality button bar, each a singleton that wires the same click
 * handlers and then styles the three buttons and the subtitle. A caller passes a binding and a
 * QualityController to bind. The buttons call controller.selectQuality with STARLING, GOLDFINCH or
 * HOOPOE, and a subtitle click calls controller.close. The states hold no data, so one object can
 * be bound to any number of bindings.
 */
package app.quality

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.MaterialButtonBarBinding
import app.res.R.color
import app.res.R.drawable
import app.res.R.string
import app.util.ViewAnimationUtils.hide
import app.util.ViewAnimationUtils.show
import com.google.android.material.button.MaterialButton
import xyz.dalsanix.core.data.model.PackageQuality

sealed class PlanState {

    /**
     * Binding again replaces the earlier listeners, because setOnClickListener keeps one listener
     * per view. Subclasses call super first, so the wiring is in place before the styling.
     */
    open fun bind(binding: MaterialButtonBarBinding, controller: QualityController) {
        binding.firstButton.setOnClickListener { selectStarling(controller, it) }
        binding.secondButton.setOnClickListener { selectGoldfinch(controller, it) }
        binding.thirdButton.setOnClickListener { selectHoopoe(controller, it) }

        binding.subtitleText.setOnClickListener { onCloseClick(controller, it) }
    }

    private fun selectStarling(controller: QualityController, view: View) {
        controller.selectQuality(PackageQuality.STARLING)
    }

    private fun selectGoldfinch(controller: QualityController, view: View) {
        controller.selectQuality(PackageQuality.GOLDFINCH)
    }

    private fun selectHoopoe(controller: QualityController, view: View) {
        controller.selectQuality(PackageQuality.HOOPOE)
    }

    private fun onCloseClick(controller: QualityController, view: View) {
        controller.close()
    }



    /**
     * Gives a button the favourite icon, the locked background tint and light text, and leaves
     * isEnabled as it was.
     */
    protected fun styleSelected(button: MaterialButton) {
        button.apply {
            icon = ContextCompat.getDrawable(context, drawable.item_favourite_off)
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color.locked_background))
            setTextColor(ContextCompat.getColor(context, color.light))
        }
    }

    protected fun styleUnselected(button: MaterialButton) {
        button.apply {
            icon = null
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color.light))
            setTextColor(ContextCompat.getColor(context, color.dark_text))
            // Re-enables the button; neither styler sets isEnabled in any other place.
            isEnabled = true
        }
    }


    /**
     * Shows the first button plain and the second and third with the selected style, with the
     * subtitle visible and set to the basic text.
     */
    object BasicPlanState : PlanState() {
        override fun bind(binding: MaterialButtonBarBinding, controller: QualityController) {
            super.bind(binding, controller)
            styleUnselected(binding.firstButton)
            styleSelected(binding.secondButton)
            styleSelected(binding.thirdButton)
            binding.subtitleText.show()
            binding.subtitleText.setText(string.subtitle_quality_basic)
        }
    }

    /**
     * Only the third button gets the selected style here, and the subtitle shows the premium text.
     */
    object PremiumPlanState : PlanState() {
        override fun bind(binding: MaterialButtonBarBinding, controller: QualityController) {
            super.bind(binding, controller)
            styleUnselected(binding.firstButton)
            styleUnselected(binding.secondButton)
            styleSelected(binding.thirdButton)
            binding.subtitleText.show()
            binding.subtitleText.setText(string.subtitle_quality_premium)
        }
    }

    /**
     * Shows all buttons plain and hides the subtitle, although super.bind still sets the
     * subtitle's click listener.
     */
    object HiddenExplanationState : PlanState() {
        override fun bind(binding: MaterialButtonBarBinding, controller: QualityController) {
            super.bind(binding, controller)
            styleUnselected(binding.firstButton)
            styleUnselected(binding.secondButton)
            styleUnselected(binding.thirdButton)
            binding.subtitleText.hide()
        }
    }
}
