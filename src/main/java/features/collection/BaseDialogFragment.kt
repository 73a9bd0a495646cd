/*
 * Shared base for the module's dialogs. It opens a default Realm instance for subclasses, applies
 * a title-less dialog theme in onCreate, and inflates MainScreenBinding over a transparent window
 * in onCreateView. It also decides how the dialog should close.
 */
package features.collection

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseBindingFragment
import app.binding.MainScreenBinding
import io.realm.Realm
import app.res.StringIds
import app.res.StyleIds
import xyz.dalsanix.android.features.landing.LandingActivity

/**
 * Reusable base class for dialogs inside the module
 */
abstract class BaseDialogFragment(private val view: View?) : BaseBindingFragment<MainScreenBinding>() {
    /**
     * Obtained when the fragment is constructed, so each instance holds its own default Realm.
     */
    @JvmField protected var realm: Realm = Realm.getDefaultInstance()

    /**
     * Looks for a CollectionFragment among the host activity's fragments. If one is found, closing
     * is handed to the activity's dismissCollectionDialogs. Otherwise only this dialog is
     * dismissed, which also covers a host that is not a LandingActivity.
     */
    open fun dismissOrExit() {
        val activity = activity as? LandingActivity
        val collectionFragment = activity?.supportFragmentManager?.fragments?.firstOrNull { it is CollectionFragment }
        collectionFragment?.let {
            activity?.dismissCollectionDialogs()
        } ?: run {
            dismiss()
        }
    }

    protected fun getRealm(): Realm = realm

    override fun getLayoutId(): Int = StringIds.main_screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Apply common style to dialogs
        setStyle(STYLE_NO_TITLE, StyleIds.dialog_theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MainScreenBinding.inflate(inflater, container, false)
        this.binding = binding

        // The dialog is null when the fragment is shown embedded, in which case this step is
        // skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    companion object
}
