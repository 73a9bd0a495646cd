/*
 * Shows the quality picker as a full-width dialog pinned to the bottom of the screen, with a
 * transparent window background and a slide animation. Callers may pass the plan state, the
 * controller and the list of qualities before the view exists. These values are kept in fields and
 * applied in onViewCreated, where the state is bound first and the quality buttons are made
 * visible after it. bindState also applies the state at once when the fragment is already added.
 */
package app.quality

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import app.base.BaseDialogFragment
import app.binding.MaterialButtonBarBinding
import app.res.R.layout
import app.res.R.style
import xyz.dalsanix.core.data.model.PackageQuality

class QualityDialogFragment : BaseDialogFragment<MaterialButtonBarBinding>() {

    private var state: PlanState? = null
    private var controller: QualityController? = null
    /**
     * Read only in onViewCreated, because setQualities does not touch the view, so a list set
     * after that point changes nothing on screen.
     */
    private var qualities: List<PackageQuality>? = null

    override fun getLayoutId() = layout.dialog_package_quality

    override fun applyDialogWindowSettings() {
        dialog?.apply {
            // Sets full width, with height following the content.
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
            )
            window?.setGravity(Gravity.BOTTOM)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setWindowAnimations(style.Animation_App_Dialog_Slide)
        }
    }

    override fun applyDialogStyle() {
        setStyle(STYLE_NORMAL, style.ThemeOverlay_App_Dialog)
    }

    fun setQualities(qualities: List<PackageQuality>) {
        this.qualities = qualities
    }

    fun bindState(state: PlanState, controller: QualityController) {
        this.state = state
        this.controller = controller

        // isAdded guards access to the binding. Before the fragment is attached, the stored state
        // is applied later by onViewCreated.
        if (isAdded) {
            state.bind(binding, controller)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button dismisses the dialog directly, while a subtitle click goes through the
        // controller instead.
        binding.closeButton.setOnClickListener(::onCloseClick)

        state?.let { state ->
            // Without a controller the rest of the setup is skipped.
            val controller = controller ?: return
            state.bind(binding, controller)
        }

        qualities?.forEach { showQualityView(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Only ever makes a button visible, never hides one, so repeated or duplicate qualities are
     * harmless. ORIGINAL and any other value fall back to firstButton.
     */
    private fun showQualityView(quality: PackageQuality) {
        if (!isAdded) return

        when (quality) {
            PackageQuality.STARLING -> binding.firstButton.isVisible = true
            PackageQuality.GOLDFINCH -> binding.secondButton.isVisible = true
            PackageQuality.HOOPOE -> binding.thirdButton.isVisible = true
            PackageQuality.ORIGINAL -> binding.firstButton.isVisible = true
            else -> binding.firstButton.isVisible = true
        }
    }
}
