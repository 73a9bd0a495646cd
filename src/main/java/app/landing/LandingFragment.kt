/*
 * Shows a tabbed pager of walks, profiles and featured places for the landing feature type given
 * in the fragment arguments. On view creation it attaches the search presenter, builds the pager,
 * picks the starting tab from the feature type and runs a search with an empty query. The
 * showWalks and showProfiles callbacks merge results into the fragment's own lists and pass the
 * whole list to the adapter. Walk prices are fetched afterwards and swapped into the walks list by
 * id. The soft keyboard is requested 200 ms after resume, and the request is cancelled on pause.
 */
package app.landing

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.R
import app.binding.TabsPagerBinding
import app.echoes.map.ViewExtensions.setVisibleOrGone
import app.landing.location.LocationLandingFragment
import app.landing2.BaseSearchFragment
import app.landing2.SearchPagerAdapter
import javax.inject.Inject
import xyz.dalsanix.android.repository.SearchRepository
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.LandingFeatureModel

class LandingFragment : LocationLandingFragment<TabsPagerBinding>(), LandingView, BaseSearchFragment.Listener {

    companion object {
        /**
         * Stores the type under "KEY_TYPE", the key featureType reads; a fragment built without
         * this has no arguments, so requireArguments throws.
         */
        fun newInstance(
            type: LandingFeatureModel.Type
        ): LandingFragment {
            val bundle = Bundle()
            bundle.putSerializable("KEY_TYPE", type)
            val fragment = LandingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    @Inject
    lateinit var landingSearchPresenter: SearchPresenter

    private var searchQuery: String? = null
    private lateinit var pagerAdapter: SearchPagerAdapter

    /**
     * Reset to 2 by every startSearch before it is passed to searchPlaces.
     */
    private var pageNumber = 2
    /**
     * Holds every walk page received so far; price results replace entries here by _id.
     */
    private val walks: MutableList<CollectionModel> = mutableListOf()
    private val profiles: MutableList<Any> = mutableListOf()
    private val featured: MutableList<Any> = mutableListOf()

    /**
     * Runs on the main looper so showKeyboard touches views on the UI thread; the single Runnable
     * instance lets onPause cancel exactly this post.
     */
    private val keyboardHandler = Handler(Looper.getMainLooper())
    private val showKeyboardRunnable = Runnable { showKeyboard() }

    private val featureType: LandingFeatureModel.Type by lazy {
        requireArguments().getSerializable("KEY_TYPE") as LandingFeatureModel.Type
    }

    override fun getLayoutId(): Int = R.layout.tabs_pager

    fun selectedFeatureType(): LandingFeatureModel.Type = featureType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onViewCreated, where the lateinit landingSearchPresenter is
        // first used.
        getFragmentComponent().injectSettingsView(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached with the view because the presenter calls back into binding-backed methods;
        // it is attached again in onViewCreated.
        landingSearchPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // If onPause comes within 200 ms, removeCallbacks drops the pending request, so
        // requireView is not reached after pause.
        keyboardHandler.postDelayed(showKeyboardRunnable, 200)
    }

    override fun onPause() {
        keyboardHandler.removeCallbacks(showKeyboardRunnable)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        val color = ContextCompat.getColor(requireContext(), R.color.colorL)
        activity?.actionBar?.setBackgroundDrawable(ColorDrawable(color))
    }

    override fun onStop() {
        super.onStop()
        val color = ContextCompat.getColor(requireContext(), R.color.colorH)
        activity?.actionBar?.setBackgroundDrawable(ColorDrawable(color))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach before searching, and build the pager before any results arrive, since the
        // dispatch methods use the lateinit pagerAdapter and would throw if it were unset.
        landingSearchPresenter.attachView(this)
        setupPager()
        selectInitialPage()
        startSearch("")
        mLandingPresenter.observeSubscriptions()
    }

    override fun showProfiles(
        profiles: List<Any>,
        clear: Boolean
    ) {
        getLandingActivity()?.setBannerEnabled(false)
        // With clear true the new page replaces earlier profiles; with false it is appended, and
        // the adapter always receives the full list.
        updateProfiles(profiles, clear)
    }

    private fun updateProfiles(
        list: List<Any>,
        clear: Boolean
    ) {
        if (clear) profiles.clear()
        profiles.addAll(list)
        pagerAdapter.dispatchProfiles(profiles)
    }

    /**
     * Returns the live featured list, not a copy.
     */
    override fun getPendingItems(): List<Any> {
        return featured
    }

    private fun updateFeatured(
        list: List<Any>?
    ) {
        // A null or empty result keeps the previous featured places; for example, a search with no
        // features leaves the old locations showing.
        if (!list.isNullOrEmpty()) {
            featured.run {
                clear()
                addAll(list)
            }
            pagerAdapter.dispatchLocations(featured)
        }
    }

    override fun showWalks(
        walks: List<CollectionModel>,
        clear: Boolean
    ) {
        getLandingActivity()?.setBannerEnabled(false)
        // Price fetching starts on the raw page, and updateWalks then stores it; replacements
        // apply only to walks whose _id is already in the list when prices arrive.
        loadCollections(walks)
        updateWalks(walks, clear)
    }

    fun refreshSearch() {
        startSearch(getSearchQuery(), SearchRepository.Type.REFRESH)
    }

    override fun setLoading(
        show: Boolean
    ) {
        binding.progressBar.setVisibleOrGone(show)
    }

    /**
     * Asks for the next walk page, using the activity title as the query and searchQuery as the
     * last argument.
     */
    override fun onRefresh() {
        landingSearchPresenter.loadWalks(
            SearchRepository.Type.NEXT_PAGE,
            featureType,
            getSearchQuery(),
            searchQuery
        )
    }

    override fun requestAction(
        onFinish: () -> Unit
    ) {
        landingSearchPresenter.loadProfiles(
            SearchRepository.Type.NEXT_PAGE,
            featureType,
            getSearchQuery(),
            searchQuery,
            onFinish
        )
    }

    /**
     * If the activity or its title is null, toString gives the text "null".
     */
    private fun getSearchQuery(): String = getLandingActivity()?.title.toString()


    private fun setupPager() {
        pagerAdapter = SearchPagerAdapter(childFragmentManager, requireContext())
        pagerAdapter.setListener(this)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive, so pages are not rebuilt
        // when the user switches tabs.
        binding.viewPager.offscreenPageLimit = 3
    }

    private fun selectInitialPage() {
        // NEAR_YOU and FEATURED_WALKS both open the walks tab, FEATURED_PROFILES opens profiles,
        // and any other type opens the first page.
        when(featureType) {
            LandingFeatureModel.Type.NEAR_YOU -> {
                binding.viewPager.currentItem = pagerAdapter.pageIndexOf(SearchPagerAdapter.PageType.WALKS)
            }
            LandingFeatureModel.Type.FEATURED_PROFILES -> {
                binding.viewPager.currentItem = pagerAdapter.pageIndexOf(SearchPagerAdapter.PageType.PROFILES)
            }
            LandingFeatureModel.Type.FEATURED_WALKS -> {
                binding.viewPager.currentItem = pagerAdapter.pageIndexOf(SearchPagerAdapter.PageType.WALKS)
            }
            else -> {
                binding.viewPager.currentItem = 0
            }
        }
    }

    override fun navigateTo(
        searchPageType: SearchPagerAdapter.PageType
    ) {
        // Scrolls with animation, unlike the direct assignment in selectInitialPage.
        binding.viewPager.setCurrentItem(pagerAdapter.pageIndexOf(searchPageType), true)
    }

    private fun loadCollections(
        collections: List<CollectionModel>
    ) {
        // For each priced collection, indexOfFirst returns -1 when the id is absent, so the list
        // is left unchanged; the adapter is still sent the collection either way. Errors are
        // ignored.
        addDisposable(mLandingPresenter.fetchCollectionPrices(collections).subscribe(
                { actualCollections ->
                    actualCollections?.forEach { collection ->
                        walks.indexOfFirst { it._id == collection._id }
                            .takeIf { it != -1 }
                            ?.let { walks[it] = collection }
                        pagerAdapter.dispatchCollection(collection)
                    }
                },
                { }
        ))
    }

    /**
     * The safe cast and activity?. make this a no-op when the fragment has no activity.
     */
    private fun showKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(requireView(), InputMethodManager.SHOW_IMPLICIT)
    }

    fun search(
        query: String?
    ) {
        // Null or empty queries are ignored, unlike onViewCreated, which searches with "".
        if (!query.isNullOrEmpty()) {
            startSearch(query)
        }
    }

    private fun startSearch(
        query: String,
        type: SearchRepository.Type = SearchRepository.Type.DEFAULT
    ) {
        // Cleared first so both loads below receive null as their last argument.
        searchQuery = null
        landingSearchPresenter.loadWalks(type, featureType, query, searchQuery)
        landingSearchPresenter.loadProfiles(type, featureType, query, searchQuery)
        pageNumber = 2
        searchWalks(query)
    }

    private fun searchWalks(query: String) {
        // Runs the place search on a new thread and delivers on the main thread, so updateFeatured
        // touches the adapter on the UI thread; null features are dropped and errors are
        // swallowed.
        addDisposable(
            mLandingPresenter.searchPlaces(query, pageNumber)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map { it.features.filterNotNull() }
                .subscribe(
                        { updateFeatured(it) },
                        { }
                )
        )
    }

    /**
     * Same rule as updateProfiles: clear true replaces the stored walks, false appends, and the
     * adapter gets the combined list.
     */
    private fun updateWalks(walks: List<CollectionModel>, clear: Boolean) {
        if (clear) this.walks.clear()
        this.walks.addAll(walks)
        pagerAdapter.dispatchCollections(this.walks)
    }
}
