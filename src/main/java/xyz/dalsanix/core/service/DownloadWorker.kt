/*
 * Runs as a WorkManager coroutine job that fetches a collection's package zip for a chosen
 * quality, extracts it next to the zip and records the result in the database. doWork loads a
 * detached copy of the collection. Unless the zip already exists, it downloads through
 * downloadFile, which stays suspended until DownloadProgressListener resumes it, and then calls
 * unzipFile. Both phases write a 0-to-1 fraction into progressMap and call updateProgress, which
 * averages them into one percentage for setProgressAsync. Failure paths log, report to Crashlytics
 * and return Result.failure(); the download flag is set true only after extraction succeeds.
 */
package xyz.dalsanix.core.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import io.realm.Realm
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.firebase.crashlytics.FirebaseCrashlytics
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.progress.ProgressMonitor
import download.Downloader
import timber.log.Timber
import resources.DefaultResources
import resources.StringResources
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.PackageModel
import xyz.dalsanix.core.data.model.PackageQuality

open class DownloadWorker(
    val context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    /**
     * Fetched once per worker and used by createChannel to register the notification channel.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Zip location for this run; doWork sets it before any download or extraction.
     */
    private var downloadFile: File? = null

    /**
     * Registers the channel that createForegroundInfo's notification posts to. It is called only
     * on API 26 and above, where NotificationChannel exists, and registering an existing id again
     * does not add a second channel.
     */
    private fun createChannel(channelId: String) {
        val title = context.getString(StringResources.notificationTitle)
        val description = context.getString(StringResources.notificationChannelDescription)

        val channel = NotificationChannel(
            channelId,
            title,
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            setDescription(description)
        }

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Holds one fraction per phase, each from 0 to 1. updateProgress weighs them equally, so the
     * number of keys is the divisor.
     */
    val progressMap: MutableMap<String, Float> = mutableMapOf(
        FILE_DOWNLOADING to 0f,
        FILE_UNZIPPING to 0f,
    )
    /**
     * Last percentage passed to setProgressAsync, kept for this worker instance so updateProgress
     * can skip small changes.
     */
    private var lastProgress: Float = 0f

    /**
     * The steps run in a fixed order: collection lookup, path setup, optional download,
     * extraction, then the database update. An unknown or empty collection id stops at the null
     * check, with the download flag cleared.
     */
    override suspend fun doWork(): Result {
        val collectionId = inputData.getString("KEY_COLLECTION_ID").orEmpty()
        val collection = findCollection(collectionId)

        if (collection == null) {
            DatabaseHandler.updateCollectionDownload(collectionId, false)
            val exception = Exception("${this::class.java.simpleName} collection is null")
            Timber.tag(this::class.java.simpleName).e(exception)
            FirebaseCrashlytics.getInstance().recordException(exception)
            FirebaseCrashlytics.getInstance().log("${this::class.java.simpleName} collection is null")

            return Result.failure()
        }

        Log.i(this::class.java.simpleName, "Getting package quality ${collection.selectedPackageQuality}")
        // The quality used for the package lookup and folder comes from the KEY_PACKAGE_QUALITY
        // input, not from the collection's selectedPackageQuality logged above.
        val selectedPackageQuality = inputData.getString("KEY_PACKAGE_QUALITY").orEmpty().let { PackageQuality.valueOfCaseInsensitive(it) }
        val packageModel: PackageModel? = collection.packages.find { it.packageQuality == selectedPackageQuality }
        val zipName = context.getString(StringResources.downloadFileName, collection._id)

        // The folder name joins the package's quality and the collection id, so each quality of a
        // collection extracts into its own directory.
        val externalFile: File = context.getExternalFilesDir("${packageModel?.quality}${collection._id}")
            ?: run {
                Timber.tag(this::class.java.simpleName).w("Could not get external files dir")
                FirebaseCrashlytics.getInstance().recordException(Exception("${this::class.java.simpleName} Could not get external files dir"))
                FirebaseCrashlytics.getInstance().log("${this::class.java.simpleName} Could not get external files dir")

                return Result.failure()
            }

        downloadFile = File(externalFile, zipName)

        // A zip already in place skips the foreground setup and the download and goes straight to
        // extraction.
        downloadFile?.let { localDownloadFile ->
            if (!localDownloadFile.exists()) {
                try {
                    // Promotes the work to a foreground service with the in-progress text before
                    // the network transfer starts.
                    setForegroundAsync(createForegroundInfo(context.getString(StringResources.downloadInProgress)))

                    val downloadUrl: String? = packageModel?.url

                    // If there is no matching package or URL, the download flag is cleared and
                    // the worker fails.
                    if (packageModel == null || downloadUrl == null) {
                        DatabaseHandler.updateCollectionDownload(collectionId, false)
                        return Result.failure()
                    } else {
                        // Suspends here until the listener resumes. An error or cancel is thrown
                        // at this point and caught below, and the returned Int is unused.
                        downloadFile(localDownloadFile, zipName, downloadUrl) { progress ->
                            progressMap[FILE_DOWNLOADING] = progress.toFloat()
                            updateProgress()
                        }
                    }
                } catch (e: Exception) {
                    Timber.tag(this::class.java.simpleName).e(e)
                    DatabaseHandler.updateCollectionDownload(collectionId, false)
                    FirebaseCrashlytics.getInstance().recordException(Exception("${this::class.java.simpleName} $e"))
                    FirebaseCrashlytics.getInstance().log("Case if localDownloadFile doesn't exists. ${this::class.java.simpleName} . Error $e")
                    return Result.failure()
                }
            }
        }

        // downloadFile is a mutable field, so it is read into a local val to get a non-null value
        // for the rest of doWork.
        val localDownloadFile = downloadFile
            ?: run {
                Timber.tag(this::class.java.simpleName).w("Local download zip file not found")
                FirebaseCrashlytics.getInstance().recordException(Exception("${this::class.java.simpleName}  Local download zip file not found"))
                FirebaseCrashlytics.getInstance().log("${this::class.java.simpleName} . Local download zip file not found")
                return Result.failure()
            }

        // Extraction can fail in three ways: an entry outside the target folder, a failed
        // extraction, or a ZipFile error. All are thrown from unzipFile and handled here, and this
        // catch leaves the download flag unchanged.
        val unzipFilePath = try {
            unzipFile(localDownloadFile)
        } catch(e: Exception) {
            Timber.tag(this::class.java.simpleName).e(e)
            FirebaseCrashlytics.getInstance().recordException(Exception("${this::class.java.simpleName} $e"))
            FirebaseCrashlytics.getInstance().log("Case if localDownloadFile is not null. ${this::class.java.simpleName} . Error $e")
            return Result.failure()
        }

        // Reached only after extraction succeeded; stores the extraction folder and the quality
        // taken from the input.
        DatabaseHandler.updateCollectionDownload(
            collection._id,
            true,
            unzipFilePath,
            selectedPackageQuality
        )

        return Result.success()
    }

    /**
     * The enqueue happens in a new IO-dispatcher coroutine. The listener gets that coroutine's
     * scope only to tag its log lines, and the zip's absolute path and file name are passed to
     * newRequest as given.
     */
    private suspend fun downloadFile(
        downloadFile: File,
        path: String,
        downloadUrl: String,
        progressCallback: (Double) -> Unit
    ): Int {
        // This resumes when the listener completes; an error or a cancel resumes it with an
        // exception.
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                val downloader = Downloader.getInstance(context)
                val request = downloader
                    .newRequest(downloadUrl, downloadFile.absolutePath, path)
                    .tag("TAG")
                    .build()

                val listener = DownloadProgressListener(progressCallback, this, continuation)

                downloader.enqueue(request, listener)
            }
        }
    }

    /**
     * Extracts into the zip's own folder and returns that folder's path. ZipFile runs in a
     * background thread, so extractAll returns at once and the loop polls the monitor until its
     * state is READY. Each poll feeds percentDone into progressMap, for example 40 becoming 0.4.
     * Anything thrown inside the block propagates out of the suspending call.
     */
    private suspend fun unzipFile(fileToUnzip: File): String {
        return suspendCoroutine { continuation ->
            // Init ZipFile
            val zipFile = ZipFile(fileToUnzip)
            val progressMonitor = zipFile.progressMonitor
            zipFile.isRunInThread = true

            // Set unzipping path
            val unzippingPath = fileToUnzip.parent ?: ""

            // Every entry has to stay inside the unzipping path
            val baseDir = File(unzippingPath).canonicalFile
            // Each entry is resolved to a canonical path first. A name such as ../x, or an
            // absolute path that lands outside the folder, fails the whole extraction before any
            // file is written.
            zipFile.fileHeaders.forEach { header ->
                val target = File(baseDir, header.fileName).canonicalFile
                if (target != baseDir && !target.path.startsWith(baseDir.path + File.separator)) {
                    throw ZipException("Zip entry is outside of the target dir: ${header.fileName}")
                }
            }

            // Unzip file
            zipFile.extractAll("$unzippingPath/")

            // check unzipping progress
            while (progressMonitor.state != ProgressMonitor.State.READY) {
                val progress = progressMonitor.percentDone

                // Set progress watcher
                progressMap[FILE_UNZIPPING] = progress.toFloat().div(100f)
                updateProgress()
            }

            // Reaching READY does not mean success, so the result is checked and the monitor's own
            // exception is rethrown when present.
            if (progressMonitor.result != ProgressMonitor.Result.SUCCESS) {
                throw progressMonitor.exception ?: ZipException("Unzipping failed: ${progressMonitor.result}")
            }

            // Unzipping is finished
            progressMap[FILE_UNZIPPING] = 1f
            // Sets the unzip share to its full value after the loop, since polling may end before
            // the last percentDone is seen.
            updateProgress()

            // Delete zip file
            fileToUnzip.delete()

            // Resumes with the folder path after the zip has been deleted. A failed extraction
            // throws before the deletion, so the zip remains for a later run's existing-file
            // check.
            continuation.resume(unzippingPath)
        }
    }

    /**
     * Builds the notification for setForegroundAsync with the given text and a cancel action. The
     * action is tied to this worker's id through WorkManager's cancel PendingIntent.
     */
    fun createForegroundInfo(progress: String): ForegroundInfo {
        val channelId = applicationContext.getString(StringResources.notificationChannelId)
        val title = applicationContext.getString(StringResources.notificationTitle)
        val cancel = applicationContext.getString(StringResources.cancelDownload)

        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(channelId)
        }

        // From API 31 the platform builder is used so that FOREGROUND_SERVICE_IMMEDIATE shows the
        // notification at once. Earlier versions use NotificationCompat with the same content and
        // action.
        val notification: Notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Notification.Builder(
                applicationContext,
                channelId
            )
                .setContentTitle(title)
                .setTicker(title)
                .setContentText(progress)
                .setSmallIcon(DefaultResources.notificationIcon)
                .setOngoing(true)
                // Add the cancel action to the notification which can
                // be used to cancel the worker
                .addAction(android.R.drawable.ic_delete, cancel, intent)
                .setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
                .build()
        } else {
            NotificationCompat.Builder(
                applicationContext,
                channelId
            )
                .setContentTitle(title)
                .setTicker(title)
                .setContentText(progress)
                .setSmallIcon(DefaultResources.notificationIcon)
                .setOngoing(true)
                // Add the cancel action to the notification which can
                // be used to cancel the worker
                .addAction(android.R.drawable.ic_delete, cancel, intent)
                .build()
        }

        // Android 14 (API 34) requires a foreground service type. The data-sync type lets a long
        // download run past the few minutes a short service is given.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            ForegroundInfo(777, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        else ForegroundInfo(777, notification)
    }

    /**
     * copyFromRealm detaches the object, so the returned collection and its packages stay readable
     * after realm.close(). An unknown id gives null.
     */
    protected fun findCollection(id: String): CollectionModel? {
        val realm = Realm.getDefaultInstance()
        val mutableCollection = DatabaseHandler.findCollectionById(realm, id)?.let { realm.copyFromRealm(it) }
        realm.close()

        return mutableCollection
    }

    /**
     * Averages the phase fractions into a percentage and reports it only when it has risen by at
     * least one point. For example, download 0.5 and unzip 0 give 0.5 / 2 * 100 = 25; a following
     * 25.6 is dropped and 26.2 is sent. When the zip already existed the download share stays 0,
     * so extraction alone reaches 50.
     */
    fun updateProgress() {
        // calculate progress on each scale
        val totalProgress = progressMap.values.sum()
        // calculate whole progress
        val progress = totalProgress.div(progressMap.size).times(100f)

        val delta = progress - lastProgress
        // A negative delta also returns here, so a lower percentage is never reported.
        if (delta < 1.0f) {
            return
        }
        lastProgress = progress

        val progressData = workDataOf("PROGRESS" to progress)
        setProgressAsync(progressData)
    }

    companion object {
        const val FILE_DOWNLOADING = "DownloadFile"
        const val FILE_UNZIPPING = "UnzipFile"
    }
}
