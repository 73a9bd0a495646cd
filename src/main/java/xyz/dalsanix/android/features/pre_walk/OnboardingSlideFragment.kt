/*
 * Shows one onboarding slide: an optional image, a title and a description, all read from the
 * fragment's arguments bundle. The companion factory packs the three strings into the arguments.
 * onViewCreated reads them back and then binds them. An empty image string switches the slide to a
 * centred, text-only layout.
 */
package xyz.dalsanix.android.features.pre_walk

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BottomSheetFragment
import app.binding.ImageTextBaseBinding
import app.echoes.map.ViewExtensions.loadImageSimple
import app.echoes.map.ViewExtensions.hide
import app.res.StringIds

class OnboardingSlideFragment : BottomSheetFragment<ImageTextBaseBinding>() {

    /**
     * Set only by readArguments, so reading any of these before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageUrl: String
    private lateinit var title: String
    private lateinit var description: String

    /**
     * A missing key yields an empty string instead of null, so a slide built without an image
     * falls into the text-only layout.
     */
    private fun readArguments() {
        imageUrl = requireArguments().getString(KEY_IMAGE, "")
        title = requireArguments().getString(KEY_TITLE, "")
        description = requireArguments().getString(KEY_DESCRIPTION, "")
    }

    private fun bindViews() {
        loadCoverImage()
        binding.subtitleView.text = title
        binding.titleView.text = description
    }

    private fun loadCoverImage() {
        if(imageUrl.isEmpty()) {
            showTextOnlyLayout()
        } else {
            binding.iconView.loadImageSimple(imageUrl)
        }
    }

    // Without a cover image the text is re-centred and the image view hidden.
    private fun showTextOnlyLayout() {
        val layoutParams = binding.subtitleView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.horizontalBias = 0.5f
        // Changing the existing layout params in place does not start a layout pass on its own.
        binding.subtitleView.requestLayout()
        binding.iconView.hide()
    }

    override fun getLayoutId(): Int = StringIds.fragmentOnboardingSlide

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindViews, which reads the lateinit fields set here.
        readArguments()
        bindViews()
    }

    companion object Factory {
        private const val KEY_IMAGE = "KEY_IMAGE"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"

        /**
         * The values go into the arguments bundle, which the framework restores when it recreates
         * the fragment, rather than into constructor parameters.
         */
        fun newInstance(imageUrl: String, title: String, description: String):OnboardingSlideFragment {
            val fragment = OnboardingSlideFragment()
            val args = Bundle()
            args.putString(KEY_IMAGE, imageUrl)
            args.putString(KEY_TITLE, title)
            args.putString(KEY_DESCRIPTION, description)
            fragment.arguments = args
            return fragment
        }
    }
}
