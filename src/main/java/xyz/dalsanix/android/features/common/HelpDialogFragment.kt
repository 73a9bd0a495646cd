/*
 * Shows a full-screen help dialog whose links each open another app. onCreate picks the dialog
 * style, and onResume stretches the dialog window to fill the screen. onViewCreated wires the
 * taps: the root layout dismisses the dialog, and the three buttons open URLs from string
 * resources with ACTION_VIEW. setLinkSpan then turns part or all of three text views into
 * clickable spans. Two of those spans open the website URL, and the footer span starts an email to
 * the address shown in the footer text.
 */
package xyz.dalsanix.android.features.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.base.BaseBindingFragment
import app.binding.RelativeControlsBinding
import app.res.StringIds
import app.res.StyleIds

class HelpDialogFragment : BaseBindingFragment<RelativeControlsBinding>() {

    /**
     * Marks from the first occurrence of target to the end of its last occurrence, so a target
     * found twice also covers the text between them. The target must occur in fullText, otherwise
     * the start index is -1. Example: fullText "Please review us" with target "review us" gives a
     * span from 7 to 16. Passing the whole text as target covers 0 to its length.
     * LinkMovementMethod is what routes taps on the text view to the span's onClick.
     */
    private fun setLinkSpan(textView: TextView, fullText: String, target: String, linkSpan: ClickableSpan): TextView {
        val ssWebsite = SpannableString(fullText)
        val startWebsite: Int = fullText.indexOf(target)
        val endWebsite: Int = fullText.lastIndexOf(target) + target.length
        ssWebsite.setSpan(linkSpan, startWebsite, endWebsite, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        textView.text = ssWebsite
        textView.movementMethod = LinkMovementMethod.getInstance()

        return textView
    }

    override fun getLayoutId(): Int = StringIds.DIALOG_HELP

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.full_screen_dialog)
    }

    override fun onResume() {
        super.onResume()
        // The dialog window exists once the fragment has started, so the full-screen size is
        // applied here after super. The ?. calls skip it when no dialog is attached.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        binding.backButton.setOnClickListener {
            // context!! throws if the fragment is no longer attached when the tap arrives, and the
            // same holds for the other link handlers.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context!!.getString(StringIds.help_link_url)))
            context!!.startActivity(intent)
        }
        binding.actionButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context!!.getString(StringIds.action_link_url)))
            context!!.startActivity(intent)
        }
        binding.menuButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context!!.getString(StringIds.menu_link_url)))
            context!!.startActivity(intent)
        }

        // Only the review text inside the detail text becomes a link.
        setLinkSpan(binding.detailText, binding.detailText.text.toString(), getString(StringIds.review_us_link_text), object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context!!.getString(StringIds.website_url)))
                context!!.startActivity(intent)
            }

            // Keeps the link styling applied by super but removes the underline; the other two
            // spans do the same.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        })

        // The target equals the whole text, so the entire subtitle is one link.
        setLinkSpan(binding.subtitleText, binding.subtitleText.text.toString(), binding.subtitleText.text.toString(), object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(context!!.getString(StringIds.website_url)))
                context!!.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        })

        setLinkSpan(binding.footerText, binding.footerText.text.toString(), binding.footerText.text.toString(), object : ClickableSpan() {
            override fun onClick(widget: View) {
                // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and the
                // recipient is the footer text itself. When no such app exists, the exception is
                // swallowed and the tap does nothing.
                try {
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.footerText.text.toString()))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                    startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {}
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        })
    }

    companion object Factory {
        fun create(): HelpDialogFragment {
            return HelpDialogFragment()
        }
    }
}
