/*
 * Routes an incoming app link to a screen by its URI. With no URI or no last path segment it opens
 * landing. A path containing the profile link path opens that profile by its last segment, and one
 * containing the reset-password path opens the login reset with the query value. Anything else
 * opens landing with the last segment as the collection to show. Every branch finishes this
 * activity, and Back also leads to landing.
 */
package xyz.dalsanix.android.features.common

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import app.base.BaseActivity
import app.res.R
import xyz.dalsanix.android.features.authen.LoginActivity
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.android.features.profile.ProfileActivity

class AppLinkActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_applink

    override fun onBackPressed() {
        val landing = Intent(this@AppLinkActivity, LandingActivity::class.java)
        startActivity(landing)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.data
        if (data == null) {
            val landing = Intent(this@AppLinkActivity, LandingActivity::class.java)
            startActivity(landing)
            finish()
            return
        }

        val tokenInformation = data.lastPathSegment
        if (tokenInformation == null || TextUtils.isEmpty(tokenInformation)) {
            val landing = Intent(this@AppLinkActivity, LandingActivity::class.java)
            startActivity(landing)
            finish()
            return
        }

        val path = data.path
        // The profile check runs first, so a path matching both the profile and reset paths opens
        // the profile.
        if (path != null && path.contains(getString(R.string.profile_link_path))) {
            ProfileActivity.start(this, tokenInformation)
            finish()
            return
        }

        if (path != null && path.contains(getString(R.string.reset_password_link_path))) {
            LoginActivity.launchForReset(this, extractQueryValue(data.toString()))
            finish()
            return
        }

        openLandingWithCollection(tokenInformation)
    }

    /**
     * Returns the text between the first "=" and the first "&" (or the end). For example,
     * "…/reset?token=abc&x=1" gives "abc".
     */
    private fun extractQueryValue(url: String): String {
        // With no "=" in the URL, firstIndex is -1, so the value starts at the beginning of the
        // URL.
        val firstIndex = url.indexOf("=")
        val lastIndex = url.indexOf("&").let { if (it == -1) url.length else it }
        return url.substring(firstIndex + 1, lastIndex)
    }

    private fun openLandingWithCollection(collection: String) {
        val intent = Intent(this, LandingActivity::class.java)
        intent.putExtra("KEY_EXTRA_OPEN_COLLECTION", collection)
        startActivity(intent)
        finish()
    }
}
