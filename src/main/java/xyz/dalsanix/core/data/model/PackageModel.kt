/*
 * Records one downloadable package variant, keyed by _id, with its bit rate, codec, format,
 * quality label, byte size and URL. The quality label is parsed into a PackageQuality, and its
 * place in the shared order ranks the package.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.Expose
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PackageModel : RealmModel {

	@Expose
	@PrimaryKey
	var _id: String = ""

	@Expose
	var bit_rate: String = ""

	@Expose
	var codec: String = ""

	@Expose
	var format: String = ""

	@Expose
	var quality: String = ""

	@Expose
	var size_bytes: Long = 0

	@Expose
	var url: String = ""

	/**
	 * Labels "goldfinch" and "GoldFinch" both parse to GOLDFINCH; any unmatched label gives
	 * UNKNOWN.
	 */
	val packageQuality: PackageQuality
		get() = PackageQuality.valueOfCaseInsensitive(quality)

	// The fixed ordering in PackageQualityKt, not this property
	val packageQualityOrder: Int
		get() = PackageQualityKt.getPackageQualityOrder().indexOfFirst { it == packageQuality }
}
