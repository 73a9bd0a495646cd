/*
 * Formats text for display. It uppercases the first character, turns newlines and double-asterisk
 * markup into HTML spans, picks a localized description or place name out of Realm lists, and
 * reads string resources through a nullable Context. The three lookup methods share one rule: use
 * the entry whose lang equals the device language read when the object is initialized; failing
 * that, use the first "en" entry; failing both, return an empty string.
 */
package app.notification

import android.content.Context
import android.text.Html
import android.text.Spanned
import io.realm.RealmList
import java.util.Locale
import xyz.dalsanix.core.data.model.DescriptionModel
import xyz.dalsanix.core.data.model.PlaceModel

object TextFormatter {
    private var language = Locale.getDefault().getLanguage()

    fun capitalize(value: String?): String {
        // Only the first character is uppercased, using Locale.ROOT so the result does not depend
        // on the device locale. "paris" gives "Paris", and null or "" gives "".
        return if (value.isNullOrEmpty()) "" else value.substring(0, 1).uppercase(Locale.ROOT) + value.substring(1)
    }

    /**
     * The first "**" opens bold and each later one closes it, so "a **b** c" becomes "a <b>b</b>
     * c".
     */
    fun toHtml(value: String?): Spanned {
        return Html.fromHtml(
            value?.replace("\n", "<br/>")
                ?.replaceFirst("**", "<b>")
                ?.replace("**", "</b>")
        )
    }

    fun getDescription(descriptions: RealmList<DescriptionModel>?): String {
        var currentDescription: String? = null
        if (descriptions != null && descriptions.size > 0) {
            var selectedDescription: DescriptionModel? = descriptions.firstOrNull { it.lang == language }
            if (selectedDescription == null) {
                selectedDescription = descriptions.firstOrNull { it.lang == "en" }
                selectedDescription?.let {
                    it.text?.let { text ->
                        if (text.length > 0) currentDescription = text
                    }
                }
            }
            // After an exact language match, currentDescription is still null here, so the match's
            // own text is used, and if that text is null or empty the result is "".
            currentDescription = selectedDescription?.text ?: currentDescription
            return if (currentDescription != null && currentDescription?.isNotEmpty() ?: false) currentDescription.toString() else ""
        } else
            return ""
    }

    /**
     * Uses the same lookup order as getDescription, applied to long_name. The list is not
     * nullable, so an empty list is the only case that returns "" without searching.
     */
    fun getPlaceLongName(obj: RealmList<PlaceModel>): String {
        var place: String? = null
        if (obj.size > 0) {
            var selectedPlace: PlaceModel? = obj.firstOrNull { it.lang == language }
            if (selectedPlace == null) {
                selectedPlace = obj.firstOrNull { it.lang == "en" }
                selectedPlace?.let {
                    it.long_name?.let { name ->
                        if (name.length > 0) place = name
                    }
                }
            }
            place = selectedPlace?.long_name ?: place
            return if (place?.isNotEmpty() ?: false) place.toString() else ""
        } else
            return ""
    }

    fun getPlaceShortName(places: RealmList<PlaceModel>?): String {
        var place: String? = null
        if (places != null && places.size > 0) {
            var selectedPlace: PlaceModel? = places.firstOrNull { it.lang == language }
            if (selectedPlace == null) {
                selectedPlace = places.firstOrNull { it.lang == "en" }
                selectedPlace?.let {
                    it.short_name?.let { name ->
                        if (name.length > 0) place = name
                    }
                }
            }
            // A non-null short_name on the chosen entry is returned as it is, even when empty. For
            // example, with a device language of "de" and only an "en" entry whose short_name is
            // "NYC", the result is "NYC".
            return selectedPlace?.short_name ?: place.let {
                if (place != null && place?.isNotEmpty() as Boolean) return place.toString()
                else return ""
            }
        } else
            return ""
    }

    /**
     * Each of these resource readers returns "" for a null context instead of throwing, and
     * getTextOrEmpty converts the styled CharSequence to a plain String.
     */
    fun getStringOrEmpty(context: Context?, id: Int): String {
        return context?.getString(id) ?: ""
    }

    /**
     * formatArgs are spread into Resources.getString, so a resource "%1$s km" with the argument
     * "5" gives "5 km".
     */
    fun getFormattedString(context: Context?, id: Int, vararg formatArgs: Any?): String {
        return context?.resources?.getString(id, *formatArgs) ?: ""
    }

    fun getTextOrEmpty(context: Context?, id: Int): String {
        return context?.getText(id)?.toString() ?: ""
    }

}
