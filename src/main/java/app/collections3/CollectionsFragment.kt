/*
 * Shows a grid of collections loaded page by page from the landing presenter. onViewCreated
 * creates a fresh CompositeDisposable, then setupView wires the adapter and paginator and fetches
 * the first page, which is saved through DatabaseHandler and displayed with an empty-state toggle.
 * When the adapter reports its last item bound and the list is not at the top, a progress row
 * appears and the paginator's next page is appended. Subscriptions are cleared in onStop and
 * disposed in onDestroyView.
 */
package app.collections3

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListBaseBinding
import app.echoes.PaginationController
import app.landing.location.LocationLandingFragment
import app.landing.location.bindToLifecycle
import app.profiles.ui.CollectionsAdapter
import app.res.DimenIds
import app.res.LayoutIds
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel

class CollectionsFragment : LocationLandingFragment<ListBaseBinding>(),
    CollectionsAdapter.LastItemListener {

    @Inject
    lateinit var collectionsAdapter: CollectionsAdapter
    /**
     * Offset passed with pageSize to every loadCollections fetch; resetPaging sets it back to 0.
     */
    private var offset = 0
    private val paginator = PaginationController()
    /**
     * Read by loadCollections on each call and by setupPaginator at setup; resetPaging raises it
     * from 10 to 25.
     */
    private var pageSize = 10

    /**
     * Exactly one of the two views is visible: an empty list shows the empty view and hides the
     * grid, and any other list does the reverse.
     */
    private fun updateEmptyState(items: List<CollectionModel>) {
        binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Fetches on the io scheduler and handles the result on the main thread; items are saved
     * through DatabaseHandler before display, and errors go to handleError. If disposables is
     * null, nothing is subscribed.
     */
    private fun loadCollections() {
        disposables?.add(
            mLandingPresenter.fetchCollections(pageSize, offset)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    DatabaseHandler.updateCollections(items.toMutableList())
                displayCollections(items)
            }, this::handleError)
        )
    }

    /**
     * The fragment registers itself as both listener and load-more listener, so onLastItemBound is
     * the path by which later pages are requested.
     */
    private fun setupRecyclerView() {
        val itemSize = resources.getDimensionPixelSize(DimenIds.itemWidth)
        collectionsAdapter.setItemWidth(itemSize)
        binding.recyclerView.apply {
            adapter = collectionsAdapter
        }
        collectionsAdapter.setListener(this)
        collectionsAdapter.setLoadMoreListener(this)
    }

    private fun setupPaginator() {
        paginator.setPageSize(pageSize)
        paginator.setListener(createPageLoader())
    }

    private fun setupView() {
        setupRecyclerView()
        setupPaginator()
        loadCollections()
    }

    /**
     * NO_POSITION counts as being at the top, for example when no item has been laid out yet.
     */
    private fun isAtTop(layoutManager: GridLayoutManager): Boolean {
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        return firstVisibleItem == 0 || firstVisibleItem == RecyclerView.NO_POSITION
    }

    /**
     * Does nothing while item 0 is visible, such as when a whole page fits on screen. Posting
     * showProgress defers that adapter change until after the current bind pass.
     */
    override fun onLastItemBound(position: Int) {
        val layoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        if (isAtTop(layoutManager)) {
            return
        }
        binding.recyclerView.post {
            collectionsAdapter.showProgress()
        }
        // The paginator's page is cast to a typed Single; the progress row is removed before the
        // new items are appended.
        @Suppress("UNCHECKED_CAST")
        disposables?.add(
            (paginator.nextPage() as Single<List<CollectionModel>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    collectionsAdapter.removeProgress()
                    collectionsAdapter.addItems(items)
                }, this::handleError)
        )
    }

    /**
     * Loader the paginator calls for each page; it passes perPage and page to fetchCollections as
     * the size and offset arguments.
     */
    private fun createPageLoader(): PaginationController.LoadListener {
        return object : PaginationController.LoadListener {
            override fun onLoadList(page: Int, perPage: Int, data: Any?): Single<List<CollectionModel>> {
                return mLandingPresenter.fetchCollections(perPage, page)
            }
        }
    }

    /**
     * Resets paging, then refetches; the new result replaces the adapter's items through
     * displayCollections.
     */
    fun reloadCollections() {
        resetPaging()
        loadCollections()
    }

    private fun resetPaging() {
        pageSize = 25
        offset = 0
    }

    private fun displayCollections(collections: List<CollectionModel>) {
        updateEmptyState(collections)
        with(collectionsAdapter) {
            setItems(collections)
            bindCollections(collections, this)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.collectionsLayout

    companion object {

        fun newInstance(): CollectionsFragment = CollectionsFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Injection here fills collectionsAdapter, which must be done before onViewCreated reaches
     * setupRecyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getFragmentComponent().injectBaseView(this)
    }

    /**
     * clear cancels running fetches but keeps the container usable for the next add.
     */
    override fun onStop() {
        super.onStop()
        disposables?.clear()
    }

    /**
     * After dispose, the container disposes anything added to it straight away, until
     * onViewCreated creates a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables = CompositeDisposable()
        setupView()
    }
}
