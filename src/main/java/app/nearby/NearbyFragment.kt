/*
 * Lists the walks downloaded on the device: the fragment injects its adapter, reads the downloaded
 * collections from the inherited mLandingPresenter, and shows an empty view when there are none.
 */
package app.nearby

import android.os.Bundle
import android.view.View
import app.binding.ListBaseBinding
import app.echoes.map.ViewExtensions.setVisibleOrGone
import app.landing.location.LocationLandingFragment
import app.profiles.ui.CollectionsAdapter
import app.res.R
import javax.inject.Inject

/**
 * The walks downloaded on this device, listed without a connection.
 */
class NearbyFragment : LocationLandingFragment<ListBaseBinding>() {

    @Inject
    lateinit var collectionsAdapter: CollectionsAdapter

    override fun getLayoutId(): Int = R.layout.fragment_offline_walks

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here, before onViewCreated reads the lateinit adapter.
        getFragmentComponent().injectEchoView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = collectionsAdapter
        // The fragment itself receives the adapter's item callbacks.
        collectionsAdapter.setListener(this)
        val downloaded = mLandingPresenter.getDownloadedCollections()
        binding.emptyView.setVisibleOrGone(downloaded.isEmpty())
        // Items are set even when the list is empty, so the list and the empty view always agree.
        collectionsAdapter.setItems(downloaded)
    }

    companion object {
        fun newInstance(): NearbyFragment = NearbyFragment().apply { arguments = Bundle() }
    }
}
