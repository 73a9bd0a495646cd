/*
 * Runs the landing screen and its walk sheet end to end under Robolectric, against StandInServer,
 * StandInPlayStore and a WorkManager with a synchronous executor. The helpers act as the user
 * would. open builds LandingActivity with a walk slug and waits for the title. download taps
 * download and the basic quality, then marks the worker's constraints as met and waits for it to
 * finish. play taps play, a quality and the confirm dialog. The tests share state through Realm,
 * the server's system property and the store, which setUp and tearDown reset.
 */
package features.collection

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.media3.exoplayer.ExoPlayer
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.binding.MainScreenBinding
import app.quality.QualityDialogFragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInPlayStore
import com.google.android.material.button.MaterialButton
import io.realm.Realm
import java.io.File
import java.time.Duration
import java.util.UUID
import membership.MembershipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import xyz.dalsanix.android.features.map.WalkActivity
import xyz.dalsanix.core.core.player.PreviewPlayerImpl
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.EchoesManager
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.EchoesDownloadStatus
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** A walk link opens the landing screen with the walk's sheet; the sheet downloads, removes and plays walks against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CollectionSheetTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    private lateinit var landing: LandingActivity
    private lateinit var sheet: CollectionFragment
    /**
     * Valid only once open has set sheet, because it reads the sheet's binding cast to
     * MainScreenBinding.
     */
    private val content get() = (sheet.binding as MainScreenBinding).contentBinding

    @Before
    fun setUp() {
        // Stored walks are removed first, so that findCollectionBySlug only finds walks this test
        // stores.
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
        server = StandInServer(0)
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Granted up front so the screens do not stop at permission prompts; the location test
        // denies location again itself.
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        StandInPlayStore.clear()
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        server.close()
    }

    /**
     * Runs only the main-looper tasks that are due now, without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits on other threads' work; [clock] moves the device clock on by that many milliseconds a round. */
    private fun waitFor(what: String, clock: Long = 0, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    private fun open(slug: String) {
        val intent = Intent(context, LandingActivity::class.java).putExtra(LandingActivity.KEY_EXTRA_OPEN_COLLECTION, slug)
        landing = Robolectric.buildActivity(LandingActivity::class.java, intent).setup().get()
        // single() fails when the landing screen holds no walk sheet or more than one.
        sheet = landing.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()
        // The title is filled only after the walk has loaded, so a non-empty title marks the sheet
        // as ready.
        waitFor("the walk") { content.tvTitle.text.isNotEmpty() }
    }

    private fun stored(slug: String) = DatabaseHandler.findCollectionBySlug(slug)!!

    /** A quality button of the purchase sheet the walk sheet opened. */
    private fun quality(button: Int) = landing.supportFragmentManager.fragments
        .filterIsInstance<QualityDialogFragment>().single().requireView().findViewById<View>(button)!!

    /**
     * The latest dialog may be a platform or an AppCompat AlertDialog, so both are tried; the cast
     * fails the test if it is neither.
     */
    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog()
        ((dialog as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)
            ?: (dialog as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)).performClick()
        idle()
    }

    /** Downloads the walk in the basic quality, as the user does. */
    private fun download(slug: String) {
        content.btnDownload.performClick()
        idle()
        quality(R.id.firstButton).performClick()
        idle()
        // The stored downloadId is parsed as the WorkManager request id; the test driver needs it
        // to release the work.
        val work = UUID.fromString(stored(slug).downloadId)
        // The test WorkManager holds constrained work until it is told the constraints are met.
        // The wait then ends once the work finishes in any way, succeeded or failed.
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work)
        waitFor("the download") { WorkManager.getInstance(context).getWorkInfoById(work).get()!!.state.isFinished }
        idle() // the store's last change reaches the sheet
    }

    /** Plays the downloaded walk in a chosen quality; [ready] waits on the purchase sheet first. */
    private fun play(button: Int, ready: (MaterialButton) -> Boolean = { true }) {
        content.saveButton.performClick()
        // The quality sheet may not exist yet right after the tap. ready also lets a caller wait
        // for a button state, such as a lock icon disappearing.
        waitFor("the qualities") { ready(quality(button) as MaterialButton) }
        quality(button).performClick()
        idle()
        // Choosing a quality opens a confirmation dialog, and play goes ahead only once it is
        // accepted.
        confirm()
    }

    @Test
    fun walkLinkOpensTheSheetWithTitleCreatorAndPreview() {
        // AppLinkActivity must hand the link on to LandingActivity and finish itself; the intent
        // it started is then used to build the landing screen.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app_link_host/walk/harbourside-echoes"))
        val appLink = Robolectric.buildActivity(AppLinkActivity::class.java, link).setup().get()
        val next = shadowOf(appLink).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, next.component!!.className)
        assertTrue(appLink.isFinishing)

        val activity = Robolectric.buildActivity(LandingActivity::class.java, next).setup().get()
        sheet = activity.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()
        waitFor("the walk") { content.tvTitle.text.isNotEmpty() }
        assertEquals("Harbourside Echoes", content.tvTitle.text.toString())
        assertEquals("Harbour Sound Studio", content.tvOwnerName.text.toString())
        assertFalse(content.selectedBadge.isShown) // a free walk

        val preview = (sheet.binding as MainScreenBinding).previewView.binding.checkBox
        // The preview checkbox only gets its click listener once the preview is ready, so an
        // earlier click would do nothing.
        waitFor("the preview") { preview.hasOnClickListeners() }
        preview.performClick()
        assertEquals(activity.getString(app.res.StringRes.ALTERNATE), preview.text.toString())

        // Played out (half a second of the device's clock), it stays paused.
        waitFor("the preview's end", clock = 10) { preview.text == activity.getString(app.res.StringRes.PREVIEW) }
        // Reflection reads PreviewPlayerImpl's private player field, to check that the player no
        // longer wants to play.
        val player = PreviewPlayerImpl::class.java.getDeclaredField("player").apply { isAccessible = true }.get(sheet.previewPlayer)
        assertFalse((player as ExoPlayer).playWhenReady)
    }

    /** First stored from the landing's featured list, which gives echoes as ids, the walk gets them from its sheet. */
    @Test
    fun aListedWalkDownloadsWithItsEchoesAndItsReopenedSheetRemovesThem() {
        val manager = EchoesManager(EchoesServiceFactory.provideEchoesApi(context), EchoesServiceFactory.providePhotoApi(context))
        DatabaseHandler.updateCollections(manager.getFeaturedCollections("", 0, "20").blockingGet().toMutableList(), false, "feature_type")
        // Establishes the premise: the listed walk is stored with no echoes before its sheet is
        // opened.
        assertTrue(stored("alfama-voices").echoes!!.isEmpty())
        open("alfama-voices")
        download("alfama-voices")
        assertEquals(EchoesDownloadStatus.DOWNLOADED, stored("alfama-voices").downloadStateEnum)
        // The download stores three echoes and leaves starling wav files in the walk's folder,
        // with no zip archive left behind.
        assertEquals(3, stored("alfama-voices").echoes!!.size)
        val dir = File(stored("alfama-voices").downloadedPath)
        assertTrue(dir.walkTopDown().any { it.name.endsWith("-starling.wav") })
        assertTrue(dir.walkTopDown().none { it.name.endsWith(".zip") })

        open("alfama-voices") // opened again: the sheet shows the stored walk
        // Tapping the downloaded button asks for confirmation. Confirming must delete the folder
        // and reset the status to NORMAL, which shows the download button again.
        content.btnDownloaded.performClick()
        confirm()
        assertFalse(dir.exists())
        assertEquals(EchoesDownloadStatus.NORMAL, stored("alfama-voices").downloadStateEnum)
        assertTrue(content.btnDownload.isShown)
    }

    /** The purchase sheet's upgrade line opens the membership picker. */
    private fun openPicker(): MembershipDialog {
        content.saveButton.performClick()
        // Waits until a quality sheet exists; its upgrade line is the next thing tapped.
        waitFor("the qualities") { landing.supportFragmentManager.fragments.any { it is QualityDialogFragment } }
        quality(R.id.barSubtitle).performClick()
        idle()
        // The picker is a child of the walk sheet; last() takes the newest one in case an earlier
        // picker is still listed.
        return sheet.childFragmentManager.fragments.filterIsInstance<MembershipDialog>().last()
    }

    @Test
    fun premiumQualityOpensTheMembershipPickerUntilBought() {
        // The store sells the monthly subscription with a single offer, which becomes the picker's
        // product.
        StandInPlayStore.addProduct("""{"productId":"xyz.dalsanix.elemental.monthly","type":"subs",
            "subscriptionOfferDetails":[{"offerToken":"o1","pricingPhases":[{"formattedPrice":"4.99"}]}]}""")
        open("alfama-voices")
        download("alfama-voices")
        // The second quality is premium, so with no purchase the play is refused.
        play(R.id.secondButton) // unpaid: refused, no walk starts
        assertNull(shadowOf(landing).nextStartedActivity)
        val picker = openPicker()
        waitFor("the memberships") { picker.binding.cardFront.products != null }
        picker.binding.cardFront.binding.button.performClick() // the stand-in store answers: cancelled
        idle()
        // The test taps the logo image to leave the picker, before the store holds a purchase.
        picker.binding.logoImage.performClick()

        // With a purchase now in the store, the picker is opened and left again. play then waits
        // for the second button's lock icon to go before tapping it.
        StandInPlayStore.addPurchase(BillingClient.ProductType.SUBS,
            Purchase("""{"productId":"xyz.dalsanix.elemental.monthly","purchaseToken":"t1"}""", ""))
        openPicker().binding.logoImage.performClick()
        play(R.id.secondButton) { it.icon == null }
        assertEquals(WalkActivity::class.java.name, shadowOf(landing).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusedDownloadLeavesTheWalkDownloadable() {
        open("harbourside-echoes")
        // The server is closed before the download, so the download work cannot reach it. The walk
        // must then be NORMAL again with its download button shown.
        server.close()
        download("harbourside-echoes")
        assertEquals(EchoesDownloadStatus.NORMAL, stored("harbourside-echoes").downloadStateEnum)
        assertTrue(content.btnDownload.isShown)
    }

    @Test
    fun playOnADownloadedWalkAsksForTheLocationAndStartsTheWalkOnceAllowed() {
        // Location is denied here, though setUp granted it, so that playing has to ask for it.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        open("harbourside-echoes")
        download("harbourside-echoes")
        var offered = listOf<Int>()
        // The ready lambda records the three buttons' visibility once the sheet is there and
        // always returns true, so play continues at once.
        play(R.id.firstButton) { offered = listOf(R.id.firstButton, R.id.secondButton, R.id.thirdButton).map { quality(it).visibility }; true }
        // Its one package is the one quality offered.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), offered)
        // No walk yet: the system's permission prompt opens.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(landing).nextStartedActivity.action)

        // The permission result is delivered by hand with every permission granted. The grant is
        // applied first so that a permission check inside the callback also sees it.
        val asked = shadowOf(landing).lastRequestedPermission
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        landing.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // The started WalkActivity must carry the stored walk's id and slug as extras.
        val walk = shadowOf(landing).nextStartedActivity
        assertEquals(WalkActivity::class.java.name, walk.component!!.className)
        assertEquals(stored("harbourside-echoes")._id, walk.getStringExtra("collectionId"))
        assertEquals("harbourside-echoes", walk.getStringExtra("collectionSlug"))
    }
}
