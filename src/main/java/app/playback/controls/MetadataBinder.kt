/*
 * Stateless helpers that write item metadata into views: resource-formatted labels, a lowercased
 * then capitalized title, an HTML-rendered description, and values picked from a Meta list by
 * their rel.
 */
package app.playback.controls

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.echoes.map.ViewExtensions
import app.notification.TextFormatter
import app.res.StringIds
import com.google.android.material.checkbox.MaterialCheckBox
import xyz.dalsanix.core.data.form.Meta
import xyz.dalsanix.core.data.model.DescriptionModel

object MetadataBinder {

    fun setCheckBoxLabel(checkBox: MaterialCheckBox, subscribeLabel: String?) {
        // A null label becomes an empty string; otherwise it is lowercased first, so "Premium" is
        // inserted as "premium".
        val label = subscribeLabel?.lowercase() ?: ""
        checkBox.text = checkBox.resources.getString(
            StringIds.subscribe_label, label
        )
    }

    fun setPriceText(textView: TextView, price: String?,) {
        textView.text = textView.resources.getString(StringIds.price_label, price)
    }

    fun setFormattedTitle(textView: TextView, title: String?) {
        textView.text = TextFormatter.capitalize(title?.lowercase())
    }

    fun setBitrateText(textView : TextView, meta: List<Meta>?) {
        // Only the first Meta whose rel matches is used; with a null list, no match or null text,
        // the view keeps its previous text.
        meta?.firstOrNull { it.rel == Meta.Rel.QUALITY_BITRATE.rel }
            ?.text?.let {
                textView.text = it
            }
    }

    fun setQualityDescriptionText(textView : TextView, meta: List<Meta>?) {
        meta?.firstOrNull { it.rel == Meta.Rel.QUALITY_DESCRIPTION.rel }
            ?.text?.let {
                textView.text = it
            }
    }

    fun setSoundQualityText(textView: TextView, meta : List<Meta>?) {
        meta?.firstOrNull { it.rel == Meta.Rel.SOUND_QUALITY.rel }
            ?.text?.let {
                // The quality text is mapped to a drawable resource id, which becomes the view's
                // background.
                val level = ViewExtensions.qualityToLevel(it)
                textView.background = ContextCompat.getDrawable(textView.context, level)
                textView.text = it
            }
    }

    fun setDescriptionText(textView: TextView, descriptions: List<DescriptionModel>?) {
        // Only the first description is shown; unlike the Meta setters, a null or empty list or
        // null text clears the view.
        val spannedText = descriptions?.firstOrNull()?.text?.let { TextFormatter.toHtml(it) }
        textView.text = spannedText
    }
}
