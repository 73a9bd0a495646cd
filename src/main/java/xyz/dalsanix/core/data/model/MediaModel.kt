/*
 * Stores a media entry that Gson fills from JSON and Realm keys by href, along with its list of
 * size variants and an on-device path. The properties check whether files exist on disk for the
 * entry or for any of its sizes. They also pick which path or URL to use: local files of the sizes
 * come first, then remote hrefs of the sizes, then the entry's own path and href. Lookups by
 * PackageQuality rely on MediaSizeModel turning each size name into a quality.
 */
package xyz.dalsanix.core.data.model

import annotations.LocalOnly
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.File
import java.io.Serializable
import timber.log.Timber

@RealmClass
open class MediaModel : RealmModel, Serializable {

	@PrimaryKey
	@Expose
	@SerializedName("href")
	var href: String? = null

	@SerializedName("rel")
	@MediaRelative
	var rel: String? = null

	@SerializedName("size_bytes")
	var sizeBytes: Long = 0

	@Expose
	@SerializedName("sizes")
	var sizes: RealmList<MediaSizeModel> = RealmList()

	@Expose
	@SerializedName("type")
	var type: String? = null

	@LocalOnly
	var localPath: String = ""

	val anyOfflineSizeExists: Boolean
		get() = sizes.any { it.offlineSoundFileExists }

	val anyOfflineSoundFileExists: Boolean
		get() {
			// A file on disk for any size ends the check at once, so the debug log below runs only
			// when no size file and no file at this entry's localPath exist.
			if (anyOfflineSizeExists) {
				return true
			}
			return if (offlineSoundFileExists) {
				true
			} else {
				Timber
					.tag(javaClass.simpleName)
					.d("File missing for media %s", href)
				false
			}
		}

	val offlineSoundFileExists: Boolean
		get() = File(localPath).exists()

	/**
	 * Path of the first available size in package quality order,
	 * falling back to this media's own path
	 * */
	val mediaPath: String
		get() {
			// Sizes whose quality is missing from the order get index -1, so they sort ahead of
			// every ranked size; sizes at orders 2 and 0 are tried as 0, then 2.
			val mediaSizes = sizes.sortedBy { it.packageQualityOrder }

			mediaSizes.forEach { sizeModel ->
				if (sizeModel.localPath.isNotEmpty()) {
					return sizeModel.localPath
				}
			}
			// A local file of any rank wins over every remote href, because this loop runs only
			// when no size has a localPath.
			mediaSizes.forEach { sizeModel ->
				if (sizeModel.href.isNotEmpty()) {
					return sizeModel.href
				}
			}

			if (localPath.isNotEmpty()) {
				return localPath
			}
			if (href?.isNotEmpty() == true) {
				return href ?: ""
			}
			// By this point localPath is empty and href is null or empty, so the empty localPath
			// is returned.
			return localPath
		}

	/*
	* Local path of the size matching the given quality, or null
	* */
	fun mediaPath(quality: PackageQuality): String? {
		// The size name must equal the lowercased enum name exactly, so a size named "Hoopoe"
		// matches here only through getSizeFor, which parses names in any letter case.
		val sizeModel: MediaSizeModel? = sizes.firstOrNull {
			it.name == quality.name.lowercase()
		}
		if (sizeModel != null && sizeModel.localPath.isNotEmpty()) {
			return sizeModel.localPath
		}
		return null
	}

	/**
	 * Size matching the given [PackageQuality], or null
	 * */
	fun getSizeFor(packageQuality: PackageQuality): MediaSizeModel? =
		sizes.firstOrNull { it.packageQuality == packageQuality }

}
