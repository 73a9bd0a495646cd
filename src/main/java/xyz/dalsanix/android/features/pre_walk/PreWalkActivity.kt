/*
 * Runs the pre-walk intro for one collection. It looks up the collection whose id arrives as an
 * intent extra and adds one onboarding slide per entry of that collection. It then styles the
 * intro's buttons and page indicators. On Done or Skip it opens WalkActivity with the same
 * collection id and closes itself. Start it through Starter.start so the id extra is present.
 */
package xyz.dalsanix.android.features.pre_walk

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.res.ColorIds
import app.res.DrawableIds
import com.github.appintro.AppIntro
import com.github.appintro.R
import xyz.dalsanix.android.features.map.WalkActivity
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.OnboardingModel

class PreWalkActivity : AppIntro() {

    private lateinit var collection: CollectionModel

    private fun loadCollection() {
        // A missing extra becomes an empty id, and a failed lookup falls back to a default
        // CollectionModel, so the lateinit field is always set before addOnboardingSlides reads
        // it.
        val collectionId = intent.getStringExtra(KEY_COLLECTION_ID) ?: ""
        collection = DatabaseHandler.getCollectionById(collectionId) ?: CollectionModel()
    }

    private fun addOnboardingSlides() {
        val list: List<OnboardingModel>? = collection.onboarding
        // A null onboarding list adds no slides. Otherwise slides are added in list order, so
        // three entries give three pages.
        if (list != null) {
            for (slide: OnboardingModel in list) {
                addSlide(OnboardingSlideFragment.newInstance(slide.mImage, slide.mTitle, slide.mDescription))
            }
        }
    }

    private fun setUpIntro() {
        setScrollSpeed()
        styleButtons()
        setIndicatorColors()
        showSeparator(false)
    }

    private fun setScrollSpeed() {
        // Slows page changes to three times the default scroll duration.
        setScrollDurationFactor(3)
    }

    private fun styleButtons() {
        // These ids belong to the AppIntro library's own layout, so they resolve only after
        // super.onCreate has set the content view; onCreate calls setUpIntro after that.
        val skipButton = findViewById<TextView>(R.id.skip)
        val doneButton = findViewById<TextView>(R.id.done)
        setColorDoneText(ContextCompat.getColor(this, ColorIds.introButton))
        setColorSkipButton(ContextCompat.getColor(this, ColorIds.introButton))
        ContextCompat.getDrawable(this, DrawableIds.arrowNext)?.let { setImageNextButton(it) }
        setNextArrowColor(ContextCompat.getColor(this, ColorIds.introButton))
        // Passing the current typeface keeps its font family and only adds the bold style.
        skipButton.setTypeface(skipButton.typeface, Typeface.BOLD)
        doneButton.setTypeface(doneButton.typeface, Typeface.BOLD)
        skipButton.letterSpacing = 0.15f
        doneButton.letterSpacing = 0.15f
    }

    private fun setIndicatorColors() {
        setIndicatorColor(
            selectedIndicatorColor = ContextCompat.getColor(this, ColorIds.indicatorSelected),
            unselectedIndicatorColor = ContextCompat.getColor(this, ColorIds.indicatorUnselected)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadCollection()
        addOnboardingSlides()
        setUpIntro()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        WalkActivity.start(this, collection._id)
        // Finishing removes the intro from the back stack, so Back from the walk screen does not
        // land on it again; onSkipPressed does the same.
        finish()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        WalkActivity.start(this, collection._id)
        finish()
    }

    companion object Starter {
        private const val KEY_COLLECTION_ID = "KEY_COLLECTION_ID"

        fun start(context: Context, collectionId: String) {
            val intent = Intent(context, PreWalkActivity::class.java)
            intent.putExtra(KEY_COLLECTION_ID, collectionId)
            context.startActivity(intent)
        }
    }
}
