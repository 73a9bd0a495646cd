/*
 * Drives LoginActivity end to end against a StandInServer, through sign-up, password login, the
 * server's error replies, form validation, the mailed password reset and Google sign-in. Each test
 * points the app at the server through the StandInServer.BASE_URL_PROPERTY system property, opens
 * the activity with Robolectric and fills the RegistrationFormBinding fields directly. Network
 * results arrive on background threads, so `await` alternates main-looper idling with short sleeps
 * until a value shows up. `@Before` must run before any activity is built, because it sets the
 * property and clears the stored user and token that the assertions read back.
 */
package xyz.dalsanix.android.features.authen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.binding.RegistrationFormBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.sun.net.httpserver.HttpServer
import io.realm.Realm
import java.net.InetSocketAddress
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.UserModel

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * A new instance is created in `start` for every test and closed in `stop`.
     */
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInServer(0)
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        // Deleting every UserModel and UserTokenModel makes each test start signed out, so the
        // stored user and token that tests check can only come from that test's own flow.
        Realm.getDefaultInstance().executeTransaction {
            it.delete(UserModel::class.java)
            it.delete(UserTokenModel::class.java)
        }
    }

    @After
    fun stop() {
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        // Clears the account set by the Google test so that it cannot leak into later tests.
        GoogleSignIn.setUpAccount(null)
        server.close()
    }

    /**
     * `setup()` takes the activity through create, start and resume. When no intent is given,
     * Robolectric's default intent is used.
     */
    private fun open(intent: Intent? = null) =
        (if (intent == null) Robolectric.buildActivity(LoginActivity::class.java)
        else Robolectric.buildActivity(LoginActivity::class.java, intent)).setup().get()

    /**
     * Every screen of this activity is reached through this one cast, so the field names below are
     * those of RegistrationFormBinding.
     */
    private val LoginActivity.form get() = binding as RegistrationFormBinding

    /** Lets the background requests answer and their results reach the main thread. */
    private fun <T> await(value: () -> T?): T? {
        // This gives up after 200 rounds of at least 25 ms, about five seconds. A `false` result
        // is non-null and ends the wait at once, so callers that poll a condition turn false into
        // null with `takeIf`.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    private fun landed(activity: Activity): Boolean {
        // `nextStartedActivity` removes the intent it returns, so each started activity can be
        // checked only once. A timeout yields false rather than an exception.
        val next = await { shadowOf(activity).nextStartedActivity } ?: return false
        // Landing counts only if LandingActivity was started and the login screen is finishing as
        // well.
        return next.component?.className == LandingActivity::class.java.name && activity.isFinishing
    }

    /**
     * The email goes into `searchInput` and the password into `phoneField`. These fields are the
     * login form's two inputs as the tests use them.
     */
    private fun logIn(activity: LoginActivity, email: String, password: String) {
        activity.form.searchInput.setText(email)
        activity.form.phoneField.setText(password)
        activity.form.saveButton.performClick()
    }

    @Test
    fun signUpEndsSignedInOnTheLandingScreen() {
        val activity = open()
        // This click on `helperText` comes before the fields the sign-up flow fills.
        activity.form.helperText.performClick()
        activity.form.filterInput.setText("Mia Stone")
        activity.form.emailInput.setText("mia@example.org")
        // `extraField` and `nameInput` receive the same value, and the flow reaches the landing
        // screen with it.
        activity.form.extraField.setText("quiet-streets-7")
        activity.form.nameInput.setText("quiet-streets-7")
        activity.form.linkButton.performClick()

        assertTrue(landed(activity))
        // A successful sign-up leaves both a bearer token in the preferences and the new user in
        // Realm.
        assertTrue(PreferencesHelper(activity).getBearerToken().isNotEmpty())
        assertEquals("mia@example.org", Realm.getDefaultInstance().where(UserModel::class.java).findFirst()?.email)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        val activity = open()
        logIn(activity, "ada@example.org", "not-her-password")

        // The toast must carry the server's message word for word, so the app shows the reply text
        // rather than text of its own.
        assertEquals("Wrong e-mail or password", await { ShadowToast.getTextOfLatestToast() })
        // No wait is needed here, because the toast was already awaited and any navigation would
        // have been queued before it.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(!activity.isFinishing && PreferencesHelper(activity).getBearerToken().isEmpty())
    }

    @Test
    fun anErrorPageInsteadOfTheServersAnswerIsShownAsItsText() {
        val page = "<html><body>502 Bad Gateway</body></html>"
        // Port 0 lets the system pick a free loopback port, which is read back through
        // `gateway.address.port` two lines below.
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        gateway.createContext("/") { exchange ->
            exchange.responseHeaders.set("Content-Type", "text/html")
            // The content length is `page.length`, which equals the byte count only because the
            // page is plain ASCII.
            exchange.sendResponseHeaders(502, page.length.toLong())
            exchange.responseBody.use { it.write(page.toByteArray()) }
        }
        gateway.start()
        // This replaces the URL set in `start`, so this test's requests go to the gateway. `stop`
        // still clears the property afterwards.
        System.setProperty(StandInServer.BASE_URL_PROPERTY, "http://127.0.0.1:${gateway.address.port}/")
        try {
            val activity = open()
            logIn(activity, "ada@example.org", "not-her-password")

            // The whole HTML body is expected as the toast text.
            assertEquals(page, await { ShadowToast.getTextOfLatestToast() })
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            // `finally` stops the gateway even when an assertion fails, and `stop(0)` stops it
            // without waiting for open exchanges.
            gateway.stop(0)
        }
    }

    @Test
    fun anEmptyEmailIsRefusedByTheForm() {
        val activity = open()
        logIn(activity, "", "harbour-walks-1")

        assertEquals(View.VISIBLE, activity.form.txtUserNameError.visibility)
        assertEquals(activity.getString(app.res.StringIds.fieldRequired), activity.form.txtUserNameError.text.toString())
        // Proving that nothing starts takes the full timeout of about five seconds, because
        // `await` only returns null once every round has passed.
        assertNull(await { shadowOf(activity).nextStartedActivity })
    }

    @Test
    fun theResetLinkMailedForAForgottenPasswordSetsANewOneThatLogsIn() {
        val forgot = open()
        // `zipError` opens the forgotten-password form, `notesInput` takes the email, and
        // `cancelButton` sends the request.
        forgot.form.zipError.performClick()
        forgot.form.notesInput.setText("ada@example.org")
        forgot.form.cancelButton.performClick()
        // The test waits until the server records a mail. Element 2 of the newest entry is the
        // reset link.
        val link = await { server.outbox().lastOrNull() }!![2]

        // Only the link's `token` query parameter is passed on, as the ARG_LOGIN extra, which is
        // how a reset link reaches this screen.
        val reset = open(Intent().putExtra("ARG_LOGIN", Uri.parse(link).getQueryParameter("token")))
        // A visible `footerRow` shows that the activity opened on the reset form.
        assertEquals(View.VISIBLE, reset.form.footerRow.visibility)
        reset.form.addressInput.setText("new-harbour-walks-2")
        reset.form.phoneInput.setText("new-harbour-walks-2")
        reset.form.confirmButton.performClick()
        // `takeIf` turns a still-hidden `avatarRow` into null, so the wait continues until the
        // reset has gone through.
        await { (reset.form.avatarRow.visibility == View.VISIBLE).takeIf { it } }
        // The same activity is then used to log in with the new password, which proves the server
        // accepted it.
        logIn(reset, "ada@example.org", "new-harbour-walks-2")

        assertTrue(landed(reset))
    }

    @Test
    fun googleSignInWithTheStandInAccountSignsIn() {
        // These are JWT claims whose expiry (`exp`) is ten minutes after the current time in
        // seconds.
        val claims = """{"iss":"accounts.google.com","sub":"g-1","email":"gwen@example.org","exp":${System.currentTimeMillis() / 1000 + 600}}"""
        // Each part is URL-safe Base64 without padding, as the JWT compact form requires.
        val encode = { s: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray()) }
        // The token has the form `header.claims.sig`. Its header declares no algorithm, and its
        // last part is a fixed text rather than a signature.
        GoogleSignIn.setUpAccount(encode("""{"alg":"none"}""") + "." + encode(claims) + ".sig")
        val activity = open()
        activity.form.badgeIcon.performClick()
        // The click starts the sign-in activity. Its intent is taken here and answered with
        // RESULT_OK and an empty intent, as a finished sign-in would be.
        val signIn = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, Intent())

        assertTrue(landed(activity))
        assertEquals("gwen@example.org", Realm.getDefaultInstance().where(UserModel::class.java).findFirst()?.email)
    }
}
