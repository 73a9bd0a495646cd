/*
 * Loads analytics settings from the remote app config on an io thread, saves any key and URL
 * present to preferences, then reports the stored pair on the main thread.
 */
package app.posthog

import app.base.BasePresenter
import app.util.PostHogPreferences.getPostHogApiKey
import app.util.PostHogPreferences.getPostHogApiUrl
import app.util.PostHogPreferences.setPostHogApiKey
import app.util.PostHogPreferences.setPostHogApiUrl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import xyz.dalsanix.android.repository.AppConfigRepository
import xyz.dalsanix.core.data.local.PreferencesHelper

/**
 * Fetches the analytics key and URL from the app config, stores them and hands the stored values
 * to the view. A failed fetch is logged and the view hears nothing.
 */
class PostHogConfigPresenter(
    private val appConfigRepository: AppConfigRepository,
    private val preferencesHelper: PreferencesHelper
) : BasePresenter<PostHogView>() {

    fun fetchPostHogConfig() {
        disposables.add(
            appConfigRepository.getAppConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ config ->
                    config.flags["posthog_api_key"]?.let { preferencesHelper.setPostHogApiKey(it) }
                    // A missing flag leaves the earlier stored value in place, so the view can
                    // still receive values saved on a previous launch.
                    config.flags["posthog_api_url"]?.let { preferencesHelper.setPostHogApiUrl(it) }
                    // Runs only after a successful fetch.
                    loaded()
                }, { Timber.e(it, "App config not loaded") })
        )
    }

    private fun loaded() {
        // The values are read back from preferences rather than from the config, so the view
        // always gets what is stored.
        mvpView?.onPostHogConfigLoaded(preferencesHelper.getPostHogApiKey(), preferencesHelper.getPostHogApiUrl())
    }
}
