/*
 * Checks DatabaseHandler's Realm storage under Robolectric. saveWalk parses a walk JSON with the
 * factory's Gson and stores it through updateCollections; the tests then read it back through
 * DatabaseHandler and through direct Realm.getDefaultInstance() queries. They cover lookup by
 * walk, echo and element id; download state set in a transaction; a refresh that keeps local
 * download state and quality; walk time; replacing the user token; and marking a trial completed.
 * Each test uses its own walk id, so records left by another test cannot match its lookups.
 */
package xyz.dalsanix.core.data

import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.model.PackageQuality
import xyz.dalsanix.core.data.model.TestPremiumWalkModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseHandlerTest {

    /**
     * Builds a one-echo walk: for "w1" and "e1" it gets slug "w1-slug", one echo "e1" and one
     * element "e1-el". Parsing goes through EchoesServiceFactory's Gson, so fields map the way
     * they do for API responses.
     */
    private fun saveWalk(id: String, echoId: String): CollectionModel {
        val json = """{"_id":"$id","slug":"$id-slug","updated_at":"2024-05-01T10:00:00.000Z",
            "download_state":"downloaded",
            "echoes":[{"_id":"$echoId","loc":{"type":"Point","coordinates":[13.4,52.5]},
                "elements":[{"_id":"$echoId-el"}]}]}"""
        val walk = EchoesServiceFactory.makeGson().fromJson(json, CollectionModel::class.java)
        DatabaseHandler.updateCollections(mutableListOf(walk))
        return walk
    }

    @Test
    fun walkFromTheApiIsStoredAndFoundByItsIdAndByItsEcho() {
        val parsed = saveWalk("w1", "e1")
        // downloadState is local-only: the server's value is not read.
        assertEquals(EchoesDownloadStatus.NORMAL, parsed.downloadStateEnum)

        val stored = DatabaseHandler.getCollectionById("w1")!!
        assertEquals("w1-slug", stored.slug)
        // Of the coordinates [13.4, 52.5], the second is the one read back as mLoc.y.
        assertEquals(52.5f, stored.echoes[0].mLoc.y)
        // This lookup takes a Realm instance from the caller; the other two lookups take only the
        // id.
        assertEquals(stored, DatabaseHandler.findCollectionByEchoesId(Realm.getDefaultInstance(), "e1"))
        assertEquals(stored, DatabaseHandler.findCollectionByElementId("e1-el"))
    }

    @Test
    fun downloadStateSetInATransactionIsSeenByTheNextQuery() {
        saveWalk("w2", "e2")
        DatabaseHandler.setDownloadStatus("w2", EchoesDownloadStatus.DOWNLOADED)

        assertEquals(EchoesDownloadStatus.DOWNLOADED, DatabaseHandler.getCollectionById("w2")!!.downloadStateEnum)
        // Matching the string "downloaded" shows that the enum is stored as that lowercase text in
        // the downloadState field.
        val downloaded = Realm.getDefaultInstance().where(CollectionModel::class.java)
            .equalTo("downloadState", "downloaded").findAll()
        assertEquals(listOf("w2"), downloaded.map { it._id })
    }

    @Test
    fun refreshFromTheApiKeepsTheDownloadState() {
        saveWalk("w4", "e4")
        // Marks w4 downloaded with HOOPOE quality. The second saveWalk then refreshes the same id
        // from JSON whose parsed state is NORMAL, so the assertions show the refresh keeps the
        // stored state and quality.
        DatabaseHandler.updateCollectionDownload("w4", true, quality = PackageQuality.HOOPOE)
        saveWalk("w4", "e5")

        val stored = DatabaseHandler.getCollectionById("w4")!!
        assertEquals(EchoesDownloadStatus.DOWNLOADED, stored.downloadStateEnum)
        assertEquals("hoopoe", stored.selectedPackageQuality)
    }

    @Test
    fun walkTimeOfAnUnknownWalkGivesNull() {
        saveWalk("w3", "e3")
        // Returns the updated walk for a known id; for an unknown one it returns null instead of
        // throwing.
        assertEquals(600L, DatabaseHandler.setWalkTime("w3", 600L)!!.walkTime)
        assertNull(DatabaseHandler.setWalkTime("missing", 600L))
    }

    @Test
    fun savedUserTokenReplacesTheStoredOne() {
        DatabaseHandler.saveUserToken(UserTokenModel().apply { token = "first" })
        DatabaseHandler.saveUserToken(UserTokenModel().apply { token = "second" })

        // findAll returns every stored token, so a single result shows that the second save
        // replaced the first instead of adding a row.
        val tokens = Realm.getDefaultInstance().where(UserTokenModel::class.java).findAll()
        assertEquals(listOf("second"), tokens.map { it.token })
    }

    @Test
    fun completedTrialIsKept() {
        DatabaseHandler.markTrialCompleted("trial-walk")

        val trial = Realm.getDefaultInstance().where(TestPremiumWalkModel::class.java)
            .equalTo("_id", "trial-walk").findFirst()!!
        assertTrue(trial.isTrialCompleted)
        // The timestamp is stored as a string; the test only checks that one was written.
        assertTrue(trial.lastTrialTimestamp.isNotEmpty())
    }
}
