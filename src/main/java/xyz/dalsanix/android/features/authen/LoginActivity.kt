/*
 * Drives a screen that switches between sign-in, sign-up, forgot-password and reset-password
 * forms, all inside one RegistrationFormBinding, by toggling row visibility. Each form's submit
 * handler checks its fields locally, shows inline errors, and only then calls the injected
 * AuthPresenter. The presenter answers through the AuthView callbacks below: token and user data
 * are stored, and completeLogin opens LandingActivity and finishes. Google sign-in goes through
 * the Google client, then a Firebase credential, then the presenter. A reset token passed in the
 * launch intent by launchForReset opens the reset-password form directly.
 */
package xyz.dalsanix.android.features.authen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.base.BaseActivity
import app.echoes.EchoesAnalyticsTracker
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.binding.RegistrationFormBinding
import app.echoes.map.DialogPresenter
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber
import app.auth.presenter.AuthPresenter
import app.auth.presenter.AuthView
import app.res.StringIds
import app.res.StyleIds
import retrofit2.HttpException
import xyz.dalsanix.android.features.authen.social.SocialLoginActivity
import xyz.dalsanix.android.features.common.ErrorView
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.form.RegForm
import xyz.dalsanix.core.data.form.ResetPasswordForm
import xyz.dalsanix.core.data.form.SignUpError
import xyz.dalsanix.core.data.form.UserForm
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.UserModel

/**
 * Every view access casts the base binding to RegistrationFormBinding, so the layout inflated for
 * this activity must produce that binding type.
 */
class LoginActivity : BaseActivity(), AuthView, ErrorView.ErrorListener {
    /**
     * Injected in onCreate before attachView; every submit handler and AuthView callback goes
     * through it.
     */
    @Inject
    lateinit var mLoginPresenter: AuthPresenter

    @Inject
    lateinit var mAnalyticManager: EchoesAnalyticsTracker

    /**
     * Assigned in initGoogleAndFirebase during onCreate and used only after a Google account
     * returns an ID token.
     */
    private lateinit var auth: FirebaseAuth

    private lateinit var mGoogleSignInClient: GoogleSignInClient

    /**
     * Read from the "ARG_LOGIN" extra; a non-empty value both selects the reset form and is
     * required before submitNewPassword sends anything.
     */
    private var resetToken: String? = null

    /**
     * Hides the rows used only by the forgot and reset forms and restores the guideline to 0.9, so
     * a mode switch never leaves those views showing.
     */
    private fun resetFormLayout() {
        (binding as RegistrationFormBinding).footerRow.setVisibility(View.GONE)
        (binding as RegistrationFormBinding).bodyRow.setVisibility(View.GONE)
        (binding as RegistrationFormBinding).stepLabel2.setVisibility(View.GONE)
        (binding as RegistrationFormBinding).guideMidTop.setGuidelinePercent(0.9f)
    }

    /**
     * zipError opens the forgot-password form, and the close button takes the same path as the
     * system back key.
     */
    private fun setupBackButtons() {
        (binding as RegistrationFormBinding).zipError.setOnClickListener { showSignInForm() }
        (binding as RegistrationFormBinding).closeButton.setOnClickListener { _ -> onBackPressed() }
    }

    private fun passwordsMatch(password: String, confirmation: String): Boolean {
        return password == confirmation
    }

    /**
     * Strictly longer than six characters: "abcdef" (6) fails and "abcdefg" (7) passes.
     */
    private fun isPasswordLongEnough(password: String): Boolean {
        return password.length > 6
    }

    private fun openHomePage() {
        startActivity(Intent(this, LandingActivity::class.java))
        finish()
    }

    private fun backToFormMode() {
        toggleFormMode(false)
    }

    /**
     * Shows the body row with the forgot-password title and message, hiding the sign-in and
     * sign-up rows; the footer stays hidden.
     */
    private fun showSignInForm() {
        (binding as RegistrationFormBinding).bodyRow.setVisibility(View.VISIBLE)
        (binding as RegistrationFormBinding).headerRow.setVisibility(View.GONE)
        (binding as RegistrationFormBinding).avatarRow.setVisibility(View.GONE)
        (binding as RegistrationFormBinding).stepLabel3.text = getString(StringIds.forgotPasswordTitle)
        showMessage(StringIds.forgotPasswordMessage)
    }

    /**
     * Shows only the footer row and widens the guideline to 1.0, hiding every other form row so
     * that only the new-password fields remain.
     */
    private fun showResetPasswordForm() {
        (binding as RegistrationFormBinding).bodyRow.setVisibility(View.GONE)
        (binding as RegistrationFormBinding).headerRow.setVisibility(View.GONE)
        (binding as RegistrationFormBinding).avatarRow.setVisibility(View.GONE)
        (binding as RegistrationFormBinding).footerRow.setVisibility(View.VISIBLE)
        (binding as RegistrationFormBinding).guideMidTop.setGuidelinePercent(1.0f)
        (binding as RegistrationFormBinding).stepLabel3.text = getString(StringIds.resetPasswordTitle)
        (binding as RegistrationFormBinding).captionRow.setVisibility(View.GONE)
        (binding as RegistrationFormBinding).linkRow.setVisibility(View.GONE)
        showMessage(StringIds.resetPasswordMessage)
    }

    private fun applyHintStyles() {
        (binding as RegistrationFormBinding).nameLayout.setHintTextAppearance(StyleIds.hintTextAppearance)
        (binding as RegistrationFormBinding).emailLayout.setHintTextAppearance(StyleIds.hintTextAppearance)
        (binding as RegistrationFormBinding).phoneLayout.setHintTextAppearance(StyleIds.hintTextAppearance)
        (binding as RegistrationFormBinding).addressLayout.setHintTextAppearance(StyleIds.hintTextAppearance)
        (binding as RegistrationFormBinding).notesLayout.setHintTextAppearance(StyleIds.hintTextAppearance)
        (binding as RegistrationFormBinding).countryLayout.setHintTextAppearance(StyleIds.hintTextAppearance)
        (binding as RegistrationFormBinding).passwordLayout.setHintTextAppearance(StyleIds.hintTextAppearance)
        (binding as RegistrationFormBinding).zipLayout.setHintTextAppearance(StyleIds.hintTextAppearance)
        (binding as RegistrationFormBinding).confirmLayout.setHintTextAppearance(StyleIds.hintTextAppearance)
    }

    /**
     * confirmButton submits the new password on the reset form.
     */
    private fun setupResetPasswordButton() {
        (binding as RegistrationFormBinding).confirmButton.setOnClickListener { submitNewPassword() }
    }

    /**
     * cancelButton submits the email on the forgot-password form.
     */
    private fun setupForgotEmailButton() {
        (binding as RegistrationFormBinding).cancelButton.setOnClickListener { submitResetEmail() }
    }

    /**
     * stepLabel2 doubles as the message line for the forgot and reset forms; resetFormLayout hides
     * it again on any mode switch.
     */
    private fun showMessage(messageRes: Int) {
        (binding as RegistrationFormBinding).stepLabel2.setVisibility(View.VISIBLE)
        (binding as RegistrationFormBinding).stepLabel2.text = getString(messageRes)
    }

    private fun initGoogleAndFirebase() {
        // Requesting an ID token for the web client id makes the returned account carry the token
        // that signInWithFirebaseCredential turns into a Firebase credential.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
            getString(
                StringIds.defaultWebClientId
            )
        ).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        auth = FirebaseAuth.getInstance()
    }

    /**
     * Two pairs of views switch modes: helperText and linkLabel open sign-up, counterText and
     * captionText return to sign-in.
     */
    private fun setupButtons() {
        (binding as RegistrationFormBinding).badgeIcon.isClickable = true
        (binding as RegistrationFormBinding).badgeIcon.setOnClickListener { signInWithGoogle() }
        (binding as RegistrationFormBinding).avatar.isClickable = true
        (binding as RegistrationFormBinding).avatar.setOnClickListener { launchFacebookLogin() }
        (binding as RegistrationFormBinding).saveButton.setOnClickListener { submitLogin() }
        (binding as RegistrationFormBinding).linkButton.setOnClickListener { submitSignUp() }
        (binding as RegistrationFormBinding).helperText.setOnClickListener { toggleFormMode(true) }
        (binding as RegistrationFormBinding).linkLabel.setOnClickListener { toggleFormMode(true) }
        (binding as RegistrationFormBinding).counterText.setOnClickListener { toggleFormMode(false) }
        (binding as RegistrationFormBinding).captionText.setOnClickListener { toggleFormMode(false) }
        setupForgotEmailButton()
        setupResetPasswordButton()
    }

    /**
     * Only the unspecified and done actions submit; returning false for any other action lets the
     * system handle it, and returning true consumes the event.
     */
    private fun setupPasswordEditorAction() {
        (binding as RegistrationFormBinding).phoneField.setOnEditorActionListener { _, actionId, _ ->
            // 0 = unspecified action, 6 = done
            if (actionId != 0 && actionId != 6) {
                return@setOnEditorActionListener false
            }
            submitLogin()
            true
        }
    }

    /**
     * The text is set even when hiding, so callers pass "" to clear a stale message.
     */
    private fun setErrorText(textView: TextView, visible: Boolean, str: String) {
        if (visible) {
            textView.setVisibility(View.VISIBLE)
        } else {
            textView.visibility = View.GONE
        }
        textView.text = str
    }

    // true shows the sign-up form, false the sign-in form
    private fun toggleFormMode(signUp: Boolean) {
        // Clears forgot and reset views first, so both branches start from the same base layout.
        resetFormLayout()
        // avatarRow is visible only in the sign-in branch, and onBackPressed relies on that to
        // tell which form is showing.
        if (signUp) {
            (binding as RegistrationFormBinding).headerRow.setVisibility(View.VISIBLE)
            (binding as RegistrationFormBinding).avatarRow.setVisibility(View.GONE)
            (binding as RegistrationFormBinding).linkRow.setVisibility(View.VISIBLE)
            (binding as RegistrationFormBinding).captionRow.setVisibility(View.GONE)
            (binding as RegistrationFormBinding).stepLabel3.text = getString(StringIds.signUpTitle)
        } else {
            (binding as RegistrationFormBinding).headerRow.setVisibility(View.GONE)
            (binding as RegistrationFormBinding).avatarRow.setVisibility(View.VISIBLE)
            (binding as RegistrationFormBinding).linkRow.setVisibility(View.GONE)
            (binding as RegistrationFormBinding).captionRow.setVisibility(View.VISIBLE)
            (binding as RegistrationFormBinding).stepLabel3.text = getString(StringIds.signInTitle)
        }
    }

    /**
     * Forces a fresh installation token; on success it is sent to the presenter, with "" if the
     * result holds none, and failures are dropped silently.
     */
    private fun fetchInstallationId() {
        FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val tokenResult = task.result
                mLoginPresenter.updateFirebaseToken(tokenResult?.token ?: "")
            }
        }
    }

    /**
     * The result arrives in onActivityResult, which must check the same request code.
     */
    private fun signInWithGoogle() {
        // 585 is the request code checked in onActivityResult
        startActivityForResult(this.mGoogleSignInClient.signInIntent, 585)
    }

    private fun launchFacebookLogin() {
        // Facebook sign-in is handed off entirely to SocialLoginActivity; this screen gets no
        // result back from it.
        startActivity(SocialLoginActivity.createIntent(this, "facebook"))
    }

    /**
     * Both error labels are cleared first so earlier messages disappear even if this attempt
     * passes.
     */
    private fun submitLogin() {
        setErrorText((binding as RegistrationFormBinding).txtPasswordError, false, "")
        setErrorText((binding as RegistrationFormBinding).txtUserNameError, false, "")
        val email = (binding as RegistrationFormBinding).searchInput.text.toString()
        val password = (binding as RegistrationFormBinding).phoneField.text.toString()
        // textView holds the field to focus; because email is checked after password, a failing
        // email field wins the focus when both fail.
        var hasError = false
        var textView: TextView? = null

        if (password.isEmpty()) {
            setErrorText((binding as RegistrationFormBinding).txtPasswordError, true, getString(StringIds.fieldRequired))
            textView = (binding as RegistrationFormBinding).phoneField
            hasError = true
        } else if (!isPasswordLongEnough(password)) {
            setErrorText((binding as RegistrationFormBinding).txtPasswordError, true, getString(StringIds.invalidPassword))
            textView = (binding as RegistrationFormBinding).phoneField
            hasError = true
        } else {
            setErrorText((binding as RegistrationFormBinding).txtPasswordError, false, "")
        }
        val compile = Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#\$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
        val matcher = compile.matcher(email)
        if (email.isEmpty()) {
            setErrorText((binding as RegistrationFormBinding).txtUserNameError, true, getString(StringIds.fieldRequired))
            textView = (binding as RegistrationFormBinding).searchInput
            hasError = true
        } else if (!matcher.matches()) {
            setErrorText((binding as RegistrationFormBinding).txtUserNameError, true, getString(StringIds.invalidEmail))
            textView = (binding as RegistrationFormBinding).searchInput
            hasError = true
        } else {
            setErrorText((binding as RegistrationFormBinding).txtUserNameError, false, "")
        }
        if (hasError) {
            textView?.requestFocus()
        } else {
            // Reached only when both fields passed, so the presenter always gets a non-empty,
            // regex-valid email and a password of at least seven characters.
            mLoginPresenter.login(UserForm(email, password), true)
        }
    }

    /**
     * The same email rules as sign-in, applied to the forgot-password field and reported in its
     * own error label.
     */
    private fun submitResetEmail() {
        setErrorText((binding as RegistrationFormBinding).txtResetEmailError, false, "")
        val email = (binding as RegistrationFormBinding).notesInput.text.toString()
        val compile =
            Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#\$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
        val matcher = compile.matcher(email)
        var hasError = false
        var textView: TextView? = null

        if (email.isEmpty()) {
            setErrorText((binding as RegistrationFormBinding).txtResetEmailError, true, getString(StringIds.fieldRequired))
            textView = (binding as RegistrationFormBinding).notesInput
            hasError = true
        } else if (!matcher.matches()) {
            setErrorText((binding as RegistrationFormBinding).txtResetEmailError, true, getString(StringIds.invalidEmail))
            textView = (binding as RegistrationFormBinding).notesInput
            hasError = true
        } else {
            setErrorText((binding as RegistrationFormBinding).txtResetEmailError, false, "")
        }
        if (hasError) {
            textView?.requestFocus()
        } else {
            // If the presenter reports the address as unknown, showEmailNotFound fills the same
            // error label.
            mLoginPresenter.sendPasswordReset(email)
        }
    }

    /**
     * hasError starts true and is cleared only in the matching-confirmation branch, so any empty
     * or mismatched confirmation blocks the request.
     */
    private fun submitNewPassword() {
        setErrorText((binding as RegistrationFormBinding).txtNewPasswordError, false, "")
        setErrorText((binding as RegistrationFormBinding).txtConfirmPasswordError, false, "")
        val newPassword = (binding as RegistrationFormBinding).addressInput.text.toString()
        val confirmPassword = (binding as RegistrationFormBinding).phoneInput.text.toString()
        var hasError = true
        var newPasswordError = false
        var textView: TextView? = null
        if (newPassword.isEmpty()) {
            setErrorText((binding as RegistrationFormBinding).txtNewPasswordError, true, getString(StringIds.fieldRequired))
            textView = (binding as RegistrationFormBinding).addressInput
            newPasswordError = true
        } else if (!isPasswordLongEnough(newPassword)) {
            setErrorText((binding as RegistrationFormBinding).txtNewPasswordError, true, getString(StringIds.passwordTooShort))
            textView = (binding as RegistrationFormBinding).addressInput
            newPasswordError = true
        } else {
            setErrorText((binding as RegistrationFormBinding).txtNewPasswordError, false, "")
        }
        if (confirmPassword.isEmpty()) {
            setErrorText((binding as RegistrationFormBinding).txtConfirmPasswordError, true, getString(StringIds.fieldRequired))
            textView = (binding as RegistrationFormBinding).addressInput
        } else {
            if (!passwordsMatch(newPassword, confirmPassword)) {
                (binding as RegistrationFormBinding).phoneInput.error = getString(StringIds.confirmPasswordError)
                setErrorText((binding as RegistrationFormBinding).txtConfirmPasswordError, true, getString(StringIds.passwordMismatch))
                textView = (binding as RegistrationFormBinding).phoneInput
            } else {
                setErrorText((binding as RegistrationFormBinding).txtConfirmPasswordError, false, "")
                // A matching confirmation still fails when the new password failed its own check:
                // "abc" typed twice gives hasError true.
                hasError = newPasswordError
            }
        }
        if (hasError) {
            textView?.requestFocus()
        } else {
            val str = resetToken
            // Without a reset token the valid form does nothing; the token only comes from the
            // launch intent.
            if (str != null && str.isNotEmpty()) {
                // The confirmation is sent, which equals the new password at this point because
                // the match check passed.
                mLoginPresenter.setNewPassword(ResetPasswordForm(str, confirmPassword))
            }
        }
    }

    /**
     * The same pattern as submitNewPassword: fieldError collects failures from username, email and
     * password, and only a fully valid confirmation lets it decide hasError.
     */
    private fun submitSignUp() {
        setErrorText((binding as RegistrationFormBinding).txtLoginUsernameError, false, "")
        setErrorText((binding as RegistrationFormBinding).txtLoginEmailError, false, "")
        setErrorText((binding as RegistrationFormBinding).txtLoginPasswordError, false, "")
        setErrorText((binding as RegistrationFormBinding).txtLoginConfirmPasswordError, false, "")
        val username = (binding as RegistrationFormBinding).filterInput.text.toString()
        val email = (binding as RegistrationFormBinding).emailInput.text.toString()
        val password = (binding as RegistrationFormBinding).extraField.text.toString()
        val confirmPassword = (binding as RegistrationFormBinding).nameInput.text.toString()
        var hasError = true
        var fieldError = false
        var textView: TextView? = null
        // TextUtils.isEmpty also treats null as empty; toString() never returns null here, so it
        // behaves like isEmpty().
        if (TextUtils.isEmpty(username)) {
            setErrorText((binding as RegistrationFormBinding).txtLoginUsernameError, true, getString(StringIds.fieldRequired))
            textView = (binding as RegistrationFormBinding).filterInput
            fieldError = true
        } else {
            setErrorText((binding as RegistrationFormBinding).txtLoginUsernameError, false, "")
        }
        val compile = Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#\$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
        val matcher = compile.matcher(email)
        if (TextUtils.isEmpty(email)) {
            setErrorText((binding as RegistrationFormBinding).txtLoginEmailError, true, getString(StringIds.fieldRequired))
            textView = (binding as RegistrationFormBinding).emailInput
            fieldError = true
        } else if (matcher.matches()) {
            setErrorText((binding as RegistrationFormBinding).txtLoginEmailError, false, "")
        } else {
            setErrorText((binding as RegistrationFormBinding).txtLoginEmailError, true, getString(StringIds.invalidEmail))
            textView = (binding as RegistrationFormBinding).emailInput
            fieldError = true
        }
        if (password.isEmpty()) {
            setErrorText((binding as RegistrationFormBinding).txtLoginPasswordError, true, getString(StringIds.fieldRequired))
            textView = (binding as RegistrationFormBinding).extraField
            fieldError = true
        } else if (isPasswordLongEnough(password)) {
            setErrorText((binding as RegistrationFormBinding).txtLoginPasswordError, false, "")
        } else {
            setErrorText((binding as RegistrationFormBinding).txtLoginPasswordError, true, getString(StringIds.passwordTooShort))
            textView = (binding as RegistrationFormBinding).extraField
            fieldError = true
        }
        // The confirmation gets its own length check before the match check, so a short
        // confirmation reports too-short rather than mismatch.
        if (confirmPassword.isEmpty()) {
            setErrorText((binding as RegistrationFormBinding).txtLoginConfirmPasswordError, true, getString(StringIds.fieldRequired))
            textView = (binding as RegistrationFormBinding).extraField
        } else if (!isPasswordLongEnough(confirmPassword)) {
            setErrorText((binding as RegistrationFormBinding).txtLoginConfirmPasswordError, true, getString(StringIds.passwordTooShort))
            textView = (binding as RegistrationFormBinding).extraField
        } else if (!passwordsMatch(password, confirmPassword)) {
            setErrorText((binding as RegistrationFormBinding).txtLoginConfirmPasswordError, true, getString(StringIds.passwordMismatch))
            textView = (binding as RegistrationFormBinding).extraField
        } else {
            setErrorText((binding as RegistrationFormBinding).txtLoginConfirmPasswordError, false, "")
            hasError = fieldError
        }
        if (hasError) {
            textView?.requestFocus()
        } else {
            // Only username, email and password are sent; the confirmation is used only for local
            // validation.
            mLoginPresenter.register(RegForm(username, email, password))
        }
    }

    private fun signInWithFirebaseCredential(str: String) {
        // The presenter's Google login runs when the Firebase task completes, whether that task
        // succeeded or failed, and gets the Google ID token rather than a Firebase result.
        auth.signInWithCredential(GoogleAuthProvider.getCredential(str, null))
            .addOnCompleteListener { mLoginPresenter.loginWithGoogle(str) }
    }

    /**
     * The key "ARG_LOGIN" must match the one written by launchForReset.
     */
    private fun readResetTokenArgument() {
        if (intent.extras != null) {
            resetToken = intent.getStringExtra("ARG_LOGIN")
        }
        val str = resetToken
        if (str != null && str.isNotEmpty()) {
            showResetPasswordForm()
        }
    }

    /**
     * Reads the first stored UserModel; a logged-in record skips the form. finish() does not end
     * onCreate, so the remaining setup steps still run.
     */
    private fun restoreLoggedInUser() {
        val userModel = realm.where(UserModel::class.java).findFirst()
        if (userModel != null && userModel.loggedIn) {
            completeLogin(userModel)
        }
    }

    /**
     * getResult with ApiException rethrows a failed sign-in as that exception; a success with a
     * null or empty ID token is ignored without any message.
     */
    private fun handleGoogleSignInResult(task: Task<GoogleSignInAccount?>) {
        try {
            val result = task.getResult(ApiException::class.java)

            val idToken = result?.idToken
            if (idToken != null && idToken.length != 0) {
                signInWithFirebaseCredential(idToken)
            }
        } catch (e: ApiException) {
            Timber.e(
                "LOGIN_GOOGLE: signInResult:failed=" + CommonStatusCodes.getStatusCodeString(
                    e.statusCode
                )
            )
            // Only the status code goes to the log; the user sees a generic failure toast.
            Toast.makeText(this, StringIds.googleSignInFailed, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showEmailNotFound() = setErrorText((binding as RegistrationFormBinding).txtResetEmailError, true, getString(StringIds.resetEmailError))

    override fun setLoading(show: Boolean) {
        // The system's short animation duration keeps the fade consistent with other platform
        // animations.
        val integer: Int = getResources().getInteger(android.R.integer.config_shortAnimTime)
        (binding as RegistrationFormBinding).progressInclude.progressBar.animate().setDuration(integer.toLong()).alpha(if (show) 1.0f else 0.0f)
            .setListener(object : AnimatorListenerAdapter() {
                // Visibility changes only when the fade ends, so a hiding bar stays visible while
                // it fades out; 8 is View.GONE.
                override fun onAnimationEnd(animator: Animator) {
                    (binding as RegistrationFormBinding).progressInclude.progressBar.setVisibility(
                        if (show) View.VISIBLE else 8
                    )
                }
            })
    }

    /**
     * The user is saved asynchronously; navigation happens only after the save succeeds, and a
     * save failure goes through the same showError path as network errors.
     */
    override fun showUserData(userModel: UserModel) {
        DatabaseHandler.saveUserAsync(
            userModel,
            {
                completeLogin(userModel)
            },
            {
                showError(it)
            }
        )
    }

    override fun getLayoutId(): Int {
        return StringIds.ACTIVITY_LOGIN
    }

    /**
     * Hides the error view and shows the sign-in controls again.
     */
    override fun onRetry() {
        (binding as RegistrationFormBinding).errorView.setVisibility(View.GONE)
        (binding as RegistrationFormBinding).avatarRow.setVisibility(View.VISIBLE)
    }

    override fun showError(throwable: Throwable) {
        val str = "Please check your internet connection!"

        // An HTTP error body is parsed as a SignUpError to get its message. If parsing fails or
        // yields null, the raw body text is shown instead, or the connectivity message when there
        // is no body. Any other throwable gets a fixed connectivity message.
        if (throwable is HttpException) {
            // errorBody may be null, leaving json null; parseErrorMessage then yields null and the
            // fixed connectivity text is shown.
            val errorBody = throwable.response()?.errorBody()
            val json = errorBody?.string()
            Toast.makeText(
                this,
                parseErrorMessage(json) ?: json ?: str,
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(
                this,
                str,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Gson returns null for null input, and malformed JSON throws a JsonParseException subtype, so
     * both cases give null; a body that parses but lacks a message also gives null, so the raw
     * text is shown.
     */
    private fun parseErrorMessage(json: String?): String? {
        return try {
            Gson().fromJson(json, SignUpError::class.java)?.message
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * openHomePage is passed as the dialog's callback; it opens LandingActivity and finishes this
     * screen.
     */
    override fun showResetError() {
        DialogPresenter.showConfirmDialog(this, ::openHomePage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 585 matches the request code used in signInWithGoogle; any other result is left to the
        // superclass only.
        if (requestCode == 585) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)

            handleGoogleSignInResult(task)
        }
    }

    /**
     * A hidden avatarRow means sign-up, forgot or reset is showing, so back returns to sign-in;
     * from sign-in itself, back leaves for LandingActivity without a user.
     */
    override fun onBackPressed() {
        if ((binding as RegistrationFormBinding).avatarRow.getVisibility() != View.VISIBLE) {
            backToFormMode()
        } else {
            completeLogin(null)
        }
    }

    /**
     * Injection must come before restoreLoggedInUser and attachView, since both use injected
     * members, and before any listener can call the presenter.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        getActivityComponent().injectLoginActivity(this)
        restoreLoggedInUser()
        mLoginPresenter.attachView(this)
        setupPasswordEditorAction()
        setupButtons()
        initGoogleAndFirebase()
        setupBackButtons()
        // Runs after setupButtons, so a reset launch overrides the layout those steps leave.
        readResetTokenArgument()
        applyHintStyles()
    }

    override fun onStart() {
        super.onStart()
        // Only reads the cached Google account's token; the value is not used and no login is
        // triggered here.
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(this)

        if (lastSignedInAccount != null) {
            try {
                lastSignedInAccount.idToken
            } catch (e: ApiException) {
                Timber.e("LOGIN_GOOGLE: signInResult:failed code=" + e.statusCode)
            }
        }
    }

    /**
     * Shows the presenter's post-change dialog, then returns to sign-in so the user can log in
     * with the new password.
     */
    override fun onPasswordChanged() {
        DialogPresenter.showErrorDialog(this)
        backToFormMode()
    }

    /**
     * The bearer token is kept in preferences and in the database before anything else, so later
     * presenter calls can authenticate.
     */
    override fun onUserTokenLoaded(userToken: UserTokenModel, loadUser: Boolean) {
        PreferencesHelper(this).setBearerToken(userToken.token)
        DatabaseHandler.saveUserToken(userToken)
        // loadUser chooses between fetching the profile first and going straight to the landing
        // screen with no user to identify.
        if (loadUser) {
            mLoginPresenter.loadUserData()
        } else {
            completeLogin(null)
        }
    }

    /**
     * Every path that finishes this screen after authentication ends here; with a user it also
     * identifies them for analytics and refreshes the installation token.
     */
    fun completeLogin(userModel: UserModel?) {
        if (userModel != null) {
            mAnalyticManager.identifyUser(this, userModel)
            fetchInstallationId()
        }
        startActivity(Intent(this, LandingActivity::class.java))
        finish()
    }

    companion object {
        /**
         * Puts the token under the same key that readResetTokenArgument reads, so the new instance
         * opens on the reset-password form.
         */
        fun launchForReset(
            context: Context,
            resetToken: String
        ) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("ARG_LOGIN", resetToken)
            context.startActivity(intent)
        }
    }
}
