/*
 * Holds one collection record that Realm persists and Gson maps from JSON, including its echoes,
 * packages, media, profiles and location. Fields marked LocalOnly carry on-device state such as
 * download paths, the chosen package quality and the download status. Computed getters build
 * display text, file paths, map bounds and capability flags from these lists on every access. The
 * download status decides whether cover and intro resolve to files on disk or to remote hrefs, and
 * downloadedPath picks among the stored paths using selectedPackageQuality.
 * isRedownloadingAvailable compares this record with an older stored copy to decide whether the
 * downloaded content is stale.
 */
package xyz.dalsanix.core.data.model

import app.notification.EchoMediaUtils
import app.notification.MediaFileLocator
import app.notification.TextFormatter
import util.parseDate
import annotations.LocalOnly
import timber.log.Timber
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date
import java.util.Locale

@RealmClass
open class CollectionModel : RealmModel {

    // Realm properties

    @PrimaryKey
    @SerializedName("_id")
    var _id: String = ""

    @SerializedName("slug")
    var slug: String? = null

    @SerializedName("creation_date")
    var creation_date: String? = null

    @SerializedName("updated_at")
    var updated_at: String? = null

    @SerializedName("size_bytes")
    var sizeBytes: Long = 0L

    @SerializedName("rating")
    var rating: Float = 0F

    @SerializedName("pre_mongified_id")
    var pre_mongified_id: Int = 0

    @SerializedName("default_lang")
    @Expose
    var default_lang: String? = null

    @Expose
    @SerializedName("disable_subscriptions")
    var disable_subscriptions: Boolean = false

    /**
     * Copies the value disable_subscriptions has when the object is constructed; later assignments
     * to either field do not update the other.
     */
    var shouldDisableSubscriptions: Boolean = disable_subscriptions

    @Expose
    @SerializedName("packages")
    var packages: RealmList<PackageModel> = RealmList<PackageModel>()

    @SerializedName("echoes")
    var echoes: RealmList<EchoModel> = RealmList<EchoModel>()

    @SerializedName("title")
    var title: RealmList<DescriptionModel>? = null

    @SerializedName("description")
    var description: RealmList<DescriptionModel>? = null

    @SerializedName("creator")
    var creator: CreatorModel? = null

    @SerializedName("profiles")
    var profiles: RealmList<ProfileModel> = RealmList<ProfileModel>()

    @SerializedName("sync_groups")
    var sync_groups: RealmList<SyncGroupModel> = RealmList<SyncGroupModel>()

    @SerializedName("voice_groups")
    var voice_groups: RealmList<CollectionVoiceGroupModel> = RealmList<CollectionVoiceGroupModel>()

    @SerializedName("media")
    var media: RealmList<MediaModel>? = null

    @SerializedName("onboarding")
    var onboarding: RealmList<OnboardingModel>? = null

    @SerializedName("trajectories")
    var trajectories: RealmList<TrajectoryModel>? = null

    @SerializedName("place")
    var place: RealmList<PlaceModel>? = null

    @SerializedName("views")
    var views: RealmList<String> = RealmList<String>()

    @SerializedName("loc")
    var loc: LocModel? = LocModel()

    @SerializedName("pub_status")
    var pub_status: String? = null

    @SerializedName("premium")
    var premium: Boolean = false

    @SerializedName("sell")
    var sell: Boolean = false

    @SerializedName("privileges")
    var privileges: RealmList<PrivilegeModel> = RealmList<PrivilegeModel>()

    @SerializedName("iap")
    var iap: IapModel? = IapModel()

    @LocalOnly
    var isPopulated: Boolean = false

    @LocalOnly
    var listType: String? = null

    @LocalOnly
    var selected: Boolean = false

    @LocalOnly
    var price: String? = null

    /**
     * Stored in lowercase ("unknown"), because matchedPackageQuality compares it with each enum
     * name in lowercase.
     */
    @LocalOnly
    var selectedPackageQuality: String = "UNKNOWN".lowercase()

    @LocalOnly
    var downloadedPaths: RealmList<String> = RealmList<String>()

    @LocalOnly
    var downloadId: String = ""

    @LocalOnly
    private var downloadState: String = "normal"

    var downloadedPath: String
        get() {
            // Picks the first stored path that contains the quality string as a substring. With
            // paths ["/c/high/x", "/c/low/y"] and quality "low", the result is "/c/low/y".
            val path1 = downloadedPaths.firstOrNull {
                it.contains(this.selectedPackageQuality)
            }
            // Falls back to the first stored path when none matches the quality, and to an empty
            // string when no paths are stored.
            return path1 ?: downloadedPaths.firstOrNull() ?: ""
        }
        set(path) {
            // Removing equal entries before appending keeps the list free of duplicates and moves
            // a re-set path to the end, while the getter still prefers the first match.
            downloadedPaths.removeAll { it == path }
            downloadedPaths.add(path)
        }

    @LocalOnly
    var updatable: Boolean = false

    @LocalOnly
    var walkTime: Long? = null

    /**
     * Two collections are equal when their _id values match, whatever their other fields hold, and
     * hashCode uses only _id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (this::class.java != other?.javaClass) return false

        other as CollectionModel

        if (_id != other._id) return false

        return true
    }

    override fun hashCode(): Int {
        return _id.hashCode()
    }

    val is3d: Boolean
        get() = echoes.any { echo -> echo.elements.any { it.is3dOrAmbisonic } }

    override fun toString(): String {
        return "$_id updatedAt: $updated_at"
    }

    val coverPath: String
        get() {
            // Missing slugs are passed as an empty string, and the result is empty when the
            // locator finds no cover file under downloadedPath.
            val mediaFile = MediaFileLocator.findCoverFile(this.downloadedPath,
                _id, slug ?: "")
            return mediaFile?.absolutePath ?: ""
        }

    /**
     * Null when there are no profiles, because only the first profile is read.
     */
    val countCreatorWalks: Int?
        get() = profiles.firstOrNull()?.publicCollections

    /**
     * A first profile with a null image still falls through to the creator's image, and an empty
     * string is the last resort.
     */
    val creatorImageUrl: String
        get() = profiles.firstOrNull()?.mImage ?: creator?.mImage ?: ""

    val creatorName: String
        get() = profiles.firstOrNull()?.name ?: creator?.name ?: ""

    val hasProfiles: Boolean
        get() = profiles.isNotEmpty()

    /**
     * Only DOWNLOADED collections use the on-disk cover, which can still be empty if no file is
     * found; every other status uses the remote href at the requested width.
     */
    fun getCoverUrlOrPath(width: Int = 300): String {
        return if (downloadStateEnum == EchoesDownloadStatus.DOWNLOADED)
            coverPath else getCoverHref(width)
    }

    val introLocalPath: String
        get() {
            // A local lookup is only attempted when a remote intro href exists. Otherwise the
            // remote href is returned, which is empty when there is no intro media.
            if (downloadStateEnum == EchoesDownloadStatus.DOWNLOADED && mIntro.isNotEmpty()) {
                val introFile = MediaFileLocator.findSoundFile(this.downloadedPath, _id)
                return introFile?.absolutePath ?: ""
            }
            return mIntro
        }

    fun getCoverHref(toWidth: Int = 300): String {
        return media?.let { EchoMediaUtils.findMediaHref(it, toWidth) } ?: ""
    }

    /**
     * The getter never reads the backing field, so the value is rebuilt from description on each
     * access and any assigned value is ignored.
     */
    @LocalOnly
    var mDescription: String = ""
        get() = TextFormatter.getDescription(description)

    val mImage: String
        get() {
            media?.let {
                // Returns the href of the first media entry whose rel is exactly "cover-photo".
                for (media1 in it) {
                    if (media1.rel == "cover-photo") return "${media1.href}"
                }
            }
            return ""
        }

    val mIntro: String
        get() {
            media?.let {
                // Returns the href of the first media entry whose rel is exactly "intro".
                // isRedownloadingAvailable compares this value between versions.
                for (media1 in it) {
                    if (media1.rel == "intro") return "${media1.href}"
                }
            }
            return ""
        }

    @LocalOnly
    var mLoc: RealmPointModel? = null
        get() {
            // Throws if loc is null. With no coordinates it returns a fresh (0, 0) point, so the
            // getter never returns null, and the setter's value is never read.
            return if (loc!!.coordinates.size > 0) loc!!.coordinates[0] else RealmPointModel(0f, 0f)
        }

    val mPlaceLongName: String
        get() = TextFormatter.getPlaceLongName(place!!)

    val mPlaceShortName: String
        get() = TextFormatter.getPlaceShortName(place)

    /**
     * Can be null, whereas matchedPackageQuality falls back to UNKNOWN and needs an exact
     * lowercase name match.
     */
    val mSelectedPackageQuality: PackageQuality?
        get() = PackageQuality.valueOfCaseInsensitive(selectedPackageQuality)

    @LocalOnly
    var mTitle: String = ""
        get() = TextFormatter.getDescription(this.title)

    val mUpdatedAt: Date
        get() = parseDate(updated_at ?: "")

    val needsFmod: Boolean
        get() {
            // True as soon as any element of any echo needs FMOD.
            if (echoes.any {
                it.elements.any { element -> element.needsFmod }
            }) {
                return true
            }
            return false
        }

    val hasBeacons: Boolean
        get() = echoes.any { it.trigger == "beacon" }

    val profileSlag: String
        get() {
            // The creator's slug is used only when there are no profiles at all. A first profile
            // with a null slug gives an empty string rather than the creator's slug.
            return if (profiles.isEmpty()) {
                creator?.slug ?: ""
            } else profiles.firstOrNull()?.slug ?: ""
        }

    val sumSize: Long
        get() {
            var newSize: Long = 0L
            // Adds each echo's own total to the collection's sizeBytes. For example, echoes of 100
            // and 250 plus sizeBytes of 50 give 400.
            echoes.forEach {
                newSize += it.sumSize
            }
            return newSize + sizeBytes
        }

    val viewMode: ViewsType
        get() {
            // With no views, "" is passed to ViewsType.parse.
            val mode = views.firstOrNull()
            return ViewsType.parse(mode ?: "")
        }

    /**
     * Get bounds or return null
     */
    val bounds: LatLngBounds?
        get() {
            // LatLngBounds.Builder.build throws when no point was included, so a collection with
            // no echoes, or no shape points, returns null through the catch.
            return try {
                val builder = LatLngBounds.Builder()
                echoes.forEach { echoModel ->
                    if (echoModel.shape.lowercase(Locale.getDefault()) == "circle") {
                        echoModel.circlePolygon.forEach {
                            // The point's y is used as latitude and x as longitude.
                            builder.include(LatLng(it.y, it.x))
                        }
                    } else {
                        echoModel.polygonPoints.forEach {
                            builder.include(LatLng(it.y, it.x))
                        }
                    }
                }
                builder.build()
            } catch (t: Throwable) {
                null
            }
        }

    val centerCoord: LatLng
        get() {
            // Throws if loc is null, because mLoc dereferences loc. Otherwise it uses the first
            // coordinate, or (0, 0) when there are none.
            return LatLng(mLoc!!.y.toDouble(), mLoc!!.x.toDouble())
        }

    fun hasEditPrivileges(userProfile: UserModel?): Boolean {
        if (userProfile == null) return false
        // Checks run in order: admin role, then matching creator id, then the first privilege
        // entry. The first check that passes grants access.
        if ( userProfile.role == "admin" ) {
            return true
        }

        if (creator != null && creator?._id == userProfile._id)
            return true

        // The privileges are only logged here and do not affect the result.
        Timber.tag("Collection").d(privileges.toString())

        privileges.forEach {
            val col = Timber.tag("Collection Privilege")
            col.d(it.user_id?._id.toString())
        }

        // Only the first privilege is considered
        val privilege: PrivilegeModel? = privileges.firstOrNull()

        // For example, with privileges [userA, userB], a caller with userB's id is refused,
        // because only userA is compared.
        return privilege?.user_id != null && privilege?.user_id?._id == userProfile._id
    }

    fun isNeededSubscriptions(): Boolean {
        // True when at least one package has an elemental or an extended quality. Packages of any
        // other quality do not count.
        val elemental = packages.find { packageModel ->
            packageModel.packageQuality.isElementalQuality }
        val extended = packages.find { packageModel ->
            packageModel.packageQuality.isExtendedQuality }

        return extended != null || elemental != null
    }

    fun isAvailable(quality: PackageQuality): Boolean {
        // Exact enum equality, so only a package with the same quality makes this true.
        val pkg = packages.find { it.packageQuality == quality }
        return pkg != null
    }

     val isListCollection: Boolean
        get() {
            // An empty views list means not a list collection. Otherwise only a first entry equal
            // to "list", case-sensitive, counts.
            val viewType = views.firstOrNull() ?: return false
            return viewType == "LIST".lowercase()
        }

    val matchedPackageQuality: PackageQuality
        get() {
            // Scans every enum constant and compares its lowercase name with the stored string. A
            // value stored in another case falls back to UNKNOWN.
            for (pkgQuality in PackageQuality.values()) {
                if (pkgQuality.name.lowercase() == selectedPackageQuality) {
                    return pkgQuality
                }
            }
            return PackageQuality.UNKNOWN
        }

    fun isRedownloadingAvailable(oldCollection: CollectionModel): Boolean {
        // Things we check for matching.
        // If any of these don't match, the collection requires redownloading
        // 2 Intro sound href same
        // 3 Echoes same by ID
        // 3a Each Echo's cover same by href (only logged)
        // 4 Elements match by ID
        // 4a Sound media hrefs the same

        if (this.mIntro != oldCollection.mIntro) {
            // 2 failed
            Timber.d("the intro href doesn't match - needs redownloading")
            // A true result means the downloaded content no longer matches and must be downloaded
            // again. False means every check below passed.
            return true
        }

        // Echoes without an id are dropped from both lists before they are compared.
        val listzonk = echoes.mapNotNull { echo -> echo._id }
        val garlaNorNew = mutableListOf<String>()
        garlaNorNew.addAll(listzonk)

        val listzonk2 = oldCollection.echoes.mapNotNull { echo -> echo._id }
        val garlaNorOld = mutableListOf<String>()
        garlaNorOld.addAll(listzonk2)

        // Sizes are compared first, so that the one-way containsAll check below can catch swapped
        // ids. For example, new [a, b] against old [a, c] fails containsAll and returns true.
        if (garlaNorNew.size != garlaNorOld.size) {
            // 3 failed
            Timber.d("The number of echoes doesn't match - needs redownloading")
            return true
        }
        else if (!garlaNorNew.containsAll(garlaNorOld)) {
            // 3 failed again
            Timber.d("The echo ids don't match - needs redownloading")
            return true
        }

        // The same echoes are present, but their cover images or elements may differ

        echoes.forEach { echo ->

            val oldEcho = oldCollection.echoes.find { it._id == echo._id }
            if (oldEcho != null) {
                // A cover mismatch is only logged and never forces a redownload on its own.
                if (echo.getCoverHref() == oldEcho.getCoverHref()) {
                    // 3a success
                }
                else {
                    // 3a failure
                    Timber.d("The echo cover does not match for ${echo.getCoverHref()} - needs redownloading")
                }

                // Compare elements now.  We won't do anything fancy, like find elements that are new or updated
                // or that we used to have but don't anymore (and return this info).  Just go "These items aren't 100% the same
                // redownload everything.
                val elements1 = echo.elements.map { it._id }
                // Element ids are kept even when null, so null ids take part in both the size and
                // the containment checks.
                val miniList1 = mutableListOf<String?>()
                miniList1.addAll(elements1)

                val elements2 = oldEcho.elements.map { it._id }
                val miniList2 = mutableListOf<String?>()
                miniList2.addAll(elements2)

                // The count and membership of element ids are compared in the same way as the echo
                // ids above.
                if (miniList1.size != miniList2.size) {
                    // An element number has changed - we're done - needs redownloading
                    Timber.d("The number of elements doesn't match for ${echo.mTitle} - needs redownloading")
                    return true
                } else if (!miniList1.containsAll(miniList2)) {
                    // Mismatched element ids -- we should just redownload at this point - needs redownloading
                    Timber.d("The element ids don't match for ${echo.mTitle} - needs redownloading")
                    return true
                }

                // Let's check our elements and media paths now.
              echo.elements.forEach { element ->

                  val oldEl = oldEcho.elements.find { it._id == element._id }
                  // A new element with no old counterpart of the same id forces a redownload.
                  if (oldEl != null) {
                      // compare the media hrefs

                      val oldSound = oldEl.media
                      val newSound = element.media

                      // Hrefs are compared only when both the old and the new element have media.
                      // If either side has none, the element is treated as unchanged.
                      if (oldSound != null && newSound != null ) {
                          if (oldSound.href != newSound.href ) {
                              // it's urls don't match!
                              Timber.d("The element's media path doesn't match: ${echo.mTitle} ${newSound.mediaPath} doesn't match ${oldSound.mediaPath}")
                              return true
                          }
                      } // no one has sounds? we're good..
                  } else {
                      // this element doesn't exist anymore!
                      // redownload
                      Timber.d("Cannot find a matching element for ${echo.mTitle} ${element._id} - needs redownloading")
                      return true
                  }
              }

            } else {
                // I guess we don't have this echo anymore.
                Timber.d("Cannot find a matching echo for ${echo._id} - needs redownloading")
                // An echo whose id has no match in the old collection forces a redownload.
                return true
            }
        }

        // If we make it through the thing above, I guess everything matches.

        return false
    }

    var downloadStateEnum: EchoesDownloadStatus
        get() {
            return try {
                // The stored string is uppercased and looked up by enum name. Any value that names
                // no constant gives ERROR instead of throwing.
                EchoesDownloadStatus.valueOf(
                    downloadState.uppercase()
                )
            } catch (e: IllegalArgumentException) {
                EchoesDownloadStatus.ERROR
            }
        }
        set(value) {
            // The setter stores the enum's state text, which the getter reads back by uppercasing
            // it.
            this.downloadState = value.state
        }

    /**
     * This is a soft check for downloaded files. It confirms the sound files of a downloaded collection exist on disk.
     */
    val checkDownloadedFiles: DownloadedFileCheckStatus
        get() {
        // Only DOWNLOADED collections are checked on disk. Every other status reports
        // NOT_DOWNLOADED.
        if (downloadStateEnum == EchoesDownloadStatus.DOWNLOADED) {

            val last = echoes.any {
                 it.elements.any {
                     // Only sound elements are checked. A sound element counts as missing when it
                     // has no media, or when none of its offline sound files exists.
                     if (it.isSound()) {
                         (it.media?.anyOfflineSoundFileExists?.not()) ?: true
                     } else false
                 }
            }

            // One missing sound file anywhere in any echo is enough to report MISSING_FILES.
            return if (last) {
                DownloadedFileCheckStatus.MISSING_FILES
            } else {
                DownloadedFileCheckStatus.COMPLETE
            }
        }
        else
            return DownloadedFileCheckStatus.NOT_DOWNLOADED
    }
}
