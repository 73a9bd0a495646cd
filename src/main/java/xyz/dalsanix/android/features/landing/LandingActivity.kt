package xyz.dalsanix.android.features.landing

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.account.ProfileFragment
import app.base.BaseActivity
import app.binding.MainDrawerBinding2
import app.collections.CollectionRepository
import app.echoes.map.DialogPresenter
import app.echoes.map.NavigationTarget
import app.landing.SearchViewBinder
import app.landing.location.LandingFragment as DiscoverFragment
import app.landing.LandingFragment as SearchFragment
import app.map.pins.MapFragment2
import app.nearby.NearbyFragment
import app.profiles.ui.LandingAdapter
import app.res.R
import app.res.StringIds
import billing2.InAppBillingManager
import com.android.billingclient.api.ProductDetails
import features.collection.BaseDialogFragment
import features.collection.CollectionFragment
import io.reactivex.Observable
import javax.inject.Inject
import state.ViewState
import timber.log.Timber
import xyz.dalsanix.android.features.authen.LoginActivity
import xyz.dalsanix.android.util.NetworkStateHelper
import xyz.dalsanix.core.data.model.LandingFeatureModel
import xyz.dalsanix.core.data.model.Subscription
import xyz.dalsanix.core.data.model.UserModel

/**
 * The main screen every route ends on: Splash, the intro, both login screens, app links and push
 * open it. Its content shows discover, and in its place the search tabs, the own lists or the map;
 * the drawer leads to the lists, the account and help/about.
 */
class LandingActivity : BaseActivity(), LandingView, DiscoverFragment.FeatureSelectionListener {

    /**
     * A screen hosted here that wants to hear when a permission request it caused may be retried.
     */
    interface PermissionListener {
        fun onRetry()
    }

    @Inject lateinit var landingAdapter: LandingAdapter
    @Inject lateinit var networkStateHelper: NetworkStateHelper
    @Inject lateinit var activityNavigation: NavigationTarget
    @Inject lateinit var collectionRepository: CollectionRepository
    @Inject lateinit var activityContext: Context

    private var permissionListener: PermissionListener? = null
    private var bannerEnabled = true
    private val billing by lazy { InAppBillingManager(this, createBillingListener()) }
    private val views get() = binding as MainDrawerBinding2
    private val searchView: SearchView get() = ActivityCompat.requireViewById(this, R.id.main_text_action)
    private val shown: Fragment? get() = supportFragmentManager.findFragmentById(R.id.contentLayout)

    override fun getLayoutId(): Int = StringIds.ACTIVITY_LANDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getActivityComponent().injectLandingActivity(this)
        collectionRepository.attachView(this)
        views.menuButton.setOnClickListener { views.drawerLayout.openDrawer(GravityCompat.START) }
        views.searchButton.setOnClickListener { onFeatureTypeSelected(LandingFeatureModel.Type.DEFAULT) }
        views.navigationView.setNavigationItemSelectedListener { open(it.itemId); true }
        findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { refresh() }
        supportFragmentManager.addOnBackStackChangedListener { showSearchBar(shown is SearchFragment) }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.contentLayout, DiscoverFragment.newInstance()).commit()
        }
        collectionRepository.notifyLoggedInUser()
        if (savedInstanceState == null) intent.getStringExtra(KEY_EXTRA_OPEN_COLLECTION)?.let { slug ->
            CollectionFragment.newInstanceBySlug(null, slug, false).show(supportFragmentManager, "javaClass")
        }
    }

    override fun onDestroy() {
        collectionRepository.detachView()
        super.onDestroy()
    }

    /** A drawer entry: an own list or the map in the content, the account, or help/about. */
    private fun open(itemId: Int) {
        views.drawerLayout.closeDrawers()
        when (itemId) {
            R.id.nav_walks_by_me -> show(app.collections2.CollectionsFragment.newInstance())
            R.id.nav_purchased -> show(app.collections3.CollectionsFragment.newInstance())
            R.id.nav_offline -> show(NearbyFragment.newInstance())
            R.id.nav_map -> show(MapFragment2.newInstance())
            R.id.nav_account -> if (collectionRepository.hasStoredSession()) {
                ProfileFragment().show(supportFragmentManager, "ProfileFragment")
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
            R.id.nav_help -> DialogPresenter.showHelpDialog(supportFragmentManager)
            R.id.nav_about -> DialogPresenter.showAboutDialog(this)
        }
    }

    /** Puts a screen in the content in place of the one shown; back returns to that one. */
    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.contentLayout, fragment).addToBackStack(null).commit()
    }

    /** The search tabs opened on the page of the chosen type; the search field types the query. */
    override fun onFeatureTypeSelected(type: LandingFeatureModel.Type) {
        title = ""
        show(SearchFragment.newInstance(type))
        val queries = SearchViewBinder.observeQueries(searchView).subscribe { query ->
            title = query
            (shown as? SearchFragment)?.search(query)
        }
        disposables.add(queries)
    }

    private fun showSearchBar(visible: Boolean) {
        if (!visible) clearSearch()
        searchView.isVisible = visible
        views.titleText.isVisible = !visible
    }

    fun setPermissionListener(listener: PermissionListener) {
        permissionListener = listener
    }

    /** The phone-state permission the walk sheet asked for before a download: granted, it goes on. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 23623 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) permissionListener?.onRetry()
    }

    /** Closes the walk sheet and the dialogs it opened. */
    fun dismissCollectionDialogs() {
        supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment>().forEach { it.dismiss() }
    }

    /** A walk's download was cancelled or given up: the offline walks list, if shown, is closed. */
    fun dismissOfflineDialog() {
        if (shown is NearbyFragment) supportFragmentManager.popBackStack()
    }

    override fun setProgressVisible(visible: Boolean) = setLoadingVisible(visible)

    override fun showLoading() = setLoadingVisible(true)

    override fun hideLoading() = setLoadingVisible(false)

    override fun showError() = DialogPresenter.showErrorDialog(this)

    override fun showError(error: Throwable) {
        Timber.e(error)
        showError()
    }

    override fun onLandingRefresh() = refresh()

    /** Loads the shown discover lists or search results again. */
    override fun refresh() {
        when (val screen = shown) {
            is DiscoverFragment -> screen.reloadLocation()
            is SearchFragment -> screen.refreshSearch()
        }
    }

    /** The lists that need an account are offered only to a signed-in user. */
    override fun bindUser(user: UserModel?) {
        views.navigationView.menu.findItem(R.id.nav_walks_by_me).isVisible = user != null
        views.navigationView.menu.findItem(R.id.nav_purchased).isVisible = user != null
    }

    override fun clearSearch() {
        title = ""
        searchView.setQuery("", false)
    }

    /** Prices of the walks sold one by one, asked of the store once billing is connected. */
    override fun getViewState(): ViewState = object : ViewState {
        override fun fetchPrices(skus: List<String>): Observable<List<ProductDetails>> =
            Observable.create<Unit> { emitter -> billing.startConnection { emitter.onNext(Unit) } }
                .take(1)
                .flatMap { billing.getSkuDetails(skus) }
    }

    override fun isConnected(): Boolean = networkStateHelper.observable().blockingFirst()

    override fun setBannerEnabled(isEnabled: Boolean) {
        bannerEnabled = isEnabled
    }

    override fun showBanner(title: Int, message: Int, duration: Long?) {
        if (bannerEnabled) Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun isMapVisible(): Boolean = shown is MapFragment2

    override fun onSubscription(subscription: Subscription) = Unit

    override fun onSubscriptionSelected(subscription: Subscription) = Unit

    companion object {
        const val KEY_EXTRA_OPEN_COLLECTION = "KEY_EXTRA_OPEN_COLLECTION"
    }
}
