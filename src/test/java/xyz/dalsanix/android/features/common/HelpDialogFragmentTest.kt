/*
 * Shows HelpDialogFragment over a bare AppCompatActivity and checks that tapping the support link
 * in its footer opens an email. The tap is made by calling the footer text's single ClickableSpan,
 * and the intent it starts is then read back.
 */
package xyz.dalsanix.android.features.common

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HelpDialogFragmentTest {

    @Test
    fun theSupportAddressStartsAnEmail() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = HelpDialogFragment.create()
        dialog.show(activity.supportFragmentManager, "help")
        // Idling the main looper runs the fragment transaction that `show` only schedules. Without
        // it the dialog's binding would not exist yet.
        ShadowLooper.idleMainLooper()

        val support = dialog.binding.footerText
        val text = support.text as Spanned
        // `single()` requires exactly one clickable span in the footer.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(support)

        val email = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The recipient goes in EXTRA_EMAIL, so the data is a bare "mailto:" with no address in
        // it.
        assertEquals("mailto:", email.dataString)
        // The whole footer text must be the one recipient, so the footer holds nothing but the
        // address.
        assertArrayEquals(arrayOf(support.text.toString()), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
    }
}
