/*
 * Robolectric tests that drive the change-password dialog and the profile screen against a
 * StandInServer created for each test. They check both the server's answers and the token and
 * Realm records left afterwards. Every test starts signed in: signIn fetches a token with known
 * credentials, stores it and saves the user before any screen opens. open and await idle the main
 * looper so that posted work reaches the views, and await also polls with short sleeps for results
 * that arrive later.
 */
package app.account

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.password.ChangePasswordFragment
import app.res.StringIds
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import xyz.dalsanix.android.data.FirebaseNotificationService
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.EchoesManager
import xyz.dalsanix.core.data.form.UserForm
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.UserModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

/** The account screen and the change of password, for a user signed in against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {

    private lateinit var server: StandInServer
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * A new EchoesManager is built on every read, and its first use is in signIn, after the base
     * URL property is set.
     */
    private val manager get() =
        EchoesManager(EchoesServiceFactory.provideEchoesApi(context), EchoesServiceFactory.providePhotoApi(context))
    /**
     * Lazy, so the host activity is built on first use inside a test, which is after signIn.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    @Before
    fun signIn() {
        server = StandInServer(0)
        // Points the app at this test's server; stop clears the property so no later test reaches
        // a closed server.
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        // signed in as the login screen leaves it: token kept, user stored
        PreferencesHelper(context).setBearerToken(manager.getUserToken(UserForm("ada@example.org", "harbour-walks-1")).blockingGet().token)
        // Blocks until the user is fetched; the empty callback ignores the save notification.
        DatabaseHandler.saveUserAndNotify(manager.getUserData().blockingGet()) {}
    }

    @After
    fun stop() {
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        server.close()
    }

    /**
     * Runs up to 200 rounds of idling plus a 25 ms sleep, about 5 s in all. It returns the first
     * non-null value, or null on timeout, so callers use takeIf to turn a condition into a value.
     */
    private fun <T> await(value: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    /**
     * Shows the dialog on the host and idles once, so its views and binding exist before the test
     * touches them.
     */
    private fun <F : DialogFragment> open(fragment: F): F {
        fragment.show(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun changeOfPasswordFailsWithAWrongOldOneAndWorksWithTheRightOne() {
        val screen = open(ChangePasswordFragment())
        // Fills the three password fields and presses Done on the confirmation field, which the
        // test relies on to submit the form.
        val send = { old: String ->
            screen.binding.currentPasswordInput.setText(old)
            screen.binding.newPasswordInput.setText("new-harbour-walks-3")
            screen.binding.confirmPasswordInput.setText("new-harbour-walks-3")
            screen.binding.confirmPasswordInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        send("not-her-password")
        // On timeout await gives null, whose toString makes this comparison fail.
        assertEquals(context.getString(StringIds.changePasswordError), await { screen.binding.currentPasswordLayout.error }.toString())

        send("harbour-walks-1")
        // takeIf turns false into null, so await keeps polling until the progress overlay is
        // visible.
        assertTrue(await { (screen.binding.progressOverlay.root.visibility == View.VISIBLE).takeIf { it } } == true)
        // Signing in with the new password shows that the server changed it.
        assertTrue(manager.getUserToken(UserForm("ada@example.org", "new-harbour-walks-3")).blockingGet().token.isNotEmpty())
    }

    @Test
    fun logOutClearsTheTokenAndTheStoredUser() {
        val screen = open(ProfileFragment())
        assertEquals("ada@example.org", screen.binding.infoText2.text.toString())

        // No await follows, so the token, Realm and activity checks below expect logout to have
        // finished at once.
        screen.binding.rowLayout2.performClick()

        assertEquals("", PreferencesHelper(context).getBearerToken())
        assertNull(Realm.getDefaultInstance().where(UserModel::class.java).findFirst())
        assertNull(Realm.getDefaultInstance().where(UserTokenModel::class.java).findFirst())
        assertEquals(LandingActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun deleteAccountRemovesItOnTheServerAndSignsOut() {
        open(ProfileFragment()).binding.rowLayout3.performClick()
        // The delete goes through the server, so the test polls until the token is cleared.
        await { PreferencesHelper(context).getBearerToken().takeIf { it.isEmpty() } }
        assertNull(Realm.getDefaultInstance().where(UserModel::class.java).findFirst())
        // Once the account is deleted, the old credentials no longer sign in.
        assertTrue(runCatching { manager.getUserToken(UserForm("ada@example.org", "harbour-walks-1")).blockingGet() }.isFailure)
    }

    @Test
    fun aNewPushTokenIsUploadedForTheSignedInUser() {
        // The service is created directly and handed a new token; the upload is checked by polling
        // the server's user record.
        Robolectric.buildService(FirebaseNotificationService::class.java).create().get().onNewToken("device-token-1")
        assertEquals("device-token-1", await { manager.getUserData().blockingGet().firebaseToken.takeIf { it == "device-token-1" } })
    }
}
