/*
 * Describes one stored variant of a media file: its remote href, which is the Realm key, its name,
 * its pixel size and the local path it was saved to. The name becomes a PackageQuality, and that
 * quality's place in the shared quality order ranks the variant when MediaModel picks a path.
 */
package xyz.dalsanix.core.data.model

import annotations.LocalOnly
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.File
import java.io.Serializable

@RealmClass
open class MediaSizeModel : RealmModel, Serializable {

	@SerializedName("height")
	var height = 0

	@PrimaryKey
	@Expose
	@SerializedName("href")
	var href: String = ""

	@LocalOnly
	var localPath: String = ""

	@Expose
	@SerializedName("name")
	var name: String = ""

	@SerializedName("width")
	var width = 0

	val offlineSoundFileExists: Boolean
		get() = File(localPath).exists()

	/**
	 * A name that matches no enum constant in any letter case gives UNKNOWN.
	 */
	val packageQuality: PackageQuality get() = PackageQuality.valueOfCaseInsensitive(name)

	/**
	 * Returns -1 when the quality is absent from the package quality order.
	 */
	val packageQualityOrder: Int
		get() = PackageQualityKt.getPackageQualityOrder().indexOf(packageQuality)
}
