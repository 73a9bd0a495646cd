/*
 * Shows the full location search results in one list, refilled from the listener's pending items
 * each time the fragment resumes. A tap on a place puts the host into its loading state. Touching
 * the list or scrolling it down hides the keyboard.
 */
package app.landing2

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingListBinding
import app.echoes.LandingEvent
import app.echoes.map.ViewExtensions
import app.echoes.map.ViewExtensions.setVisibleOrGone
import app.notification.TextFormatter
import app.profiles.ui.PlaceAdapter
import app.res.R
import javax.inject.Inject

class LocationsFragment : BaseSearchFragment<LoadingListBinding>(), PlaceAdapter.PlaceListener {

    override fun getLayoutId() = R.layout.fragment_search_list
    @Inject
    lateinit var mPlaceAdapter: PlaceAdapter

    private var landingShown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must stay before setupRecyclerView, which reads the lateinit mPlaceAdapter.
        getFragmentComponent().injectViewFragment(this)

        binding.tvNoWalks.text = TextFormatter.getStringOrEmpty(context, R.string.search_no_locations)
        setupRecyclerView()

    }

    override fun onPlaceClick(event: LandingEvent?) {
        landingShown = true
        landingHost?.showLoading()
        onLandingReady()
    }

    private fun onLandingReady() {}

    override fun onResume() {
        super.onResume()
        // With no listener, or no pending items, the empty list makes showLocations display the
        // no-locations text.
        val list = listener?.getPendingItems() ?: ArrayList()
        showLocations(list)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            setHasFixedSize(true)
            adapter = mPlaceAdapter
        }
        mPlaceAdapter.setClickListener(this@LocationsFragment)
        // The touch listener sees events on the RecyclerView itself without consuming them, and
        // every touch hides the keyboard.
        binding.recyclerView.setOnTouchListener { v, event ->
            if (event.action == android.view.MotionEvent.ACTION_DOWN) v.performClick()
            hideKeyboard()
            false
        }
    }

    override fun showLocations(locations: List<Any>) {
        attachScrollListener()
        binding.tvNoWalks.setVisibleOrGone(locations.isEmpty())
        binding.recyclerView.isInvisible = locations.isEmpty()
        // No cap is applied here, unlike on the landing page. An empty list keeps the old adapter
        // items but hides the list.
        if (!locations.isEmpty()) mPlaceAdapter.setPlaces(locations)
    }

    /**
     * dy > 0 means the list scrolled down, so scrolling up keeps the keyboard open.
     */
    private fun attachScrollListener() { binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() { override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { super.onScrolled(recyclerView, dx, dy); if (dy > 0) hideKeyboard() } }) }

    companion object {
        fun newInstance(): LocationsFragment = LocationsFragment().apply {
            arguments = Bundle()
        }
    }
}
