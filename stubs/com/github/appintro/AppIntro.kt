// Stand-in for AppIntro (com.github.AppIntro is not served here): an activity showing the slides
// added with addSlide one at a time (layout R.layout.appintro_layout) above a bar with skip, one
// dot per slide, next and done. Next shows the following slide, sliding it in from the right over
// SLIDE_MS times the scroll duration factor; on the last slide (or with none) done takes next's
// place. Skip calls onSkipPressed and done onDonePressed with the slide shown (null with none).
package com.github.appintro

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

open class AppIntro : AppCompatActivity() {
    private val slides = mutableListOf<Fragment>()
    private var position = 0
    private var selectedColor = Color.WHITE
    private var unselectedColor = Color.GRAY
    private var scrollDurationFactor = 1

    private lateinit var slideContainer: View
    private lateinit var skipButton: TextView
    private lateinit var doneButton: TextView
    private lateinit var nextButton: ImageButton
    private lateinit var indicator: LinearLayout
    private lateinit var separator: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.appintro_layout)
        position = savedInstanceState?.getInt(KEY_POSITION) ?: 0
        slideContainer = ActivityCompat.requireViewById(this, R.id.slides)
        skipButton = ActivityCompat.requireViewById(this, R.id.skip)
        doneButton = ActivityCompat.requireViewById(this, R.id.done)
        nextButton = ActivityCompat.requireViewById(this, R.id.next)
        indicator = ActivityCompat.requireViewById(this, R.id.indicator_container)
        separator = ActivityCompat.requireViewById(this, R.id.bottom_separator)
        skipButton.setOnClickListener { onSkipPressed(slides.getOrNull(position)) }
        doneButton.setOnClickListener { onDonePressed(slides.getOrNull(position)) }
        // Only next changes the slide in this stub, while the library's pager also lets the user
        // swipe between slides.
        nextButton.setOnClickListener {
            if (position < slides.size - 1) {
                position++
                showCurrentSlide()
                slideContainer.translationX = slideContainer.width.toFloat()
                slideContainer.animate().translationX(0f).setDuration(SLIDE_MS * scrollDurationFactor)
            }
        }
        updateControls()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_POSITION, position)
    }

    fun addSlide(fragment: Fragment) {
        slides.add(fragment)
        // The slide to show (the first, or the one shown before the activity was recreated) is put
        // in place as soon as it is added.
        if (slides.size - 1 == position) {
            showCurrentSlide()
        }
        updateControls()
    }

    private fun showCurrentSlide() {
        supportFragmentManager.beginTransaction().replace(R.id.slides, slides[position]).commit()
        updateControls()
    }

    private fun updateControls() {
        val last = position >= slides.size - 1
        nextButton.visibility = if (last) View.GONE else View.VISIBLE
        doneButton.visibility = if (last) View.VISIBLE else View.GONE
        indicator.removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        for (i in slides.indices) {
            indicator.addView(View(this).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (i == position) selectedColor else unselectedColor)
                }
                layoutParams = LinearLayout.LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
    }

    fun setIndicatorColor(selectedIndicatorColor: Int, unselectedIndicatorColor: Int) {
        selectedColor = selectedIndicatorColor
        unselectedColor = unselectedIndicatorColor
        updateControls()
    }

    fun setColorDoneText(color: Int) {
        doneButton.setTextColor(color)
    }

    fun setColorSkipButton(color: Int) {
        skipButton.setTextColor(color)
    }

    fun setNextArrowColor(color: Int) {
        nextButton.setColorFilter(color)
    }

    fun setImageNextButton(image: Drawable) {
        nextButton.setImageDrawable(image)
    }

    fun showSeparator(showSeparator: Boolean) {
        separator.visibility = if (showSeparator) View.VISIBLE else View.GONE
    }

    /** Multiplies the time a slide takes to slide in. */
    fun setScrollDurationFactor(factor: Int) {
        scrollDurationFactor = factor
    }

    open fun onDonePressed(currentFragment: Fragment?) {
    }

    open fun onSkipPressed(currentFragment: Fragment?) {
    }

    private companion object {
        const val KEY_POSITION = "appintro_position"
        const val SLIDE_MS = 250L
    }
}
