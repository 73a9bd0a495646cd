package xyz.dalsanix.android.features.splash

import android.content.Intent
import android.os.Bundle
import com.posthog.PostHogConfig
import app.base.BaseActivity
import app.echoes.map.ProgressIndicator
import app.posthog.PostHogConfigPresenter
import app.posthog.PostHogView
import app.res.StringIds
import app.util.PostHogPreferences.getPostHogApiKey
import app.util.PostHogPreferences.getPostHogApiUrl
import com.posthog.PostHog
import javax.inject.Inject
import xyz.dalsanix.android.features.intro.AppIntroActivity
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.local.PreferencesHelper

/**
 * Entry screen: loads analytics config, then routes to the intro or the landing screen.
 */
class SplashActivity : BaseActivity(), PostHogView {

    @Inject lateinit var splashPresenter: PostHogConfigPresenter
    @Inject lateinit var mPreferencesHelper: PreferencesHelper

    // Activity Overrides
    override fun getLayoutId(): Int = StringIds.ACTIVITY_SPLASH

    // Logic
    private fun initPresenter() {
        splashPresenter.attachView(this)
    }

    private fun routeToNextScreen() {
        // Any later launch goes to the landing screen; the first launch goes to the intro.
        if (PreferencesHelper(this).isAppSecondLaunching()) {
            openLanding()
        } else {
            val launcherIntent = Intent(applicationContext, AppIntroActivity::class.java)
            startActivity(launcherIntent)
            finish()
        }
    }

    private fun openLanding() {
        startActivity(Intent(this, LandingActivity::class.java))
        finish()
    }

    /**
     * Initialise with key from PreferencesHelper first
     * Then fetch from server and update PostHog config
     */
    private fun initAnalytics() {
        // Shown here and hidden only in onPostHogConfigLoaded, so it stays up until the server
        // config arrives.
        ProgressIndicator.show()
        PostHogConfig(
            mPreferencesHelper.getPostHogApiKey(),
            mPreferencesHelper.getPostHogApiUrl()
        )
            .also {
                // PostHog queues events in files under this prefix and drops them without one.
                it.storagePrefix = cacheDir.absolutePath
                PostHog.overrideSharedInstance(PostHog.with(it))
            }
        // Routing happens only after this fetch calls onPostHogConfigLoaded, so without that
        // callback the splash screen stays open.
        splashPresenter.fetchPostHogConfig()
    }

    // View Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before initPresenter, because the presenter and preferences are lateinit and
        // only set by injection.
        getActivityComponent().injectSplashActivity(this)

        initPresenter()
        initAnalytics()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches on destroy so the presenter does not call back into a destroyed activity.
        splashPresenter.detachView()
    }

    /**
     * Empty on purpose so back is ignored until routing finishes this activity.
     */
    override fun onBackPressed() {
        // Needed to stop user leave app from this screen by pressing back
    }

    // PostHogView Overrides
    override fun onPostHogConfigLoaded(postHogApiKey: String, postHogUrl: String) {
        PostHogConfig(
            postHogApiKey,
            postHogUrl
        )
            .also {
                // PostHog queues events in files under this prefix and drops them without one.
                it.storagePrefix = cacheDir.absolutePath
                PostHog.overrideSharedInstance(PostHog.with(it))
            }

        ProgressIndicator.hide()

        // Finishes this activity, so the progress indicator must be hidden first.
        routeToNextScreen()
    }
}
