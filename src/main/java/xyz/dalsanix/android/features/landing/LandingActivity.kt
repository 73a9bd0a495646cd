package xyz.dalsanix.android.features.landing

import android.content.Context
import android.os.Bundle
import app.base.BaseActivity
import app.echoes.map.NavigationTarget
import app.res.StringIds
import features.collection.BaseDialogFragment
import features.collection.CollectionFragment
import javax.inject.Inject
import xyz.dalsanix.android.util.NetworkStateHelper

/**
 * The main screen every route ends on: Splash, the intro, both login screens, app links and push
 * open it. It hosts the landing lists in its content area.
 */
class LandingActivity : BaseActivity() {

    /**
     * A screen hosted here that wants to hear when a permission request it caused may be retried.
     */
    interface PermissionListener {
        fun onRetry()
    }

    @Inject lateinit var networkStateHelper: NetworkStateHelper
    @Inject lateinit var activityNavigation: NavigationTarget
    @Inject lateinit var activityContext: Context

    private var permissionListener: PermissionListener? = null

    override fun getLayoutId(): Int = StringIds.ACTIVITY_LANDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivityComponent().injectLandingActivity(this)
        intent.getStringExtra(KEY_EXTRA_OPEN_COLLECTION)?.let { slug ->
            CollectionFragment.newInstanceBySlug(null, slug, false).show(supportFragmentManager, "javaClass")
        }
    }

    fun setPermissionListener(listener: PermissionListener) {
        permissionListener = listener
    }

    /** Closes the walk sheet and the dialogs it opened. */
    fun dismissCollectionDialogs() {
        supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment>().forEach { it.dismiss() }
    }

    /** A cancelled download: the sheet's progress dialog is closed. */
    fun dismissOfflineDialog() {
        setLoadingVisible(false)
    }

    fun setProgressVisible(visible: Boolean) {
        setLoadingVisible(visible)
    }

    companion object {
        const val KEY_EXTRA_OPEN_COLLECTION = "KEY_EXTRA_OPEN_COLLECTION"
    }
}
