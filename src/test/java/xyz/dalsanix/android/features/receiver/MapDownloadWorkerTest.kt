package xyz.dalsanix.android.features.receiver

import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import io.realm.Realm
import java.io.File
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MapDownloadWorkerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer(0)
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @After
    fun tearDown() {
        server.close()
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
    }

    private fun storeWalk(slug: String): CollectionModel {
        val json = URL(server.baseUrl() + "api/v2/collections/$slug").readText()
        val walk = EchoesServiceFactory.makeGson().fromJson(json, CollectionModel::class.java)
        DatabaseHandler.updateCollections(mutableListOf(walk), true)
        return walk
    }

    /** Enqueues the worker as CollectionPresenter does and waits until it has finished. */
    private fun download(walk: CollectionModel, quality: String): WorkInfo {
        val input = Data.Builder().putString("KEY_COLLECTION_ID", walk._id).putString("KEY_PACKAGE_QUALITY", quality)
        val request = OneTimeWorkRequest.Builder(MapDownloadWorker::class.java).setInputData(input.build()).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(request).result.get()
        repeat(200) {
            ShadowLooper.idleMainLooper()
            val info = workManager.getWorkInfoById(request.id).get()
            if (info!!.state.isFinished) return info
            Thread.sleep(50)
        }
        throw AssertionError("The download did not finish")
    }

    @Test
    fun downloadedPackageIsUnpackedAndTheWalkMarkedDownloaded() {
        val walk = storeWalk("alfama-voices")

        assertEquals(WorkInfo.State.SUCCEEDED, download(walk, "GOLDFINCH").state)

        val stored = DatabaseHandler.getCollectionById(walk._id)!!
        assertEquals(EchoesDownloadStatus.DOWNLOADED, stored.downloadStateEnum)
        val files = File(stored.downloadedPath).walkTopDown().map { it.name }.toList()
        assertTrue(files.toString(), files.any { it.endsWith("-goldfinch.wav") })
        assertTrue(files.none { it.endsWith(".zip") })
    }

    @Test
    fun refusedDownloadLeavesTheWalkNotDownloaded() {
        val walk = storeWalk("harbourside-echoes")
        server.close()

        assertEquals(WorkInfo.State.FAILED, download(walk, "STARLING").state)
        assertEquals(EchoesDownloadStatus.NORMAL, DatabaseHandler.getCollectionById(walk._id)!!.downloadStateEnum)
    }
}
