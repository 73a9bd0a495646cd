/*
 * Backs the search pager with four fragments made once, titled from a parallel list of string ids
 * by position. The pager's listener is copied into each BaseSearchFragment when that page is
 * requested, and the dispatch methods send search results to every page of that type.
 */
package app.landing2

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.res.StringRes
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.ProfileModel
import java.util.Locale

class SearchPagerAdapter(fragmentManager: FragmentManager, private val context: Context) : FragmentStatePagerAdapter(fragmentManager, 1) {

	enum class PageType {
		WALKS, LOCATIONS, PROFILES
	}

	/**
	 * The order here must match pageTitleIds and the indices in pageIndexOf.
	 */
	private val fragments = ArrayList<Fragment>().apply {
		add(LandingFragment.newInstance())
		add(CollectionsFragment.FACTORY.newInstance())
		add(LocationsFragment.newInstance())
		add(ProfilesFragment.newInstance())
	}

	private val pageTitleIds = ArrayList<Int>().apply {
		add(StringRes.search_tab_landing)
		add(StringRes.search_tab_walks)
		add(StringRes.search_tab_locations)
		add(StringRes.search_tab_profiles)
	}


	private var listener: BaseSearchFragment.Listener? = null

	override fun getCount() = fragments.size

	override fun getItem(position: Int): Fragment {
		// The same instance is returned each time, so a listener set later reaches a page only
		// when it is requested again.
		return fragments[position].also {
			if (it is BaseSearchFragment<*>) {
				it.listener = listener
			}
		}
	}

	override fun getPageTitle(position: Int): CharSequence? {
		return pageTitleIds[position].let { titleId ->
			context.getString(titleId).capitalize(Locale.getDefault())
		}
	}

	fun pageIndexOf(pageType: PageType): Int {
		return when (pageType) {
			// Index 0 is the landing page, which has no PageType.
			PageType.WALKS -> 1
			PageType.LOCATIONS -> 2
			PageType.PROFILES -> 3
		}
	}

	fun setListener(listener: BaseSearchFragment.Listener?) {
		this.listener = listener
	}

	fun dispatchLocations(locationsList: List<Any>) {
		fragments.filterIsInstance<BaseSearchFragment<*>>().forEach {
			it.showLocations(locationsList)
		}
	}

	fun dispatchProfiles(profilesList: List<Any>) {
		fragments.filterIsInstance<BaseSearchFragment<*>>().forEach {
			// Only ProfileModel items are passed on; others are dropped.
			it.showProfiles(profilesList.filterIsInstance<ProfileModel>())
		}
	}

	fun dispatchCollections(collections: List<CollectionModel>) {
		fragments.filterIsInstance<BaseSearchFragment<*>>().forEach {
			it.showCollections(collections)
		}
	}

	fun dispatchCollection(collection: CollectionModel) {
		fragments.filterIsInstance<BaseSearchFragment<*>>().forEach {
			it.showCollection(collection)
		}
	}
}
