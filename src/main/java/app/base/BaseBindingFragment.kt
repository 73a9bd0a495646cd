/*
 * Base for dialog fragments that inflate a data-binding layout and get their injector from a
 * per-fragment dependency graph. onCreate first sets fragmentId, from saved state or a shared
 * counter. It then builds or reuses a ConfigPersistentComponent keyed by that id and derives the
 * screen-level ViewInjector from it, so getFragmentComponent is only usable after onCreate.
 * onDestroy drops the cached component unless the activity is changing configuration.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.collection.LongSparseArray
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.PurchasesUpdatedListener
import app.di.AppComponent
import app.di.ConfigPersistentComponent
import app.di.ViewInjector
import app.module.ActivityModule2
import app.module.FragmentModule
import app.module.LifecycleContextModule
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import xyz.dalsanix.android.EchoesStarterApplication
import java.util.concurrent.atomic.AtomicLong

abstract class BaseBindingFragment<VDB : ViewDataBinding> : DialogFragment() {
    /**
     * Maps a fragment id to its configuration-level component; it is read and written only in
     * createFragmentComponent and onDestroy.
     */
    private val componentCache = LongSparseArray<ConfigPersistentComponent>()
    private val disposables = CompositeDisposable()

    private lateinit var fragmentComponent: ViewInjector
    private var fragmentId = 0L

    fun getFragmentComponent(): ViewInjector {
        return fragmentComponent
    }

    private fun createFragmentComponent(): ViewInjector {
        val configPersistentComponent: ConfigPersistentComponent
        // A missing entry means no graph exists yet for this id, so one is built and stored; later
        // calls with the same id get the stored instance.
        if (componentCache.get(fragmentId) == null) {
            Timber.d("Creating new ConfigPersistentComponent id=%d", fragmentId)
            configPersistentComponent = buildConfigComponent()
            componentCache.put(fragmentId, configPersistentComponent)
        } else {
            Timber.d("Reusing ConfigPersistentComponent id=%d", fragmentId)
            configPersistentComponent = componentCache.get(fragmentId)!!
        }
        // requireContext throws when the fragment is not attached, which is why this runs from
        // onCreate.
        return configPersistentComponent.createScreenComponent(
            FragmentModule(this),
            LifecycleContextModule(requireContext(), lifecycle)
        )
    }

    protected open fun createPurchasesListener(): PurchasesUpdatedListener =
        PurchasesUpdatedListener { _, _ -> }

    protected open fun buildConfigComponent(): ConfigPersistentComponent {
        return AppComponent.newBuilder()
            .setDependencies(EchoesStarterApplication.from(requireContext()).getAppComponent())
            .setAppModule(createActivityModule())
            .build()
    }

    lateinit var binding: VDB

    private fun createActivityModule(): ActivityModule2 = ActivityModule2(
        requireActivity(),
        createPurchasesListener()
    )

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored bundle keeps the saved id and so the same cache key; a new fragment takes the
        // next value of the process-wide counter, e.g. 0, then 1.
        fragmentId = savedInstanceState?.getLong(KEY_FRAGMENT_ID)
            ?: nextFragmentId.getAndIncrement()
        fragmentComponent = createFragmentComponent()
    }

    /**
     * attachToParent is false because the fragment manager adds the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<VDB>(
        layoutInflater, getLayoutId(),
        container,
        false
    ).let {
        binding = it
        binding.root
    }

    override fun onDestroy() {
        // The entry is kept through a configuration change and removed on any other destroy.
        if (!requireActivity().isChangingConfigurations) {
            Timber.d("Clearing ConfigPersistentComponent id=%d", fragmentId)
            componentCache.remove(fragmentId)
        }
        // clear, unlike dispose, leaves the container usable for later additions.
        disposables.clear()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the id lets onCreate find the same cache key after recreation.
        outState.putLong(KEY_FRAGMENT_ID, fragmentId)
    }

    companion object {
        private val nextFragmentId = AtomicLong(0)
        private const val KEY_FRAGMENT_ID = "KEY_FRAGMENT_ID"

    }
}
