/*
 * Runs the first-launch intro built on the AppIntro library, then hands off to LandingActivity.
 * onCreate records the launch in preferences and builds a dependency component to inject the
 * analytics tracker. It skips straight to landing when a user record is already stored in Realm.
 * Otherwise it shows three numbered IntroSlideFragment slides with custom colors. Done and skip
 * both lead to landing, and back is ignored. The Realm instance is opened when the activity is
 * constructed and closed in onDestroy.
 */
package xyz.dalsanix.android.features.intro

import app.echoes.EchoesAnalyticsTracker
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.android.billingclient.api.PurchasesUpdatedListener
import com.github.appintro.AppIntro
import com.github.appintro.R
import app.di.AppComponent
import io.realm.Realm
import javax.inject.Inject
import app.module.ActivityModule
import app.module.ActivityModule2
import app.res.ColorIds
import xyz.dalsanix.android.EchoesStarterApplication
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.model.UserModel

class AppIntroActivity: AppIntro() {

    @Inject
    lateinit var analyticManager: EchoesAnalyticsTracker
    /**
     * Opened on the thread that constructs the activity and held until onDestroy closes it.
     */
    private val realm : Realm = Realm.getDefaultInstance()

    private fun createBillingManager() : ActivityModule2 {
        return ActivityModule2(this, createPurchasesListener())
    }

    private fun navigateToLanding() {
        val intent = Intent(this, LandingActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun createPurchasesListener() : PurchasesUpdatedListener {
        // Purchase updates are not handled on the intro screen
        return PurchasesUpdatedListener { _, _ ->
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val preferencesHelper = PreferencesHelper(this)
        preferencesHelper.markAppSecondLaunching()

        // The activity component depends on the application's component, and createBillingManager
        // supplies the module with a no-op purchase listener.
        val applicationComponent = EchoesStarterApplication.from(this).getAppComponent()
        val component = AppComponent.newBuilder()
                .setDependencies(applicationComponent)
                .setAppModule(createBillingManager())
                .build()

        // Injection must run before analyticManager is read below, because the lateinit field
        // throws until it is set.
        component.createActivityInjector(ActivityModule(this))
                .injectAppIntroActivity(this)
        val currentUser = realm.where(UserModel::class.java).findFirst()
        // finish() inside navigateToLanding does not return from onCreate, so the slide setup
        // below still runs for an activity that is already finishing.
        currentUser?.let {
            analyticManager.identifyUser(this, it)
            navigateToLanding()
        }

        addSlide(IntroSlideFragment.newInstance(1))
        addSlide(IntroSlideFragment.newInstance(2))
        addSlide(IntroSlideFragment.newInstance(3))

        setIndicatorColor(
                ContextCompat.getColor(this, ColorIds.intro_indicator_selected),
                ContextCompat.getColor(this, ColorIds.intro_indicator_unselected))
        setColorDoneText(ContextCompat.getColor(this, ColorIds.intro_accent))
        setColorSkipButton(ContextCompat.getColor(this, ColorIds.intro_accent))
        setNextArrowColor(ContextCompat.getColor(this, ColorIds.intro_accent))
        showSeparator(false)

        // These views come from the library's layout, which super.onCreate has already set, so
        // they can be looked up here.
        val skipText = findViewById<TextView>(R.id.skip)
        val doneText = findViewById<TextView>(R.id.done)

        skipText.setTypeface(skipText.typeface, Typeface.BOLD)
        doneText.setTypeface(doneText.typeface, Typeface.BOLD)
        // Letter spacing is measured in ems, so 0.15 adds 15% of the text size between characters.
        skipText.letterSpacing = 0.15F
        doneText.letterSpacing = 0.15F
    }

    override fun onDestroy() {
        realm.close()
        super.onDestroy()
    }

    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        navigateToLanding()
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        navigateToLanding()
    }

    override fun onBackPressed() {
            // block back button action
    }
}
