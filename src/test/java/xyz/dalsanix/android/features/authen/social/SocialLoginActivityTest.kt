/*
 * Checks web-based social sign-in. SocialLoginActivity, opened for the "google" provider, must
 * load the server's auth page in its WebView. A session token arriving on the app's callback
 * address must then sign the user in and open the landing screen. The test gets a real token from
 * the server through the app's own EchoesManager and Retrofit factories. It then hands the
 * callback URL to the WebView client as if the page had just finished loading. The base URL
 * property has to be set before the activity and the API are built.
 */
package xyz.dalsanix.android.features.authen.social

import android.os.Looper
import app.binding.LoginScreenBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.EchoesManager
import xyz.dalsanix.core.data.form.UserForm
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

@RunWith(RobolectricTestRunner::class)
class SocialLoginActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun start() {
        // `start` and `stop` run around every test, so each test gets its own server.
        server = StandInServer(0)
        System.setProperty(StandInServer.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stop() {
        System.clearProperty(StandInServer.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun theWebSignInOpensOnTheServerAndItsCallbackTokenSignsIn() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SocialLoginActivity::class.java,
            SocialLoginActivity.createIntent(context, "google")).setup().get()
        // The WebView is reached through the activity's LoginScreenBinding.
        val webView = (activity.binding as LoginScreenBinding).socialLogin.webView
        // The provider name given to `createIntent` becomes the path segment after "auth/".
        // `context=mobile` is the only query parameter the activity adds.
        assertEquals(server.baseUrl() + "auth/google?context=mobile", shadowOf(webView).lastLoadedUrl)

        // the server's callback sends the WebView to the app's address with a session token
        val token = EchoesManager(EchoesServiceFactory.provideEchoesApi(context), EchoesServiceFactory.providePhotoApi(context))
            .getUserToken(UserForm("lena@example.org", "listener-333")).blockingGet().token
        // Calling `onPageFinished` directly stands for the WebView reaching the callback. Its
        // `token` query parameter is what the client must pick up.
        shadowOf(webView).webViewClient.onPageFinished(webView, "sampleapp://auth/callback?token=$token")

        var next: android.content.Intent? = null
        // This polls like LoginActivityTest's `await`: up to 200 rounds of looper idling and a 25
        // ms sleep, since the token is handled off the main thread. It leaves the loop as soon as
        // an activity is started.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
            if (next != null) break
            Thread.sleep(25)
        }
        assertEquals(LandingActivity::class.java.name, next?.component?.className)
        // The stored bearer token must be exactly the one passed in the callback.
        assertEquals(token, PreferencesHelper(activity).getBearerToken())
    }
}
