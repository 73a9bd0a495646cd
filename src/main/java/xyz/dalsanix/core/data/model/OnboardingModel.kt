/*
 * Holds an onboarding screen's title, description and media lists as Gson and Realm fill them, and
 * builds display strings from them through TextFormatter.
 */
package xyz.dalsanix.core.data.model

import app.notification.TextFormatter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class OnboardingModel : RealmModel {

	@Expose
	@SerializedName("description")
	var description: RealmList<DescriptionModel>? = null

	@Expose
	@SerializedName("media")
	var media: RealmList<MediaModel>? = null

	@Expose
	@SerializedName("title")
	var title: RealmList<DescriptionModel>? = null

	val mDescription: String
		get() = TextFormatter.getDescription(description)

	val mTitle: String
		get() = TextFormatter.getDescription(title)

	val mImage: String
		get() = if (media != null && media!!.size > 0) {
			// Only the first media with rel "cover-photo" is used; when none matches, or the list
			// is null or empty, the image is an empty string.
			media!!.firstOrNull { it.rel == "cover-photo" }?.let { it.href.toString() } ?: ""
		} else {
			""
		}
}
