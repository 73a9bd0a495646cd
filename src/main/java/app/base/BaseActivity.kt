/*
 * Abstract activity base that inflates a data-binding layout and then builds its injector from a
 * ConfigPersistentComponent. That component is looked up in componentCache under activityId, and
 * when none is stored it is built from the application's component and a billing module. onCreate
 * works in a fixed order (binding, id, component), so binding and getActivityComponent are usable
 * only after it. onDestroy drops the cache entry unless the activity is changing configuration,
 * then closes the Realm and clears subscriptions. The class also serves DialogController calls for
 * a bottom sheet, keeps a lazily made loading dialog and forwards permission results to nested
 * CollectionFragment instances.
 */
package app.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.LongSparseArray
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.disposables.CompositeDisposable
import io.realm.Realm
import java.util.concurrent.atomic.AtomicLong
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.ConfigPersistentComponent
import app.res.StringIds
import app.echoes.map.EchoSheetNavigator
import app.echoes.map.PermissionHelper
import app.echoes.map.ViewExtensions.onBottomSheetHidden
import app.sheet.DialogController
import com.android.billingclient.api.PurchasesUpdatedListener
import com.afollestad.materialdialogs.MaterialDialog
import features.collection.CollectionFragment
import app.module.ActivityModule
import app.module.ActivityModule2
import xyz.dalsanix.android.EchoesStarterApplication
import xyz.dalsanix.android.features.authen.LoginActivity
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity(), DialogController {

    companion object {

        /**
         * Shared by every instance of every subclass, so fresh ids run 0, 1, 2 in creation order
         * within the process.
         */
        private val nextActivityId = AtomicLong(0)
    }

    private var activityComponent: ActivityComponent? = null
    /**
     * Key of this activity's entry in componentCache, and the value written to the saved state in
     * onSaveInstanceState.
     */
    private var activityId: Long = 0

    lateinit var binding: ViewDataBinding
    /**
     * Opened when the activity object is constructed and closed in onDestroy; subclasses can read
     * it but cannot replace it.
     */
    protected var realm: Realm = Realm.getDefaultInstance()
        private set

    private var loadingDialog: MaterialDialog? = null
    /**
     * While this is null, collapseBottomSheet and setOnSnapHideListener do nothing.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    /**
     * Held per activity instance and keyed by activityId.
     */
    private val componentCache = LongSparseArray<ConfigPersistentComponent>()

    protected var disposables = CompositeDisposable()
        private set

    @LayoutRes
    abstract fun getLayoutId(): Int

    private fun goToLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun createBillingModule(): ActivityModule2 {
        return ActivityModule2(this, createBillingListener())
    }

    private fun inflateBinding(@LayoutRes layoutId: Int): ViewDataBinding =
            DataBindingUtil.setContentView(this, layoutId)

    private fun createActivityComponent(): ActivityComponent? {
        val configPersistentComponent: ConfigPersistentComponent?
        if (componentCache.get(activityId) == null) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", activityId)
            configPersistentComponent = buildConfigComponent()
            componentCache.put(activityId, configPersistentComponent)
        } else {
            Timber.d("Reusing ConfigPersistentComponent id=%d", activityId)
            configPersistentComponent = componentCache.get(activityId)
        }

        return configPersistentComponent?.createActivityInjector(ActivityModule(this))
    }

    private fun createLoadingDialog(): MaterialDialog {
        val loadingDialog = MaterialDialog(this)
        return loadingDialog.message(StringIds.loadingMessage)
    }

    /**
     * Chains the application's component as the dependency with a billing module wrapping
     * createBillingListener(); subclasses may override this to supply another component.
     */
    protected open fun buildConfigComponent(): ConfigPersistentComponent =
            AppComponent.newBuilder()
                    .setDependencies(EchoesStarterApplication.from(this).getAppComponent())
                    .setAppModule(createBillingModule())
                    .build()

    protected fun requestLocationPermission() {
        // Asks only when location access is not yet granted; the outcome comes back through
        // onRequestPermissionsResult under request code 17186.
        if (!PermissionHelper.hasLocationAccess(this)) {
            PermissionHelper.requestPermissionOrExplain(
                    this,
                    17186,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    false
            )
        }
    }

    /**
     * The cast throws if this is called before onCreate has set the component, or if the component
     * is null.
     */
    fun getActivityComponent(): ActivityComponent = activityComponent as ActivityComponent

    fun getNavController(): NavController {
        // With the default navHostId of -1 no fragment is found and this cast throws; navigateTo
        // swallows that failure.
        val navHostFragment = supportFragmentManager.findFragmentById(navHostId) as NavHostFragment
        return navHostFragment.navController
    }

    /**
     * Subclasses that host a NavHostFragment override this with its container id.
     */
    open val navHostId: Int
        get() = -1

    /**
     * Determines if the user is using the dark theme or not
     * @return `true` if the dark theme is applied; otherwise, `false`
     */
    protected val isDarkTheme: Boolean
        get() {
            // Keeps only the night-mode bits of uiMode; UI_MODE_NIGHT_UNDEFINED or any other value
            // counts as not dark.
            val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            when (nightModeFlags) {
                Configuration.UI_MODE_NIGHT_YES -> return true
                Configuration.UI_MODE_NIGHT_NO -> return false
                Configuration.UI_MODE_NIGHT_UNDEFINED -> return false
            }
            return false
        }

    fun navigateTo(destinationId: Int) {
        // Any failure, such as a missing nav host or an unknown destination, is dropped, so the
        // call then has no effect.
        runCatching { getNavController().navigate(destinationId) }
    }

    protected open fun createBillingListener(): PurchasesUpdatedListener {
        // The default listener ignores every purchase update.
        return PurchasesUpdatedListener { billingResult, purchases -> }
    }

    /**
     * Sets the status bar style to be light or dark
     * @param isLightStatusBar `true` sets the style to light, `false` to dark
     */
    protected fun setLightStatusBar(isLightStatusBar: Boolean) {
        window?.let {
            val decor = it.decorView ?: return@let
            if (isLightStatusBar) {
                // OR sets the light-status-bar flag and keeps the other visibility bits; the AND
                // with its inverse below clears just that bit.
                decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    protected fun observeSessionExpiry() {
        // goToLogin is handed over as the callback; when run, it opens LoginActivity and finishes
        // this activity.
        EchoSheetNavigator.showLoginPrompt(this, ::goToLogin)
    }

    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            // The dialog is created on the first show and kept, and hiding it leaves it in place
            // for the next show.
            loadingDialog = loadingDialog ?: createLoadingDialog()
            loadingDialog?.show()
        } else {
            loadingDialog?.hide()
        }
    }

    override fun collapseBottomSheet() {
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    override fun setOnSnapHideListener(doOnSnapHide: () -> Unit) {
        bottomSheetBehavior?.let {
            it.onBottomSheetHidden(doOnSnapHide)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = inflateBinding(getLayoutId())
        // A restored id keeps the cache key stable across recreation; otherwise a fresh id is
        // taken. It is set before the component, which is cached under it.
        activityId = bundle?.getLong("KEY_ACTIVITY_ID") ?: nextActivityId.getAndIncrement()
        activityComponent = createActivityComponent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // On a configuration change the entry under this id is kept; on a real finish it is
        // removed.
        if (!isChangingConfigurations) {
            Timber.d("Clearing ConfigPersistentComponent id=%d", activityId)
            componentCache.remove(activityId)
        }
        // The Realm and the subscriptions are released after the framework's destroy call.
        realm.close()
        disposables.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this key back when the activity is recreated.
        outState.putLong("KEY_ACTIVITY_ID", activityId)
    }

    /**
     * A walk sheet asks for permissions on this activity's behalf, so each result is handed on to
     * the sheets shown here, at any depth.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        walkSheets(supportFragmentManager).forEach { it.onRequestPermissionsResult(requestCode, permissions, grantResults) }
    }

    /**
     * Depth-first recursive walk in which each fragment's descendants come before it and only
     * CollectionFragment instances are kept; a fragment A with a child CollectionFragment B yields
     * [B].
     */
    private fun walkSheets(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { walkSheets(it.childFragmentManager) + listOfNotNull(it as? CollectionFragment) }
}
