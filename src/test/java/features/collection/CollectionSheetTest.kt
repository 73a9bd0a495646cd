package features.collection

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import app.binding.MainScreenBinding
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import xyz.dalsanix.android.features.common.AppLinkActivity
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.model.CollectionModel

/** A walk link opens the landing screen with the walk's sheet, loaded from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CollectionSheetTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        Realm.getDefaultInstance().executeTransaction { it.delete(CollectionModel::class.java) }
        server = StandInServer(0)
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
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

    @Test
    fun walkLinkOpensTheSheetWithTitleCreatorAndPreview() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app_link_host/walk/harbourside-echoes"))
        val appLink = Robolectric.buildActivity(AppLinkActivity::class.java, link).setup().get()
        val landing = shadowOf(appLink).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, landing.component!!.className)

        val activity = Robolectric.buildActivity(LandingActivity::class.java, landing).setup().get()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<CollectionFragment>().single()
        val content = (sheet.binding as MainScreenBinding).contentBinding
        waitFor("the walk") { content.tvTitle.text.isNotEmpty() }
        assertEquals("Harbourside Echoes", content.tvTitle.text.toString())
        assertEquals("Harbour Sound Studio", content.tvOwnerName.text.toString())

        val preview = (sheet.binding as MainScreenBinding).previewView.binding.checkBox
        waitFor("the preview") { preview.hasOnClickListeners() }
        preview.performClick()
        assertEquals(activity.getString(app.res.StringRes.ALTERNATE), preview.text.toString())
    }
}
