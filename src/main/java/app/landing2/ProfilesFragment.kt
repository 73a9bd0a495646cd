/*
 * Shows the full profile search results in a grid with paging. The adapter reports when more items
 * are needed, this fragment then shows a progress row and asks the listener for the next page, and
 * showProfiles removes the row and replaces the data. The dataUnchanged flag is set when the
 * listener returns the same profiles the adapter already holds. It stops further load requests
 * until different data arrives.
 */
package app.landing2

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingListBinding
import app.echoes.map.ViewExtensions.setVisibleOrGone
import app.notification.TextFormatter
import app.profiles.ui.ProfileListAdapter
import app.res.R
import javax.inject.Inject
import xyz.dalsanix.android.features.profile.ProfileActivity
import xyz.dalsanix.core.data.model.ProfileModel

class ProfilesFragment : BaseSearchFragment<LoadingListBinding>(), ProfileListAdapter.ItemClickListener,
    ProfileListAdapter.LoadMoreListener {

    override fun getLayoutId() = R.layout.fragment_search_list
    private var dataUnchanged = false

    @Inject
    lateinit var authorsAdapter: ProfileListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getFragmentComponent().injectPickerView(this)

        binding.tvNoWalks.text = TextFormatter.getStringOrEmpty(context, R.string.search_no_profiles)

        setupRecyclerView()
    }

    private fun createSpanSizeLookup() = object : GridLayoutManager.SpanSizeLookup() {
        // The progress row and ordinary rows take the span counts of their ItemType values, so the
        // progress row can span a different width than a profile cell.
        override fun getSpanSize(position: Int) =
            if (authorsAdapter.getItemViewType(position) == ProfileListAdapter.ItemType.PROGRESS.ordinal)
                ProfileListAdapter.ItemType.PROGRESS.value
            else
                ProfileListAdapter.ItemType.DEFAULT.value
    }

    /**
     * Reuses the GridLayoutManager the layout already set on the RecyclerView instead of making a
     * new one. The layout therefore has to declare a GridLayoutManager, or the cast throws.
     */
    private fun createGridLayoutManager() = (binding.recyclerView.layoutManager as GridLayoutManager).apply {
        spanSizeLookup = createSpanSizeLookup()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            layoutManager = createGridLayoutManager()
            setHasFixedSize(true)
            adapter = authorsAdapter
        }

        authorsAdapter.setItemClickListener(this@ProfilesFragment)
        authorsAdapter
            .apply { setLoadMoreListener(this@ProfilesFragment) }
    }

    override fun setProgressVisible(isVisible: Boolean) {
        // Only hiding is handled, so a true value leaves the adapter unchanged.
        if (!isVisible) authorsAdapter.removeProgress()
    }

    override fun onLoadMore(totalItemsCount: Int) {
        binding.recyclerView.run {
            val manager = layoutManager as GridLayoutManager
            // Loading is skipped at the top, which includes an empty list, and after a page that
            // returned the same profiles.
            val canLoadMore = !isAtTop(manager) && !dataUnchanged
            if (canLoadMore) {
                // post defers the adapter change until after the current callback, since
                // RecyclerView rejects adapter changes during scroll or layout.
                post { authorsAdapter.showProgress() }
                // The lambda lets the host remove the progress row when it calls it.
                listener?.requestAction { authorsAdapter.removeProgress() }
            }
        }
    }


    override fun showProfiles(profiles: List<ProfileModel>) {
        addScrollListener()
        binding.tvNoWalks.setVisibleOrGone(profiles.isEmpty())
        authorsAdapter.removeProgress()
        // Identical data ends paging, and the adapter is left as it is.
        if (authorsAdapter.hasSameProfiles(profiles)) dataUnchanged = true
        else {
            dataUnchanged = false
            authorsAdapter.setProfiles(profiles)
        }
    }

    private fun addScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) hideKeyboard()
            }
        })
    }

    override fun onItemClick(profile: ProfileModel) {
        ProfileActivity.start(requireContext(), profile.slug)
    }


    companion object {
        fun newInstance(): ProfilesFragment = ProfilesFragment().apply {
            arguments = Bundle()
        }
    }
}
