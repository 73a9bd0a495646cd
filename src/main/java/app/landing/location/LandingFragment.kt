/*
 * Landing screen with three buttons and three horizontal lists: featured collections, collections
 * near the user, and featured profiles. onViewCreated attaches the injected adapters, wires the
 * buttons and asks for a location. When the location arrives it is saved and three presenter loads
 * start, each bound to the lifecycle and registered with addDisposable. Each load shows its list's
 * skeleton placeholder and swaps back to the real list when its result comes in on the main
 * thread. Button clicks go to the host context only when the host implements
 * FeatureSelectionListener.
 */
package app.landing.location

import app.profiles.ui.CollectionsAdapter
import app.profiles.ui.ProfileListAdapter
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import app.binding.ButtonsListBinding
import app.collections.CollectionRepository.NearListResult
import javax.inject.Inject
import app.echoes.map.ProgressIndicator
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.LandingFeatureModel
import xyz.dalsanix.core.data.model.ProfileModel

class LandingFragment : LocationLandingFragment<ButtonsListBinding>() {

    @Inject
    lateinit var collectionsNearAdapter: CollectionsAdapter
    @Inject
    lateinit var collectionsFeatureAdapter: CollectionsAdapter
    @Inject
    lateinit var profilesFeatureAdapter: ProfileListAdapter

    private var profilesSkeleton: Skeleton? = null
    private var featureSkeleton: Skeleton? = null
    private var nearSkeleton: Skeleton? = null
    /**
     * Passed as the radius to fetchNearCollections; nothing here assigns it, so it stays 0.
     */
    private var searchRadius: Int = 0

    /**
     * Null when the host context does not implement the interface, in which case button clicks do
     * nothing.
     */
    private var listener: FeatureSelectionListener? = null

    fun interface FeatureSelectionListener {
        fun onFeatureTypeSelected(type: LandingFeatureModel.Type)
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_landing_buttons

    /**
     * Mapping is second button to NEAR_YOU, first to FEATURED_WALKS, third to FEATURED_PROFILES.
     */
    private fun bindClickListeners() {
        with(binding) {
            secondButton.setOnClickListener { onNearYouClicked(it) }
            firstButton.setOnClickListener { onFeaturedWalksClicked(it) }
            thirdButton.setOnClickListener { onFeaturedProfilesClicked(it) }
        }
    }

    private fun onNearYouClicked(view: View) {
        listener?.onFeatureTypeSelected(LandingFeatureModel.Type.NEAR_YOU)
    }

    private fun onFeaturedWalksClicked(view: View) {
        listener?.onFeatureTypeSelected(LandingFeatureModel.Type.FEATURED_WALKS)
    }

    private fun onFeaturedProfilesClicked(view: View) {
        listener?.onFeatureTypeSelected(LandingFeatureModel.Type.FEATURED_PROFILES)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null rather than throwing for a host without the interface.
        listener = context as? FeatureSelectionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection here fills the lateinit adapters before onViewCreated uses them; reading them
        // earlier would throw.
        getFragmentComponent().injectWalkView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are attached before any load is started, so results always have a list to bind
        // into.
        setupAdapters()
        bindClickListeners()
        observeLocation()
        initSkeletons()
    }

    private fun loadFeatureCollections() {
        featureSkeleton?.showSkeleton()

        // The adapter's current pages value is sent with the request, so the query follows the
        // feature list's own paging.
        val disposable = mLandingPresenter.fetchFeaturedCollectionsAsync(
            collectionsFeatureAdapter.pages,
            8
        )
            .compose(bindToLifecycle<NearListResult>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (collections): NearListResult ->
                featureSkeleton?.showOriginal()
                // Only the first component of NearListResult is used, and the feature list is
                // replaced with it.
                bindFeatureItems(collections)
            }, this::handleError)

        addDisposable(disposable)
    }

    /**
     * Public hook for the host. Each call adds fresh subscriptions and reruns all three loads.
     */
    fun reloadLocation() {
        observeLocation()
    }

    private fun loadNearYou(location: Location) {
        nearSkeleton?.showSkeleton()
        ProgressIndicator.show()
        // Both the success and error branches hide the global ProgressIndicator. Only the success
        // branch also ends the refresh spinner and restores the list.
        val disposable = mLandingPresenter.fetchNearCollections(
            10, searchRadius, location
        )
            .compose(bindToLifecycle<NearListResult>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (collections, needRefresh): NearListResult ->
                ProgressIndicator.hide()
                // The near-you list is in: a pull's spinner stops.
                setProgressVisible(false)
                nearSkeleton?.showOriginal()
                // needRefresh comes from the result and decides whether the near list is replaced
                // or appended to.
                bindNearItems(collections, needRefresh)
            }, { error: Throwable ->
                ProgressIndicator.hide()
                handleError(error)
            })
        addDisposable(disposable)
    }

    private fun loadProfileCollections() {
        profilesSkeleton?.showSkeleton()

        val disposable = mLandingPresenter.loadProfileCollections(
            profilesFeatureAdapter.pages
        )
            .compose(bindToLifecycle<List<ProfileModel>?>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ collections: List<ProfileModel>? ->
                profilesSkeleton?.showOriginal()
                // Always passes true, so each result replaces the whole profile list.
                bindProfileItems(collections!!, true)
            }, this::handleError)
        addDisposable(disposable)
    }

    private fun observeLocation() {
        // Errors are dropped silently, so no list loads until a location is delivered. The
        // location is saved before the three loads start.
        val disposable = locationSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ location: Location? ->
                saveLocationPreferences(location!!)
                loadProfileCollections()
                loadFeatureCollections()
                loadNearYou(location)
            }) { error: Throwable? -> }

        addDisposable(disposable)
    }

    private fun setupAdapters() {
        // One item width from resources is shared by all three adapters.
        val itemWidth = resources.getDimensionPixelSize(R.dimen.landing_item_width)
        collectionsNearAdapter.setItemWidth(itemWidth)
        collectionsFeatureAdapter.setItemWidth(itemWidth)
        profilesFeatureAdapter.setItemWidth(itemWidth)
        binding.nearYouRecyclerView.adapter = collectionsNearAdapter
        binding.featureRecyclerView.adapter = collectionsFeatureAdapter
        binding.profilesRecyclerView.adapter = profilesFeatureAdapter
        // The fragment acts as the listener for both collection adapters and as the item click
        // listener for the profile adapter.
        collectionsNearAdapter.setListener(this)
        collectionsFeatureAdapter.setListener(this)
        profilesFeatureAdapter.setItemClickListener(this)
    }

    private fun bindFeatureItems(items: List<CollectionModel>) {
        collectionsFeatureAdapter.setItems(items)
        bindCollections(items, collectionsFeatureAdapter)
    }

    /**
     * Example: needRefresh true gives setItems, which replaces the list; false gives addItems,
     * which appends the batch. Either way bindCollections receives only this batch, not the whole
     * list.
     */
    private fun bindNearItems(items: List<CollectionModel>, needRefresh: Boolean) {
        if (needRefresh) {
            collectionsNearAdapter.setItems(items)
        } else {
            collectionsNearAdapter.addItems(items)
        }
        bindCollections(items, collectionsNearAdapter)
    }

    private fun bindProfileItems(items: List<ProfileModel>, needRefresh: Boolean) {
        if (needRefresh) {
            profilesFeatureAdapter.setItems(items)
        } else {
            profilesFeatureAdapter.addItems(items)
        }
    }

    /**
     * Posting to the UI thread lets callers on any thread toggle progress.
     */
    override fun setProgressVisible(visible: Boolean) {
        requireActivity().runOnUiThread { updateRefreshState(visible) }
    }

    /**
     * Only hiding touches the SwipeRefreshLayout, which is looked up in the activity and skipped
     * if absent. Showing is just forwarded to the landing activity.
     */
    private fun updateRefreshState(visible: Boolean) {
        if (!visible) {
            val refreshLayout =
                requireActivity().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            refreshLayout?.isRefreshing = false
        }
        getLandingActivity()?.setProgressVisible(visible)
    }

    /**
     * Every list uses the same vertical item layout as its placeholder. Until this runs the
     * skeleton fields are null, and the loads' skeleton calls do nothing.
     */
    fun initSkeletons() {
        val firstSkeleton = binding.featureRecyclerView.applySkeleton(R.layout.item_landing_collection_vertical)
        featureSkeleton = firstSkeleton

        val secondSkeleton =
            binding.nearYouRecyclerView.applySkeleton(R.layout.item_landing_collection_vertical)
        nearSkeleton = secondSkeleton

        val thirdSkeleton =
            binding.profilesRecyclerView.applySkeleton(R.layout.item_landing_collection_vertical)
        profilesSkeleton = thirdSkeleton
    }

    companion object Factory {
        /**
         * The arguments bundle is set but stays empty.
         */
        fun newInstance(): LandingFragment {
            val args = Bundle()
            val fragment = LandingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
