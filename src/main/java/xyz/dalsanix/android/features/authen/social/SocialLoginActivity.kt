/*
 * Signs the user in through a provider's web page in a WebView and stores the resulting session.
 * onCreate picks the Google or Facebook auth path from the intent extra and loads it. When a
 * finished page's URL starts with the callback prefix, saveToken stores its token query parameter
 * in preferences and Realm, then asks the presenter to load the user's data. onLoginSuccess stores
 * that user in Realm and marks social login before navigateToLanding replaces this screen.
 * Injection must run before attachView, since the presenter field is lateinit.
 */
package xyz.dalsanix.android.features.authen.social

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.base.BaseActivity
import app.binding.LoginScreenBinding
import app.res.R
import app.echoes.map.ViewExtensions.show
import app.echoes.map.ViewExtensions.hide
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import feature.userdata.UserDataPresenter
import feature.userdata.UserDataView
import io.realm.Realm
import javax.inject.Inject
import retrofit2.HttpException
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.form.SignUpError
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.UserModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

class SocialLoginActivity : BaseActivity(), UserDataView {

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"
        /**
         * Builds the launch intent; type "google" selects Google sign-in and any other value
         * selects Facebook.
         */
        fun createIntent(context: Context, type : String): Intent = Intent(context, SocialLoginActivity::class.java).apply {
            putExtra(EXTRA_TYPE, type)
        }
    }

    @Inject
    lateinit var mSocialLoginPresenter: UserDataPresenter
    private var loginType: String? = null
    private val googleAuthPath: String = "auth/google?context=mobile"
    private val facebookAuthPath: String = "auth/facebook?context=mobile"
    private var token: String? = null
    /**
     * Each finished page URL is checked against this with startsWith; the token is then read from
     * that URL's token query parameter.
     */
    private val callbackPrefix: String = "sampleapp://auth/callback?token"

    override fun getLayoutId(): Int = R.layout.activity_social_login

    /**
     * An HTTP error body is parsed as a SignUpError and its message is shown, falling back to the
     * raw body text, or to the connection message when there is no body. Any other error is reported
     * as a connection problem.
     */
    override fun showError(error: Throwable) {
        val connectionMessage = "Please check your internet connection!"
        val text = if (error is HttpException) {
            val response = error.response()?.errorBody()?.string()
            val signUpError = try {
                Gson().fromJson(response, SignUpError::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
            signUpError?.message ?: response ?: connectionMessage
        } else {
            connectionMessage
        }

        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivityComponent().injectSocialLoginActivity(this)
        mSocialLoginPresenter.attachView(this)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (binding as LoginScreenBinding).container.setOnClickListener(this::handleBackClick)

        loginType = intent.getStringExtra(EXTRA_TYPE)

        // String?.equals is null-safe: a missing extra gives null, which is not "google", so the
        // Facebook page is loaded.
        if(loginType.equals("google")) {
            val settings = (binding as LoginScreenBinding).socialLogin.webView.settings
            settings.userAgentString = "Mozilla/5.0 (Linux; Android 4.1.1; Galaxy Nexus Build/JRO03C) AppleWebKit/535.19 (KHTML, like Gecko) Chrome/18.0.1025.166 Mobile Safari/535.19"

            (binding as LoginScreenBinding).socialLogin.webView.loadUrl("${EchoesServiceFactory.baseUrl()}$googleAuthPath")
        }
        else{
            (binding as LoginScreenBinding).socialLogin.webView.loadUrl("${EchoesServiceFactory.baseUrl()}$facebookAuthPath")
        }
        (binding as LoginScreenBinding).socialLogin.webView.settings.javaScriptEnabled = true
        (binding as LoginScreenBinding).socialLogin.webView.webViewClient = object : WebViewClient() {
            // onPageStarted shows the progress overlay and onPageFinished hides it, so the overlay
            // covers each page load.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                (binding as LoginScreenBinding).progressOverlay.root.hide()
                if (url.startsWith(callbackPrefix)) {
                    val uri = Uri.parse(url)
                    // A callback URL without a token parameter gives null here, which orEmpty
                    // below stores as an empty token.
                    token = uri.getQueryParameter("token")
                    var userTokenModel = UserTokenModel()
                    userTokenModel.token = token.orEmpty()

                    // Passing true makes saveToken fetch the user's data next instead of going
                    // straight to landing.
                    saveToken(userTokenModel, true)
                    (binding as LoginScreenBinding).socialLogin.webView.visibility = View.INVISIBLE
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                (binding as LoginScreenBinding).progressOverlay.root.show()
            }

            // Keeps every navigation inside this same WebView rather than handing the URL to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return false
            }
        }
    }

    private fun handleBackClick(v: View) {
        onBackPressed()
    }

    override fun showProgress(show: Boolean) {
        // shortAnimTime is the platform's short animation length in milliseconds, used for the
        // progress bar fade.
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)

        (binding as LoginScreenBinding).progressOverlay.root.visibility = if (show) View.VISIBLE else View.GONE
        (binding as LoginScreenBinding).progressOverlay.progressBar.animate()
            .setDuration(shortAnimTime.toLong())
            .alpha((if (show) 1 else 0).toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                // Sets visibility again once the fade ends, matching the show flag the animation
                // was started with.
                override fun onAnimationEnd(animation: Animator) {
                    (binding as LoginScreenBinding).progressOverlay.root.visibility = if (show) View.VISIBLE else View.GONE
                }
            })
    }

    /**
     * The bearer token is written to preferences at once, while the Realm write runs
     * asynchronously. With isUser true the presenter loads the user's data; with false the app
     * goes directly to landing.
     */
    fun saveToken(userToken: UserTokenModel, isUser : Boolean) {
        val preferencesHelper = PreferencesHelper(this)
        preferencesHelper.setBearerToken(userToken.token)

        val realm = Realm.getDefaultInstance()

        // Deleting every stored UserTokenModel before inserting keeps at most one token row.
        realm.executeTransactionAsync { realm1: Realm ->
            realm1.delete(UserTokenModel::class.java)
            realm1.insert(userToken)
        }
        realm.close()

        if(isUser) {
            mSocialLoginPresenter.loadUserData()
        } else {
            navigateToLanding()
        }
    }

    override fun onLoginSuccess(user: UserModel) {
        val realm = Realm.getDefaultInstance()
        // Replaces any stored users with this one, flagged as logged in, so only the current user
        // remains.
        realm.executeTransactionAsync { realm1: Realm ->
            realm1.delete(UserModel::class.java)
            user.loggedIn = true
            realm1.copyToRealmOrUpdate(user)
        }

        val preferencesHelper = PreferencesHelper(this)
        preferencesHelper.setLoginSocial(true)

        navigateToLanding()
    }

    fun navigateToLanding() {
        var i = Intent(this@SocialLoginActivity, LandingActivity::class.java)
        // NEW_TASK with CLEAR_TOP plus finish leaves no login screen to return to with Back; if a
        // LandingActivity already exists in the task, the activities above it are cleared.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(i)
        finish()
    }
}
