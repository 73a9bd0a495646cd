/*
 * Shows an information screen in a full-screen dialog style, with tappable text. Four bound views
 * open fixed URLs from string resources, and a tap on the root layout dismisses the dialog.
 * applySpan turns text in four text views into links. The review phrase in the info text and the
 * whole left and right texts open the website. The footer text becomes the recipient of a new
 * e-mail.
 */
package xyz.dalsanix.android.features.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.base.BaseBindingFragment
import app.binding.RelativeToolbarBinding
import app.res.R

class AboutEchoesDialogFragment : BaseBindingFragment<RelativeToolbarBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_about_dialog

    /**
     * One span instance is shared by the left and right texts, and both open the website URL
     * resource.
     */
    private val urlSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(context!!.getString(R.string.website_url)))
            context!!.startActivity(browserIntent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Links keep the text's own look, without the default underline.
            ds.isUnderlineText = false
        }
    }

    companion object {
        fun newInstance(): AboutEchoesDialogFragment {
            return AboutEchoesDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the DialogFullscreen theme with STYLE_NORMAL; onResume then stretches the window to
        // the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFullscreen)
    }

    override fun onResume() {
        super.onResume()

        // This is done in onResume because the dialog's window exists by then; the size is set
        // again each time the fragment resumes.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rootLayout.setOnClickListener(this::onCloseClick)
        // Each of these four views opens its own URL resource through openLink.
        binding.backButton.setOnClickListener(this::onFirstLinkClick)
        binding.actionButton.setOnClickListener(this::onSecondLinkClick)
        binding.menuButton.setOnClickListener(this::onThirdLinkClick)
        binding.subtitleText.setOnClickListener(this::onFourthLinkClick)

        // The span covers the review-link phrase inside the info text, so that phrase must appear
        // in the text.
        applySpan(binding.infoText, binding.infoText.text.toString(),
                getString(R.string.review_us_link_text), object : ClickableSpan() {
            override fun onClick(widget: View) {
                openLink(R.string.website_url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        })

        applySpan(binding.leftText, binding.leftText.text.toString(),
                binding.leftText.text.toString(), urlSpan)
        applySpan(binding.rightText, binding.rightText.text.toString(),
                binding.rightText.text.toString(), urlSpan)
        applySpan(binding.footerText, binding.footerText.text.toString(),
                binding.footerText.text.toString(), object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    // ACTION_SENDTO with a bare mailto: URI limits the choice to e-mail apps; the
                    // footer's text becomes the recipient and the subject starts empty.
                    val intent = Intent(Intent.ACTION_SENDTO)
                    val data = Uri.parse("mailto:")
                    intent.data = data
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.footerText.text.toString()))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "")
                    startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    // No e-mail app is installed; the click is ignored.
                }

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        })
    }

    /**
     * The clickable range runs from the first occurrence of span to the end of its last one. For
     * example, text "Visit site now" with span "site" gives the range 6 to 10, and passing the
     * full text as span covers all of it.
     */
    private fun applySpan(view: TextView, textView: String, span: String, clickableSpan: ClickableSpan): TextView {
        val spannableString = SpannableString(textView)
        spannableString.setSpan(clickableSpan, textView.indexOf(span),
                textView.lastIndexOf(span) + span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        view.text = spannableString
        // Without LinkMovementMethod the ClickableSpan would not receive clicks.
        view.movementMethod = LinkMovementMethod.getInstance()

        return view
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onFirstLinkClick(view: View) {
        openLink(R.string.first_link_url)
    }

    private fun onSecondLinkClick(view: View) {
        openLink(R.string.second_link_url)
    }

    private fun onThirdLinkClick(view: View) {
        openLink(R.string.third_link_url)
    }

    private fun onFourthLinkClick(view: View) {
        openLink(R.string.fourth_link_url)
    }

    private fun openLink(string_id: Int) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(context?.getString(string_id)))
        context?.startActivity(browserIntent)
    }
}
