/*
 * Shows one intro slide chosen by a number. newInstance stores the number in the fragment
 * arguments, onCreate copies it into layoutCase, and onViewCreated fills the icon, caption and
 * label for case 1, 2 or 3.
 */
package xyz.dalsanix.android.features.intro

import android.os.Bundle
import android.view.View
import app.base.BottomSheetFragment
import app.binding.GuidelineLabelBinding
import app.res.DrawableIds
import app.res.StringIds

class IntroSlideFragment: BottomSheetFragment<GuidelineLabelBinding>() {

    /**
     * Stays 0 when no argument was given. A value of 0, or any number outside 1 to 3, leaves the
     * views as the layout defines them.
     */
    private var layoutCase: Int = 0

    override fun getLayoutId(): Int = StringIds.INTRO_SLIDE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        arguments?.let {
            if (it.containsKey(LAYOUT_CASE)) {
                layoutCase = it.getInt(LAYOUT_CASE)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when (layoutCase) {
            1 -> {
                binding.iconImage.setImageResource(DrawableIds.intro_slide_1)
                binding.captionText.setText(StringIds.intro_caption_1)
                binding.labelText.setText(StringIds.intro_label_1)
            }
            2 -> {
                binding.iconImage.setImageResource(DrawableIds.intro_slide_2)
                binding.captionText.setText(StringIds.intro_caption_2)
                binding.labelText.setText(StringIds.intro_label_2)
            }
            3 -> {
                binding.iconImage.setImageResource(DrawableIds.intro_slide_3)
                binding.captionText.setText(StringIds.intro_caption_3)
                binding.labelText.setText(StringIds.intro_label_3)
            }
        }

    }

    companion object Factory {

        private const val LAYOUT_CASE = "layoutCase"

        /**
         * Keeping the number in the arguments rather than only in a field lets it survive when the
         * system recreates the fragment.
         */
        fun newInstance(layoutCase: Int): IntroSlideFragment {
            val introSliderFragment = IntroSlideFragment()

            val args = Bundle()
            args.putInt(LAYOUT_CASE, layoutCase)
            introSliderFragment.arguments = args

            return introSliderFragment
        }
    }
}
