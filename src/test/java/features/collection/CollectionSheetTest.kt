package features.collection

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.binding.MainScreenBinding
import app.quality.QualityDialogFragment
import io.realm.Realm
import java.io.File
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import xyz.dalsanix.android.R
import xyz.dalsanix.android.features.common.AppLinkActivity
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus

/** A walk link opens the landing screen with the walk's sheet, loaded from the server stand-in; the sheet's jobs. */
@RunWith(RobolectricTestRunner::class)
class CollectionSheetTest {
    private lateinit var server: StandInServer
    private lateinit var landing: LandingActivity
    private lateinit var sheet: CollectionFragment
    private val content get() = (sheet.binding as MainScreenBinding).contentBinding

    @Before
    fun setUp() {
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
        server = StandInServer(0)
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        WorkManagerTestInitHelper.initializeTestWorkManager(
            RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        server.close()
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    private fun open(slug: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), LandingActivity::class.java)
            .putExtra(LandingActivity.KEY_EXTRA_OPEN_COLLECTION, slug)
        landing = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().get()
        sheet = landing.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()
        waitFor("the walk") { content.tvTitle.text.isNotEmpty() }
    }

    private fun stored(slug: String) = DatabaseHandler.findCollectionBySlug(slug)!!

    /** Picks a quality in the purchase sheet the sheet opened. */
    private fun choose(button: Int) {
        val qualities = landing.supportFragmentManager.fragments.filterIsInstance<QualityDialogFragment>().single()
        qualities.requireView().findViewById<android.view.View>(button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog()
        ((dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)
            ?: (dialog as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Downloads the walk in the lowest quality through the sheet, as the user does. */
    private fun download(slug: String) {
        content.btnDownload.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        choose(R.id.firstButton)
        val id = UUID.fromString(stored(slug).downloadId)
        WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication())!!.setAllConstraintsMet(id)
        waitFor("the download") { stored(slug).downloadStateEnum != EchoesDownloadStatus.DOWNLOADING }
    }

    @Test
    fun walkLinkOpensTheSheetWithTitleCreatorAndPreview() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app_link_host/walk/harbourside-echoes"))
        val appLink = Robolectric.buildActivity(AppLinkActivity::class.java, link).setup().get()
        val next = shadowOf(appLink).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, next.component!!.className)

        val activity = Robolectric.buildActivity(LandingActivity::class.java, next).setup().get()
        sheet = activity.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()
        waitFor("the walk") { content.tvTitle.text.isNotEmpty() }
        assertEquals("Harbourside Echoes", content.tvTitle.text.toString())
        assertEquals("Harbour Sound Studio", content.tvOwnerName.text.toString())

        val preview = (sheet.binding as MainScreenBinding).previewView.binding.checkBox
        waitFor("the preview") { preview.hasOnClickListeners() }
        preview.performClick()
        assertEquals(activity.getString(app.res.StringRes.ALTERNATE), preview.text.toString())
    }

    @Test
    fun downloadInAChosenQualityAndRemoveIt() {
        open("alfama-voices")
        download("alfama-voices")
        assertEquals(EchoesDownloadStatus.DOWNLOADED, stored("alfama-voices").downloadStateEnum)
        val dir = File(stored("alfama-voices").downloadedPath)
        assertTrue(dir.walkTopDown().any { it.name.endsWith("-starling.wav") })
        assertTrue(dir.walkTopDown().none { it.name.endsWith(".zip") })

        content.btnDownloaded.performClick()
        confirm()
        assertFalse(dir.exists())
        assertEquals(EchoesDownloadStatus.NORMAL, stored("alfama-voices").downloadStateEnum)
    }

    @Test
    fun refusedDownloadLeavesTheWalkDownloadable() {
        open("harbourside-echoes")
        server.close()
        download("harbourside-echoes")
        assertEquals(EchoesDownloadStatus.NORMAL, stored("harbourside-echoes").downloadStateEnum)
        assertTrue(content.btnDownload.isShown)
    }

    @Test
    fun playOnADownloadedWalkStartsTheWalk() {
        open("harbourside-echoes")
        download("harbourside-echoes")
        content.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        choose(R.id.firstButton)
        confirm()
        val walk = shadowOf(landing).nextStartedActivity
        assertEquals("xyz.dalsanix.android.features.map.WalkActivity", walk.component!!.className)
        assertEquals(stored("harbourside-echoes")._id, walk.getStringExtra("collectionId"))
        assertEquals("harbourside-echoes", walk.getStringExtra("collectionSlug"))
    }
}
