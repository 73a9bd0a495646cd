/*
 * The password-change screen checks locally that the new password matches its confirmation, then
 * passes the current and new passwords to ChangePasswordPresenter and shows loading, success or
 * error as the presenter reports them.
 */
package app.password

import android.os.Bundle
import android.view.View
import app.base.BaseBindingFragment
import app.binding.ChangePasswordBinding
import app.res.StringIds
import javax.inject.Inject

/**
 * Change of password: the current one, the new one and its confirmation; the keyboard's done
 * action on the confirmation sends it.
 */
class ChangePasswordFragment : BaseBindingFragment<ChangePasswordBinding>(), ChangePasswordView {

    @Inject
    lateinit var presenter: ChangePasswordPresenter

    override fun getLayoutId(): Int = StringIds.FRAGMENT_CHANGE_PASSWORD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated, which uses the lateinit presenter.
        getFragmentComponent().injectPlacesView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        binding.confirmPasswordInput.setOnEditorActionListener { _, _, _ ->
            submit()
            // Returning true consumes every editor action id, so the keyboard skips its default
            // handling.
            true
        }
    }

    private fun submit() {
        // Old errors are cleared first, so a retry does not keep stale messages.
        binding.currentPasswordLayout.error = null
        binding.confirmPasswordLayout.error = null
        val newPassword = binding.newPasswordInput.text.toString()
        // The comparison is exact, with no trimming, and a mismatch stops here without calling the
        // presenter.
        if (newPassword != binding.confirmPasswordInput.text.toString()) {
            binding.confirmPasswordLayout.error = getString(StringIds.passwordMismatch)
            return
        }
        presenter.changePassword(binding.currentPasswordInput.text.toString(), newPassword)
    }

    override fun setLoading(show: Boolean) {
        binding.progressInclude.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPasswordChanged() {
        binding.progressOverlay.root.visibility = View.VISIBLE
    }

    override fun showError(error: Throwable) {
        binding.currentPasswordLayout.error = getString(StringIds.changePasswordError)
    }

    override fun onDestroyView() {
        // This pairs with the attach in onViewCreated, giving one attach per view lifetime.
        presenter.detachView()
        super.onDestroyView()
    }
}
