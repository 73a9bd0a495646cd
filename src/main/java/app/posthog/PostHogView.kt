/*
 * Receives the stored analytics key and URL once the config presenter has loaded them.
 */
package app.posthog

import app.base.MvpView

interface PostHogView : MvpView {
    fun onPostHogConfigLoaded(postHogApiKey: String, postHogUrl: String)
}
