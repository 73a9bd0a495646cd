/*
 * Opens AppLinkActivity with ACTION_VIEW links and checks which screen each link leads to and with
 * which extra.
 */
package xyz.dalsanix.android.features.common

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import xyz.dalsanix.android.features.authen.LoginActivity
import xyz.dalsanix.android.features.profile.ProfileActivity

/** Profile and reset links route to their screens (the walk link is followed in CollectionSheetTest). */
@RunWith(RobolectricTestRunner::class)
class AppLinkActivityTest {
    /**
     * Returns the intent of the activity the link activity started. If nothing was started, this
     * is null, and the `!!` in the test fails at that point.
     */
    private fun open(url: String): Intent {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        return shadowOf(Robolectric.buildActivity(AppLinkActivity::class.java, link).setup().get()).nextStartedActivity
    }

    @Test
    fun profileAndResetLinksOpenTheirScreens() {
        // The last path segment, the profile slug, must arrive as the ARG_SLAG extra.
        val profile = open("https://app_link_host/profile_link_path/harbour-sound-studio")
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("harbour-sound-studio", profile.getStringExtra("ARG_SLAG"))

        // Only the `token` query parameter is passed on, as ARG_LOGIN. The extra `x=1` is ignored.
        val reset = open("https://app_link_host/reset?token=abc&x=1")
        assertEquals(LoginActivity::class.java.name, reset.component!!.className)
        assertEquals("abc", reset.getStringExtra("ARG_LOGIN"))
    }
}
