/*
 * Base for plain fragments that host a bottom sheet inside their own data-binding layout and
 * implement DialogController against it. Dependency setup follows a fixed order: onCreate picks a
 * fragmentId, builds or reuses a ConfigPersistentComponent for it, and derives the ViewInjector.
 * onDestroy then removes that component unless the configuration is changing. A subclass must call
 * setupBottomSheet with views from its binding before the DialogController methods have any
 * effect. It may also use withProgress to drive a progress indicator around a Single.
 */
package app.base

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.collection.LongSparseArray
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.android.billingclient.api.PurchasesUpdatedListener
import app.di.AppComponent
import app.di.ConfigPersistentComponent
import app.di.ViewInjector
import app.module.ActivityModule2
import app.module.FragmentModule
import app.module.LifecycleContextModule
import app.sheet.DialogController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import app.echoes.map.PermissionHelper
import app.echoes.map.ViewExtensions.onBottomSheetHidden
import app.echoes.map.ViewExtensions.getScreenHeight
import app.echoes.map.ViewExtensions.bindBackgroundAlpha
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.material.bottomsheet.BottomSheetBehavior
import xyz.dalsanix.android.EchoesStarterApplication
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

abstract class BottomSheetFragment<VDB : ViewDataBinding> : Fragment(), DialogController {
    private val componentCache = LongSparseArray<ConfigPersistentComponent>()

    private var fragmentId = 0L

    /**
     * Open so a subclass can supply its own container; addDisposable and onDestroy read it through
     * the property and so use the override.
     */
    protected open var disposables = CompositeDisposable()

    /**
     * Stays null until setupBottomSheet runs.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
        private set

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_FRAGMENT_ID, fragmentId)
    }

    fun getFragmentComponent(): ViewInjector = fragmentComponent

    private lateinit var fragmentComponent: ViewInjector

    private fun createFragmentComponent(): ViewInjector {
        val configPersistentComponent: ConfigPersistentComponent
        if (componentCache.get(fragmentId) == null) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", fragmentId)
            configPersistentComponent = buildConfigComponent()
            componentCache.put(fragmentId, configPersistentComponent)
        } else {
            Timber.d("Reusing ConfigPersistentComponent id=%d", fragmentId)
            configPersistentComponent = componentCache.get(fragmentId)!!
        }
        return configPersistentComponent.createScreenComponent(
            FragmentModule(this),
            LifecycleContextModule(requireContext(), lifecycle)
        )
    }

    protected open fun buildConfigComponent(): ConfigPersistentComponent {
        return AppComponent.newBuilder()
            .setDependencies(EchoesStarterApplication.from(requireContext()).getAppComponent())
            .setAppModule(createActivityModule())
            .build()
    }

    protected fun requestLocationPermission() {
        if (!PermissionHelper.hasLocationAccess(requireContext())) {
            // 17186 is the request code of the location permission request
            PermissionHelper.requestPermissionOrExplain(
                requireActivity(),
                17186, Manifest.permission.ACCESS_FINE_LOCATION,
                finish = false
            )
        }
    }

    lateinit var binding: VDB

    /**
     * Reading binding before onCreateView throws UninitializedPropertyAccessException, so
     * subclasses can check this first.
     */
    protected val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    fun createActivityModule(): ActivityModule2 = ActivityModule2(
        requireActivity(), createPurchasesListener()
    )

    protected open fun createPurchasesListener(): PurchasesUpdatedListener =
        PurchasesUpdatedListener { _, _ -> }

    /**
     * The cast throws when the id finds no fragment or one that is not a NavHostFragment, so the
     * id must name a nav host in this fragment's child layout.
     */
    fun findNavController(@IdRes id: Int): NavController =
        (childFragmentManager.findFragmentById(id) as NavHostFragment).navController

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentId = savedInstanceState?.getLong(KEY_FRAGMENT_ID)
            ?: nextFragmentId.getAndIncrement()
        fragmentComponent = createFragmentComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        DataBindingUtil.inflate<VDB>(layoutInflater, getLayoutId(), container, false).let {
            binding = it
            binding.root
        }

    override fun onDestroy() {
        if (!requireActivity().isChangingConfigurations) {
            Timber.d("Clearing ConfigPersistentComponent id=%d", fragmentId)
            componentCache.remove(fragmentId)
        }
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Moves the sheet to STATE_HIDDEN, not a collapsed state; before setupBottomSheet the null
     * receiver makes this do nothing.
     */
    override fun collapseBottomSheet() {
        bottomSheetBehavior.apply {
            this?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    override fun setOnSnapHideListener(doOnSnapHide: () -> Unit) {
        // A call made before setupBottomSheet is dropped, not deferred.
        bottomSheetBehavior?.apply {
            onBottomSheetHidden(doOnSnapHide)
        }
    }

    protected fun setupBottomSheet(dialogContainer: FrameLayout, dialogBackground: View) {
        // BottomSheetBehavior.from throws unless the container's layout params carry a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(dialogContainer)
        bottomSheetBehavior?.apply {
            bindBackgroundAlpha(dialogBackground)
            // The sheet starts hidden and appears only when a subclass changes its state.
            setState(BottomSheetBehavior.STATE_HIDDEN)
            setSkipCollapsed(true)
            // Twice the screen height, e.g. 4000 px for a 2000 px screen, makes the peek height
            // taller than the screen.
            setPeekHeight(requireActivity().getScreenHeight() * 2)
        }
    }

    /**
     * Does nothing here; the default callbacks of withProgress call it, so a subclass overrides it
     * to show or hide its indicator.
     */
    open fun setProgressVisible(visible: Boolean) = kotlin.Unit

    /**
     * Passing null for either callback skips that step.
     */
    fun <T> withProgress(
        onStart: (() -> Unit)? = { setProgressVisible(true) },
        onEnd: (() -> Unit)? = { setProgressVisible(false) }
    ): SingleTransformer<T, T> =
        SingleTransformer { stream ->
            // Progress starts on subscription and ends once the single succeeds or fails.
            val showDelay = stream
                .delay(50, TimeUnit.MILLISECONDS)
                .doOnSubscribe { onStart?.invoke() }

            // The result is delayed 50 ms and then moved to the main thread before onEnd runs, so
            // onEnd can touch views, while onStart runs on the subscribing thread. doOnEvent fires
            // on success and on error but not on disposal. For example, a single that succeeds
            // after 200 ms calls onStart at subscription and onEnd about 250 ms later.
            showDelay
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent { _, _ -> onEnd?.invoke() }
        }

    companion object {
        /**
         * Shared by all instances of this class in the process and separate from the counter in
         * BaseBindingFragment.
         */
        private val nextFragmentId = AtomicLong(0)
        private const val KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID"
    }
}
