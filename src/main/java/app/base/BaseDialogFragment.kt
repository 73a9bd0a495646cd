/*
 * Abstract dialog fragment base that inflates a data-binding layout of type T and builds a
 * ViewInjector from a ConfigPersistentComponent cached under fragmentId. The lifecycle order
 * matters. onCreate applies the dialog style, takes the id from saved state or a shared counter
 * and creates the injector. onCreateView inflates binding, onViewCreated flushes pending bindings
 * and themes the status bar, and onStart sizes the window. onDestroy drops the cache entry unless
 * the host activity is changing configuration, then clears subscriptions.
 */
package app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.collection.LongSparseArray
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicLong
import app.di.AppComponent
import app.di.ConfigPersistentComponent
import app.di.GarlaNorInjector
import app.di.ViewInjector
import app.res.ColorIds
import app.res.StyleIds
import app.util.WindowUtils.runByUiMode
import app.util.WindowUtils.setLightStatusBar
import com.android.billingclient.api.PurchasesUpdatedListener
import app.module.ActivityModule2
import app.module.FragmentModule
import app.module.LifecycleContextModule
import xyz.dalsanix.android.EchoesStarterApplication
import timber.log.Timber

abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentComponent: ViewInjector
        private set
    private var fragmentId: Long = 0
    /**
     * Assigned in onCreateView, so it cannot be used before the view exists.
     */
    protected lateinit var binding: T

    /**
     * Held per fragment instance and keyed by fragmentId.
     */
    private val componentCache = LongSparseArray<ConfigPersistentComponent>()

    protected var disposables = CompositeDisposable()
        private set

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Dismisses the dialog once its bottom sheet is hidden
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // no-op
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // dismiss the associated dialog once the sheet is hidden
            if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
        }
    }

    private fun createBillingModule(): ActivityModule2 {
        return ActivityModule2(requireActivity(), createBillingListener())
    }

    private fun createFragmentComponent(): ViewInjector {
        val configPersistentComponent: ConfigPersistentComponent
        if (componentCache.get(fragmentId) == null) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", fragmentId)
            configPersistentComponent = createConfigComponent()
            componentCache.put(fragmentId, configPersistentComponent)
        } else {
            Timber.d("Reusing ConfigPersistentComponent id=%d", fragmentId)
            // The null check just above ensures an entry exists here.
            configPersistentComponent = componentCache.get(fragmentId)!!
        }
        // The screen injector receives this fragment together with its context and lifecycle.
        val viewModule = FragmentModule(this)
        val lifecycleContextModule = LifecycleContextModule(requireContext(), lifecycle)
        return configPersistentComponent.createScreenComponent(viewModule, lifecycleContextModule)
    }

    private fun applyStatusBarTheme() {
        // runByUiMode chooses one lambda: the first turns the light status bar on over white, and
        // the second turns it off and uses ColorIds.statusBarColor; with no dialog, nothing
        // changes.
        resources.runByUiMode(
                {
                    dialog?.window?.setLightStatusBar(true)
                    dialog?.window?.statusBarColor = Color.WHITE
                }, {
            dialog?.window?.setLightStatusBar(false)
            dialog?.window?.statusBarColor = ContextCompat.getColor(
                    requireContext(),
                    ColorIds.statusBarColor
            )
        })
    }

    /**
     * Creates a config component which can be used to create an [ViewInjector]
     * from.
     */
    protected open fun createConfigComponent(): ConfigPersistentComponent =
            AppComponent.newBuilder()
                    .setDependencies(EchoesStarterApplication.from(requireContext()).getAppComponent())
                    .setAppModule(createBillingModule())
                    .build()

    /**
     * Unlike createFragmentComponent, this builds a new config component on every call without
     * using the cache, and returns a fragment injector bound to this lifecycle.
     */
    protected fun createViewComponent(): GarlaNorInjector {
        val configPersistentComponent = createConfigComponent()
        val lifecycleContextModule = LifecycleContextModule(requireContext(), lifecycle)
        return configPersistentComponent.createFragmentComponent(lifecycleContextModule)
    }

    protected open fun createBillingListener(): PurchasesUpdatedListener {
        return PurchasesUpdatedListener { billingResult, purchases -> }
    }

    /**
     * Sets the styling and size parameter of the dialog.
     */
    open fun applyDialogWindowSettings() {
        // Runs on each onStart, once the dialog exists, and applies full-screen size, a
        // transparent background and the dialog animation style.
        dialog?.let {
            it.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.window?.setWindowAnimations(StyleIds.dialogAnimation)
        }
    }

    /**
     * Called from onCreate, before the dialog is built, which setStyle requires in order to take
     * effect.
     */
    open fun applyDialogStyle() {
        setStyle(
                STYLE_NORMAL,
                StyleIds.dialogTheme
        )
    }

    fun setDismissButton(button: View) {
        button.setOnClickListener { dismiss() }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        applyDialogStyle()
        // A restored id keeps the same cache key; otherwise the shared counter gives a fresh one.
        fragmentId = bundle?.getLong("KEY_FRAGMENT_ID") ?: nextFragmentId.getAndIncrement()
        fragmentComponent = createFragmentComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onDestroy() {
        // requireActivity throws if the fragment is detached; on a configuration change the cache
        // entry is kept.
        if (!requireActivity().isChangingConfigurations) {
            Timber.d("Clearing ConfigPersistentComponent id=%d", fragmentId)
            componentCache.remove(fragmentId)
        }
        // Subscriptions are cleared before the framework's destroy call.
        disposables.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this key back on recreation.
        outState.putLong("KEY_FRAGMENT_ID", fragmentId)
    }

    override fun onStart() {
        super.onStart()
        applyDialogWindowSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies pending binding values at once instead of on the next frame.
        binding.executePendingBindings()
        applyStatusBarTheme()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Prevent showing a fragment that is already added
        if (isAdded) return
        super.show(manager, tag)
    }

    companion object {

        /**
         * Shared by every subclass instance and separate from BaseActivity's counter.
         */
        private val nextFragmentId = AtomicLong(0)
    }
}
