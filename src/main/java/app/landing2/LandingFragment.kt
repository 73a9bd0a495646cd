/*
 * Builds the search landing page, which previews collections, profiles and places in three lists
 * inside one scroll view. Each list has a button that asks the listener to open the full page for
 * that type. The adapters are injected in onCreate, so they exist before onViewCreated binds them
 * to the lists and registers this fragment as their click listener. Data arrives through the show
 * overrides, which cap each list at four items, toggle the empty-state text and the more buttons,
 * and hand the items to the adapters. Touching or scrolling the scroll view hides the keyboard.
 */
package app.landing2

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.widget.NestedScrollView
import app.binding.ListScreenBinding2
import app.echoes.LandingEvent
import app.echoes.map.ViewExtensions
import app.echoes.map.ViewExtensions.show
import app.echoes.map.ViewExtensions.setVisibleOrGone
import app.profiles.ui.CollectionsAdapter
import app.profiles.ui.PlaceAdapter
import app.profiles.ui.ProfileListAdapter
import app.res.R
import app.echoes.map.ViewExtensions.hide
import features.collection.CollectionFragment
import javax.inject.Inject
import kotlin.math.abs
import xyz.dalsanix.android.features.profile.ProfileActivity
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.ProfileModel

class LandingFragment : BaseSearchFragment<ListScreenBinding2>(), PlaceAdapter.PlaceListener, ProfileListAdapter.ItemClickListener, CollectionsAdapter.CollectionListener {

    /**
     * Only hasFewItems reads this value.
     */
    private var itemLimit = 2

    @Inject
    lateinit var mPlaceAdapter: PlaceAdapter

    @Inject
    lateinit var mAuthorsAdapter: ProfileListAdapter

    @Inject
    lateinit var collectionsAdapter: CollectionsAdapter

    private var landingReady = false

    override fun getLayoutId() = R.layout.fragment_search_landing
    /**
     * Injection has to happen before onViewCreated, because the setup methods read the lateinit
     * adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState); getFragmentComponent().injectCameraView(this); }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()
        setupCollectionsList()
        setupAuthorsList()
        setupPlacesList()
        setupButtons()
    }

    private fun applyInsets() {
        applyNavBarPadding()
    }
    private fun applyNavBarPadding() {
        val navH = ViewExtensions.getNavigationBarHeight(requireContext())
        // Only the bottom padding is set, to the navigation bar height. The other three sides are
        // reset to zero.
        binding.filterBar.setPadding(0, 0, 0, navH)
    }

    fun onRetry() {
    }

    override fun onPlaceClick(event: LandingEvent?) {
        landingReady = true
        // landingHost is null when the activity is not a LandingView, and in that case no loading
        // state is shown.
        landingHost?.showLoading()
        onLandingReady()
    }

    private fun onLandingReady() {
    }

    private fun setupCollectionsList() {
        binding.apply {
            listSearchWalks.run {
                adapter = collectionsAdapter
                isFocusable = false
                setHasFixedSize(true)
            }
            collectionsAdapter.setListener(this@LandingFragment)
        }
    }

    private fun setupAuthorsList() {
        binding.listAuthors.run {
            setHasFixedSize(true)
            adapter = mAuthorsAdapter
        }
        mAuthorsAdapter.setItemClickListener(this@LandingFragment)

    }
    private fun setupPlacesList() {
        binding.rvListPlace.run {
            setHasFixedSize(true)
            adapter = mPlaceAdapter
        }
        mPlaceAdapter.setClickListener(this@LandingFragment)
    }

    private fun setupButtons() {
        binding.apply {
            moreAuthorsBtn.setOnClickListener {
                listener?.navigateTo(SearchPagerAdapter.PageType.PROFILES)
            }
            moreWalksSearch.setOnClickListener { listener?.navigateTo(SearchPagerAdapter.PageType.WALKS) }
            morePlace.setOnClickListener { listener?.navigateTo(SearchPagerAdapter.PageType.LOCATIONS) }
        }
        // Returning false leaves every touch to the scroll view, and the keyboard closes on any tap.
        // performClick is called on ACTION_DOWN to keep accessibility click handling.
        binding.scrollView.setOnTouchListener { v, event ->
            if (event.action == android.view.MotionEvent.ACTION_DOWN) v.performClick()
            hideKeyboard()
            false
        }
    }

    /**
     * With itemLimit 2 this is true only for a list of exactly two items. For [a, b] it is true,
     * and for [a] or [a, b, c] it is false. A null or empty list gives false.
     */
    private fun hasFewItems(list: List<Any>?): Boolean = !list.isNullOrEmpty() && list.size == itemLimit && list.size < 4

    override fun showProfiles(list: List<ProfileModel>) {
        // take(4) keeps at most four items, and the more button depends on exactly four surviving.
        // For example, 9 profiles give 4 rows and a visible button, while 3 profiles give 3 rows
        // and no button.
        val limitedList = list.take(4)
        // setOnScrollChangeListener replaces any earlier listener, so repeated calls leave only
        // one in place.
        attachScrollListener()
        binding.listAuthors.isInvisible = false
        binding.containerAuthors.show()
        binding.moreAuthorsBtn.setVisibleOrGone(limitedList.size == 4)

        mAuthorsAdapter.setProfiles(limitedList)
        binding.moreAuthorsBtn.show()

        // The no-profiles text shows only when the list is empty and the adapter, read after
        // setProfiles, holds no items. Any non-empty list hides it.
        if (limitedList.isEmpty()) { if (mAuthorsAdapter.itemCount == 0) binding.tvNoProfilesFound.show() } else binding.tvNoProfilesFound.hide()
    }

    override fun showCollection(collection: CollectionModel) {
        collectionsAdapter.updateCollection(collection)
    }
    override fun showCollections(list: List<CollectionModel>) {
        val limitedList = list.take(4)
        // Returns before touching binding when the view is not bound yet, so calls that arrive
        // early are dropped.
        if ( !isBindingInitialized) return
        val isEmpty = limitedList.isEmpty()
        binding.listSearchWalks.isInvisible = false
        binding.tvNoWalks.setVisibleOrGone(isEmpty)
        // isInvisible hides landingSearch but keeps its space in the layout.
        binding.landingSearch.isInvisible = isEmpty
        binding.moreWalksSearch.setVisibleOrGone(limitedList.size == 4)
        collectionsAdapter.setCollections(limitedList)
    }
    override fun showLocations(list: List<Any>) {
        val limit = list.take(4)
        binding.run {
            llLocations.show()
            tvNoLocationFound.setVisibleOrGone(limit.isNullOrEmpty())
            rvListPlace.isInvisible = limit.isNullOrEmpty()
            // Unlike the other two sections, the places button follows hasFewItems rather than a
            // count of four.
            morePlace.setVisibleOrGone(hasFewItems(limit))
            // An empty list leaves the adapter's previous places unchanged, but rvListPlace is
            // invisible in that case.
            if (!limit.isNullOrEmpty())  mPlaceAdapter.setPlaces(limit)
        }
    }

    override fun onItemClick(profile: ProfileModel) {
        ProfileActivity.start(requireContext(), profile.slug)
    }

    /**
     * Hides the keyboard once the scroll position moves 10 or more pixels between callbacks, in
     * either direction. For example, 100 to 112 hides it, but 100 to 105 does not.
     */
    private fun attachScrollListener() { binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldY -> if (abs(scrollY - oldY) >= 10) hideKeyboard() }) }

    override fun onItemClick(itemView: View, collection: CollectionModel) {
        // Only one collection sheet is shown at a time
        val exists = childFragmentManager.fragments.any { it.tag == "javaClass" }
        if (!exists) CollectionFragment.newInstance(view, collection).show(childFragmentManager, "javaClass")
    }

    companion object {
        fun newInstance(): LandingFragment = LandingFragment().apply { arguments = Bundle() }
    }
}
