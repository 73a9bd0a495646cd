/*
 * Shows nearby collections as a paged grid inside a location landing screen. Once the view exists
 * it wires up the recycler and the pagination controller, adds a bottom-of-scroll listener, and
 * then subscribes to a refresh. Later pages are requested when the nested scroll view reaches its
 * bottom. Every page comes from the presenter through the load listener, runs on the io scheduler,
 * and reaches the adapter on the main thread, where it either replaces or extends the items.
 * configureLoader runs before the first refresh, so the controller already has its page size and
 * listener.
 */
package app.collections2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.binding.ListPanelBaseBinding
import app.collections.CollectionRepository
import app.echoes.PaginationController
import app.echoes.map.ViewExtensions
import app.landing.location.bindToLifecycle
import app.util.ViewAnimationUtils.setOnBottomReachedListener
import app.landing.location.LocationLandingFragment
import app.profiles.ui.CollectionsAdapter
import app.profiles.ui.CollectionsAdapter.ItemType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import xyz.dalsanix.core.data.model.CollectionModel

class CollectionsFragment : LocationLandingFragment<ListPanelBaseBinding>() {

    companion object {

        /**
         * The argument bundle is attached empty; nothing is read back from it in this fragment.
         */
        fun newInstance(): CollectionsFragment {
            val args = Bundle()

            val fragment = CollectionsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var collectionsAdapter: CollectionsAdapter

    /**
     * One controller per fragment. Its refresh and nextPage results are cast to Single of
     * NearListResult, which is the type the listener from configureLoader returns.
     */
    private val collectionsLoader = PaginationController()

    override fun getLayoutId(): Int {
        return R.layout.fragment_walks_by_me
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen here, before onViewCreated reads the lateinit
        // collectionsAdapter; otherwise that read throws UninitializedPropertyAccessException.
        getFragmentComponent().injectPlayerView(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        configureLoader()
        setupScrollListener()

        // This runs last so that the adapter, the loader listener and the scroll listener all
        // exist before the first result arrives.
        loadItems(collectionsLoader.refresh() as Single<CollectionRepository.NearListResult>)
    }

    private fun setupScrollListener() {
        binding.nestedScroll.setOnBottomReachedListener {
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        // Once the adapter reports hasLoaded, reaching the bottom requests nothing more.
        if (!collectionsAdapter.hasLoaded()) {
            // Posting moves the adapter change onto the recycler's message queue, so it does not
            // run inside the scroll callback.
            binding.rvWalksByMe.post { collectionsAdapter.startLoading() }

            loadItems(collectionsLoader.nextPage() as Single<CollectionRepository.NearListResult>)
        }
    }

    private fun setupViews() {
        setupRecycler()
    }

    private fun setupRecycler() {
        // Nested scrolling is turned off so the outer nested scroll view does the scrolling, and
        // the bottom-reached listener depends on that view.
        binding.rvWalksByMe.isNestedScrollingEnabled = false
        binding.rvWalksByMe.adapter = collectionsAdapter
        // This assigns back the GridLayoutManager already set on the recycler, now with the span
        // lookup; the cast throws if the layout did not supply a grid.
        binding.rvWalksByMe.layoutManager = createLayoutManager()
        collectionsAdapter.setListener(this)
    }

    private fun configureLoader() {
        collectionsLoader.setPageSize(10)

        collectionsLoader.setListener(createLoadListener())
    }

    private fun createLayoutManager() =
        (binding.rvWalksByMe.layoutManager as GridLayoutManager)
            .also {
                it.spanSizeLookup = createSpanSizeLookup()
            }


    private fun createLoadListener(): PaginationController.LoadListener {
        return object : PaginationController.LoadListener {
            /**
             * The data argument is ignored, and start and limit are passed to the presenter in the
             * reverse order.
             */
            override fun onLoadList(
                limit: Int,
                start: Int,
                data: Any?
            ): Single<CollectionRepository.NearListResult> =
                mLandingPresenter.fetchNearMyCollections(start, limit)
        }
    }

    /**
     * bindToLifecycle ties the request to the fragment's lifecycle, and addDisposable keeps the
     * subscription so it can be disposed with the fragment.
     */
    private fun loadItems(single: Single<CollectionRepository.NearListResult>) {
        single.compose(this.bindToLifecycle<CollectionRepository.NearListResult>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { deliverResult(it) },
                { handleError(it) }
            )
            .apply { addDisposable(this) }
    }

    private fun deliverResult(result: CollectionRepository.NearListResult) {
        // On a refresh, items are cleared before the empty check so isFinished() reflects the state
        // after this page, not the previous one.
        if (result.needRefresh)
            collectionsAdapter.clearItems()

        updateVisibility(result.collections)

        if (result.needRefresh)
            collectionsAdapter.replaceItems(result.collections)
        else
            collectionsAdapter.appendItems(result.collections)

        // bindCollections gets the same page together with the adapter, after the adapter's items
        // have been updated.
        collectionsAdapter.run {
            bindCollections(result.collections, this)
        }
    }

    private fun updateVisibility(list: List<CollectionModel>) {
        val isEmpty = list.isEmpty()

        // Example: a refresh that returns no items while the adapter is finished shows the empty
        // text and hides the title and the grid. An empty page while the adapter is not finished
        // keeps the grid visible.
        val needShowEmpty = isEmpty && collectionsAdapter.isFinished()

        with(ViewExtensions) {
            binding.tvNoWalks.setVisibleOrGone(needShowEmpty)
            binding.tvTitle.setVisibleOrGone(!needShowEmpty)
            binding.rvWalksByMe.setGroupVisibleOrGone(!needShowEmpty)
        }
    }


    private fun createSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {

            override fun getSpanSize(position: Int): Int {
                // View types are compared with enum ordinals, so the adapter must report ordinals.
                // Progress rows take PROGRESS.code spans and every other row takes DEFAULT.code.
                return when (collectionsAdapter.getItemViewType(position)) {
                    ItemType.PROGRESS.ordinal -> ItemType.PROGRESS.code
                    else -> ItemType.DEFAULT.code
                }
            }
        }
    }
}
