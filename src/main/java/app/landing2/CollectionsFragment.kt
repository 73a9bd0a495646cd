/*
 * Shows collections as a grid page of the search pager and pages in more when the list end is
 * reached. It registers with the repository on view creation, acts as the adapter's click and
 * last-item listener, and is fed through showCollections and showCollection. Loading more posts a
 * progress item and asks the listener to refresh; the next showCollections call removes that item
 * again.
 */
package app.landing2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingListBinding
import app.collections.CollectionRepository
import app.echoes.map.ViewExtensions
import app.profiles.ui.CollectionsAdapter
import app.profiles.ui.CollectionsAdapter.ItemType
import app.res.LayoutRes
import features.collection.CollectionFragment
import javax.inject.Inject
import xyz.dalsanix.core.data.model.CollectionModel

class CollectionsFragment : BaseSearchFragment<LoadingListBinding>(),
	CollectionsAdapter.CollectionListener,
	CollectionsAdapter.LastItemListener {

	@Inject
	lateinit var collectionsAdapter: CollectionsAdapter

	@Inject
	lateinit var collectionRepository: CollectionRepository

	companion object FACTORY {
		fun newInstance(): CollectionsFragment {

			return CollectionsFragment().apply {
				arguments = Bundle()
			}
		}
	}

	override fun getLayoutId(): Int {

		return LayoutRes.progress_bar
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Injection must come before the adapter and repository below are used, since both are
		// lateinit.
		getFragmentComponent().injectDetailView(this)

		landingHost?.let { collectionRepository.attachView(it) }

		setupRecyclerView()
	}

	private fun setupRecyclerView() = binding.run {
		recyclerView.layoutManager = createLayoutManager()
		recyclerView.setHasFixedSize(true)
		recyclerView.adapter = collectionsAdapter
		collectionsAdapter.setListener(this@CollectionsFragment)
		collectionsAdapter.setLoadMoreListener(this@CollectionsFragment)
	}

	private fun createLayoutManager(): GridLayoutManager {

		// This reuses the layout manager already on the view and only adds the span lookup.
		return (binding.recyclerView.layoutManager as GridLayoutManager).apply {
			spanSizeLookup = createSpanSizeLookup()
		}
	}

	// The progress item gets its own span size, every other item the default one.
	private fun createSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {

		return object : GridLayoutManager.SpanSizeLookup() {

			override fun getSpanSize(position: Int): Int {

				val itemType = collectionsAdapter.getItemViewType(position)

				// Positions holding the progress item get the PROGRESS span size, all others the
				// DEFAULT one.
				return if (itemType == ItemType.PROGRESS.ordinal) {
					ItemType.PROGRESS.code
				} else {
					ItemType.DEFAULT.code
				}
			}
		}
	}

	private fun attachScrollListener() {

		binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

				super.onScrolled(recyclerView, dx, dy)

				// A positive dy means the list moves on downward, so the keyboard is hidden.
				if (dy > 0) {
					hideKeyboard()
				}
			}
		})
	}

	override fun showCollections(collections: List<CollectionModel>) {

		attachScrollListener()

		with(binding) {
			with(ViewExtensions) {
				recyclerView.setGroupVisibleOrGone(true)
				// The empty-state text shows only when the list is empty.
				tvNoWalks.setVisibleOrGone(collections.isEmpty())
			}
		}

		collectionsAdapter.let {
			// The progress item shown while loading is removed before the new items are set.
			it.removeProgress()
			it.setCollections(collections as List<CollectionModel>)
		}
	}


	override fun showCollection(collection: CollectionModel) {

		collectionsAdapter.updateCollection(collection)
	}


	override fun onDownloadClick() {

	}

	override fun onItemClick(itemView: View, collection: CollectionModel) {

		childFragmentManager.run {

			// A dialog already shown under this tag blocks a second one from opening.
			if (fragments.find { it.tag == "javaClass" } != null)
				return
		}

		CollectionFragment.newInstance(
			view, collection
		).show(childFragmentManager, "javaClass")
	}

	override fun onLastItemBound(position: Int) {

		// When isAtTop reports the list at its top, no further page is requested.
		if (isAtTop(binding.recyclerView.layoutManager as GridLayoutManager))
			return

		// Posting runs showProgress after the current pass rather than while the adapter is still
		// binding.
		binding.recyclerView.post {
			collectionsAdapter.showProgress()
		}

		listener?.onRefresh()
	}
}
