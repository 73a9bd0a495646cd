/*
 * Shared base for the search bottom-sheet pages. Subclasses override only the show hooks they
 * render, and the default hooks do nothing, so a page ignores data it has no list for. Pages reach
 * their container through listener and the activity through landingHost, and they use hideKeyboard
 * and isAtTop from their touch, scroll and load-more handling.
 */
package app.landing2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BottomSheetFragment
import xyz.dalsanix.android.features.landing.LandingView
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.ProfileModel

abstract class BaseSearchFragment<VDB : ViewDataBinding> : BottomSheetFragment<VDB>() {
    var listener: Listener? = null

    interface Listener {
        fun navigateTo(position: SearchPagerAdapter.PageType)
        fun requestAction(action: () -> Unit)
        fun onRefresh()
        fun getPendingItems(): List<Any>?
    }

    fun isAtTop(layoutManager: GridLayoutManager): Boolean {
        val first = layoutManager.findFirstVisibleItemPosition()
        // -1 is RecyclerView.NO_POSITION, which is returned when nothing is laid out, so an empty
        // list also counts as being at the top.
        return first == 0 || first == -1
    }

    open fun showLocations(locations: List<Any>) {}
    open fun showProfiles(profiles: List<ProfileModel>) {}

    open fun showCollections(collections: List<CollectionModel>) {}
    open fun showCollection(collection: CollectionModel) {}

    fun hideKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    protected val landingHost: LandingView? get() = activity as? LandingView
}
