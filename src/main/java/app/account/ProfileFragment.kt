/*
 * Shows the account screen and sends its clicks to AccountPresenter, which arrives by injection in
 * onCreate and is attached once the view exists. Row one opens the change-password dialog, row two
 * logs out and row three deletes the account, each with a fresh PreferencesHelper. After logout
 * the fragment starts the landing screen in a cleared task and finishes its activity. The
 * presenter is detached in onDestroyView, before the base class tears the view down.
 */
package app.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.base.BaseBindingFragment
import app.binding.ProfileBinding2
import app.password.ChangePasswordFragment
import app.res.StringIds
import javax.inject.Inject
import xyz.dalsanix.android.features.landing.LandingActivity
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.model.UserModel

/**
 * The account screen: the user's name and e-mail, and rows to change the password, log out and
 * delete the account.
 */
class ProfileFragment : BaseBindingFragment<ProfileBinding2>(), AccountView {

    @Inject
    lateinit var presenter: AccountPresenter

    override fun getLayoutId(): Int = StringIds.FRAGMENT_ACCOUNT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before onViewCreated uses presenter; reading the lateinit field
        // earlier would throw.
        getFragmentComponent().injectProfileView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        binding.rowLayout1.setOnClickListener {
            ChangePasswordFragment().show(parentFragmentManager, "ChangePasswordFragment")
        }
        binding.rowLayout2.setOnClickListener { presenter.logOut(PreferencesHelper(requireContext())) }
        binding.rowLayout3.setOnClickListener { presenter.deleteAccount(PreferencesHelper(requireContext())) }
        // Called after attachView, so the presenter has a view to show the stored user on.
        presenter.loadUser()
    }

    override fun showUser(user: UserModel) {
        binding.infoText1.text = user.name
        binding.infoText2.text = user.email
    }

    override fun onLoggedOut() {
        // Signed out, the app goes on as a guest's, from the landing screen.
        startActivity(Intent(requireContext(), LandingActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        requireActivity().finish()
    }

    override fun showError(error: Throwable) {
        // The error itself is not shown; every failure gets the same message.
        Toast.makeText(requireContext(), StringIds.accountError, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }
}
