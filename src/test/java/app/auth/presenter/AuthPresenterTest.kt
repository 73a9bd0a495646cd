/*
 * Drives AuthPresenter against a StandInServer through a real EchoesManager, under Robolectric,
 * and checks what it reports to its view. Each test gets a new server, and that server's base URL
 * is published as a system property before the presenter first appears in start(). A Recorder
 * stands in for the view and keeps every callback in arrival order. The next() method pumps the
 * main looper until a callback is waiting, then hands back the oldest one, so a test reads the
 * presenter's results one at a time. Tokens the presenter returns are written to
 * PreferencesHelper, so later requests carry them.
 */
package app.auth.presenter

import android.net.Uri
import android.os.Looper
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import server.StandInServer
import xyz.dalsanix.core.data.EchoesManager
import xyz.dalsanix.core.data.form.RegForm
import xyz.dalsanix.core.data.form.ResetPasswordForm
import xyz.dalsanix.core.data.form.UserForm
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.UserModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthPresenterTest {

    private lateinit var server: StandInServer
    /**
     * A getter rather than a stored value, so every use reads the application Robolectric set up
     * for the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Built lazily on first use, which is attachView in start(), after the base URL property has
     * been set. JUnit makes a new test instance per test, so each test gets its own presenter.
     */
    private val presenter by lazy {
        AuthPresenter(EchoesManager(EchoesServiceFactory.provideEchoesApi(context), EchoesServiceFactory.providePhotoApi(context)))
    }
    private val view = Recorder()

    @Before
    fun start() {
        server = StandInServer(0)
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
        presenter.attachView(view)
    }

    @After
    fun stop() {
        // Cleared so the next test never sees the URL of a server that has been closed.
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        server.close()
    }

    /** What the presenter told the view, in order. */
    private class Recorder : AuthView {
        /**
         * Holds tokens, throwables, models and fixed strings in arrival order. next() removes from
         * the front.
         */
        val calls = mutableListOf<Any>()
        /**
         * Not recorded, so loading toggles never come between the results that next() returns.
         */
        override fun setLoading(show: Boolean) {}
        override fun onUserTokenLoaded(userToken: UserTokenModel, loadUser: Boolean) { calls += userToken }
        override fun showError(throwable: Throwable) { calls += throwable }
        override fun onPasswordChanged() { calls += "password changed" }
        override fun showEmailNotFound() { calls += "email not found" }
        override fun showResetError() { calls += "reset answered" }
        override fun showUserData(userModel: UserModel) { calls += userModel }
    }

    /**
     * Each round idles the main looper so posted callbacks run, then returns the oldest call. If
     * there is none, it sleeps 25 ms to give off-thread work time to post. After 200 rounds, about
     * 5 s of sleeping, it fails.
     */
    private fun next(): Any {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (view.calls.isNotEmpty()) return view.calls.removeAt(0)
            Thread.sleep(25)
        }
        throw AssertionError("the view was told nothing")
    }

    @Test
    fun signUpGivesATokenAndAWrongPasswordTheServersRefusal() {
        presenter.register(RegForm("Mia Stone", "mia@example.org", "quiet-streets-7"))
        PreferencesHelper(context).setBearerToken((next() as UserTokenModel).token)
        // the push token is uploaded for the signed-in user
        presenter.updateFirebaseToken("installation-token-1")
        // A separate manager reads the user back from the server. The upload sends nothing to the
        // Recorder, so the check is retried up to 100 times, 20 ms apart, until the token shows
        // up.
        val manager = EchoesManager(EchoesServiceFactory.provideEchoesApi(context), EchoesServiceFactory.providePhotoApi(context))
        assertTrue((1..100).any { Thread.sleep(20); manager.getUserData().blockingGet().firebaseToken == "installation-token-1" })

        presenter.login(UserForm("mia@example.org", "not-her-password"), true)
        // The refused login reaches showError as an HttpException, and its status code is checked.
        assertEquals(401, (next() as HttpException).code())
    }

    @Test
    fun aForgottenPasswordIsResetThroughTheMailedLink() {
        presenter.sendPasswordReset("ada@example.org")
        // The presenter answers a sent reset through showResetError, which the Recorder logs as
        // "reset answered".
        assertEquals("reset answered", next())
        // The third field of the last mailed message is read as a link, and its token query
        // parameter carries the reset.
        val token = Uri.parse(server.outbox().last()[2]).getQueryParameter("token")!!

        presenter.setNewPassword(ResetPasswordForm(token, "new-harbour-walks-2"))
        assertEquals("password changed", next())
        presenter.login(UserForm("ada@example.org", "new-harbour-walks-2"), true)
        assertTrue(next() is UserTokenModel)
    }

    @Test
    fun aResetRequestThatFailsIsShownAsAnError() {
        // The server is closed before the request, so the reset call fails and comes back through
        // showError.
        server.close()
        presenter.sendPasswordReset("ada@example.org")
        assertTrue(next() is Throwable)
    }

    @Test
    fun aGoogleIdTokenSignsIn() {
        // Base64url without padding, the encoding used for each part of a JWT.
        val encode = { s: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray()) }
        // The header is {} and the expiry is ten minutes ahead, in seconds since the epoch. The
        // signature part is the literal "sig".
        val claims = """{"iss":"accounts.google.com","sub":"g-1","email":"gwen@example.org","exp":${System.currentTimeMillis() / 1000 + 600}}"""
        presenter.loginWithGoogle(encode("{}") + "." + encode(claims) + ".sig")
        // kept as the login screen keeps it; the next call carries it
        PreferencesHelper(context).setBearerToken((next() as UserTokenModel).token)

        presenter.loadUserData()
        assertEquals("gwen@example.org", (next() as UserModel).email)
    }

    @Test
    fun anExpiredSocialSessionIsRefreshedAndKept() {
        val preferences = PreferencesHelper(context)
        preferences.setLoginSocial(true)
        presenter.login(UserForm("ada@example.org", "harbour-walks-1"), true)
        val token = (next() as UserTokenModel).token
        preferences.setBearerToken(token)
        // The stored token is now expired on the server. A social login is expected to refresh it
        // and save a new one, not fail.
        server.expireSessions()

        presenter.loadUserData()
        assertEquals("ada@example.org", (next() as UserModel).email)
        assertTrue(preferences.getBearerToken().let { it.isNotEmpty() && it != token })
    }
}
