/*
 * Reads and writes the PostHog API key and host in the helper's shared preferences, with fixed
 * defaults for reads.
 */
package app.util

import xyz.dalsanix.core.data.local.PreferencesHelper

object PostHogPreferences {
    /**
     * The elvis fallback repeats the default so the return type is a non-null String.
     */
    fun PreferencesHelper.getPostHogApiKey() = getPreferences().getString("POST_HOG_API_KEY", "YOUR_POSTHOG_API_KEY") ?: "YOUR_POSTHOG_API_KEY"

    fun PreferencesHelper.getPostHogApiUrl() = getPreferences().getString("POST_HOG_API_URL", "https://eu.posthog.com") ?: "https://eu.posthog.com"

    fun PreferencesHelper.setPostHogApiKey(apiKey: String) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        getPreferences().edit().putString("POST_HOG_API_KEY", apiKey).apply()
    }

    fun PreferencesHelper.setPostHogApiUrl(apiUrl: String) {
        getPreferences().edit().putString("POST_HOG_API_URL", apiUrl).apply()
    }
}
