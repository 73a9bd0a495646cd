/*
 * A Realm-stored, Gson-mapped record of one element (sound, video or notification), whose getters
 * work out its data type, its first title and description, and where its audio lives. The sound
 * getters form a chain: modelDataType gates soundUrl, which picks a media size from the owning
 * collection's selected quality. localFilePath turns that URL into a downloaded file, and
 * offlineSoundFileExists checks that the file is on disk. The owning collection is looked up
 * through DatabaseHandler by _id on every call. The init block replaces several declared defaults
 * after construction.
 */
package xyz.dalsanix.core.data.model

import androidx.annotation.StringDef
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.io.File
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import app.notification.MediaFileLocator
import xyz.dalsanix.core.data.DatabaseHandler

@RealmClass
open class ElementModel : RealmModel, Serializable {
    /**
     * Lint-only check that type holds one of the three ElementTypes strings; nothing enforces it
     * at runtime.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(value = [ElementTypes.SOUND, ElementTypes.VIDEO, ElementTypes.NOTIFICATION])
    annotation class Type

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(value = [NotificationActions.OPEN_ECHO, NotificationActions.OPEN_URI])
    annotation class NotificationAction

    object ElementTypes {
        const val SOUND = "sound"
        const val VIDEO = "video"
        const val NOTIFICATION = "notification"
    }

    object NotificationActions {
        const val OPEN_ECHO = "open-echo"
        const val OPEN_URI = "open-uri"
    }

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var _id: String = ""

    @Expose
    @SerializedName("creation_date")
    var creation_date: String? = null

    @Expose
    @SerializedName("dequeue_on_detrigger")
    var dequeue_on_detrigger = false

    @Expose
    @SerializedName("description")
    var description: RealmList<DescriptionModel>? = null

    @Expose
    @SerializedName("echo_id")
    var echo_id: String? = null

    @Expose
    @SerializedName("fade_in_ms")
    var fade_in_ms = 0f

    @Expose
    @SerializedName("fade_out_ms")
    var fade_out_ms = 0f

    @SerializedName("size_bytes")
    var sizeBytes: Long = 0

    var isDownloaded: Boolean = false

    @Expose
    @SerializedName("loc")
    var loc: LocModel? = LocModel()

    @Expose
    @SerializedName("max_volume")
    var max_volume = 0f

    @Expose
    @SerializedName("media")
    var media: MediaModel? = null

    @NotificationAction
    @Expose
    @SerializedName("notification_action")
    var notificationAction: String? = null

    @Expose
    @SerializedName("owner")
    var owner: String? = null

    @Expose
    @SerializedName("play_complete")
    var play_complete = false

    @Expose
    @SerializedName("play_loop")
    var play_loop = false

    @Expose
    @SerializedName("play_once")
    var play_once = false

    @Expose
    @SerializedName("pre_mongified_id")
    var pre_mongified_id = 0

    @Expose
    @SerializedName("pub_status")
    var pub_status: String? = null

    @Expose
    @SerializedName("queue")
    var queue = 0

    @Expose
    @SerializedName("queue_priority")
    var queue_priority = 0

    @Expose
    @SerializedName("resume")
    var resume: Boolean? = false

    @Expose
    @SerializedName("slug")
    var slug: String? = null

    @Expose
    @SerializedName("spatialization")
    var spatialization = false

    @Expose
    @SerializedName("sync_beats")
    var sync_beats = 0f

    @Expose
    @SerializedName("sync_group")
    var sync_group = 0

    @Expose
    @SerializedName("tempo")
    var tempo = 0f

    @Expose
    @SerializedName("threed")
    var threed = false

    @Expose
    @SerializedName("threed_max_dist")
    var threed_max_dist = 0f

    @Expose
    @SerializedName("threed_min_dist")
    var threed_min_dist = 0f

    @Expose
    @SerializedName("threed_rolloff")
    var threed_rolloff = ""

    @Expose
    @SerializedName("title")
    var title: RealmList<DescriptionModel>? = null

    @Type
    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("updated_at")
    var updated_at: String? = null

    @Expose
    @SerializedName("voice_groups")
    var voice_groups: RealmList<ElementVoiceGroupModel> = RealmList()

    /**
     * Returns "" when the type is not SOUND or AMBISONIC, no collection owns the element, or there
     * is no sound URL. Returns the resolved absolute path for a downloaded collection, and null
     * otherwise. A malformed soundUrl raises MalformedURLException.
     */
    val localFilePath: String?
        @Throws(MalformedURLException::class)
        get() {
            val collectionModel = DatabaseHandler.findCollectionByElementId(_id)
            // && binds tighter than ||, so this reads as "neither SOUND nor AMBISONIC, or no
            // collection".
            if (modelDataType != ModelDataType.SOUND && modelDataType != ModelDataType.AMBISONIC || collectionModel == null) return ""
            // This local mUrl shadows the mUrl property and holds soundUrl, not media.href.
            val mUrl = soundUrl
            if (mUrl.isEmpty()) return ""
            val url = URL(mUrl)
            if (collectionModel.downloadStateEnum === EchoesDownloadStatus.DOWNLOADED) {
                // Only the path part of the URL is used, joined with the collection's download
                // folder.
                val locator =
                    MediaFileLocator.resolveFile(collectionModel.downloadedPath, url.path)
                if (locator != null) return locator.absolutePath
            }
            return null
        }

    /**
     * Text of the first description entry, or "" when the list is null, empty or that text is
     * null.
     */
    val mDescription: String
        get() = description.takeIf { it != null && it.isNotEmpty() }
            ?.get(0)?.text
            ?: ""

    /**
     * Throws NullPointerException if loc has been set to null, and yields null when it has no
     * coordinates.
     */
    val mLoc: RealmPointModel?
        get() = loc!!.takeIf { it.coordinates.isNotEmpty() }?.coordinates?.get(0)

    val mTitle: String?
        get() = title.takeIf { it != null && it.isNotEmpty() }
            ?.get(0)?.text
            ?: ""

    val mUrl: String
        get() = media?.takeIf { it != null }
            ?.href
            ?: ""

    val modelDataType: ModelDataType?
        get() {
            val upperType = type?.let { it.uppercase(Locale.ROOT) } ?: ""
            // A null type is uppercased to an empty name, and any name with no matching
            // ModelDataType constant gives null.
            return ModelDataType.values().firstOrNull { it.name == upperType }
        }

    /**
     * sync_group starts at -1 from init, so any group of 0 or more counts; for example, sync_group
     * 0 on a non-3D sound gives true.
     */
    val needsFmod: Boolean
        get() = modelDataType == ModelDataType.AMBISONIC || threed || sync_group > -1

    val offlineSoundFileExists: Boolean
        @Throws(MalformedURLException::class)
        get() {
            // Can rethrow MalformedURLException from localFilePath; a null or empty path means no
            // local file.
            val path = localFilePath
            if (path.isNullOrEmpty()) return false
            val f = File(path)
            return f.exists()
        }

    val soundPath: String
        get() {
            // A non-empty media.mediaPath wins over any URL.
            val path = media?.mediaPath
            if (path != null && path.isNotEmpty()) return path
            val mUrl = soundUrl
            if (mUrl.isEmpty()) return ""
            // Parsing the URL and turning it back into a string checks its format, throwing
            // MalformedURLException if it is invalid.
            val url = URL(mUrl)
            return url.toString()
        }

    val soundUrl: String
        get() {
            // The collection lookup runs before the type check, so it happens even for non-sound
            // elements.
            val packageModel = DatabaseHandler.findCollectionByElementId(_id)
            if (modelDataType != ModelDataType.SOUND && modelDataType != ModelDataType.AMBISONIC) return ""
            val packageSize =
                media?.sizes?.firstOrNull { it.name == packageModel?.selectedPackageQuality }
            return packageSize?.href ?: media?.href
            ?: ""
        }

    /**
     * Looks only at the threed flag; AMBISONIC type is not considered here.
     */
    fun is3d(): Boolean {
        return threed
    }

    // convenience method to check for either AMBISONIC or 3D properties
    val is3dOrAmbisonic: Boolean
        get() = modelDataType == ModelDataType.AMBISONIC || threed

    /**
     * The same SOUND-or-AMBISONIC test that gates localFilePath and soundUrl.
     */
    fun isSound(): Boolean {
        return modelDataType == ModelDataType.SOUND || modelDataType == ModelDataType.AMBISONIC
    }

    /**
     * Runs after the property initializers, so these values win. For example, queue and
     * queue_priority start at -1 and tempo at 120 rather than 0.
     */
    init {
        this._id = ""
        this.resume = false
        this.sync_group = -1
        this.sync_beats = 4f
        this.tempo = 120f
        this.queue = -1
        this.queue_priority = -1
        this.voice_groups = RealmList()
        this.threed_max_dist = 20f
        this.threed_rolloff = "inverse"
        this.fade_out_ms = 500f
        this.max_volume = 1f
        // Reassigns a fresh LocModel, so mLoc does not hit a null loc unless it is set to null
        // later.
        this.loc = LocModel()
    }
}
