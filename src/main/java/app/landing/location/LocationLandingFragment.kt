/*
 * Base bottom-sheet fragment that gets a device location for subclasses, saves it, opens
 * collection sheets and profiles on item clicks, and passes load errors to the hosting landing
 * activity. locationSingle checks permissions and then asks the fused provider for the last known
 * location. It falls back to a fixed coordinate when permission is missing or no answer arrives
 * within 8 seconds. onViewCreated must run before locationSingle is subscribed, because it creates
 * the location client. It also attaches the repository and registers child lifecycle callbacks,
 * which onDestroy unregisters; each time a child CollectionFragment resumes, onLocationReady runs.
 */
package app.landing.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.BottomSheetFragment
import app.collections.CollectionRepository
import app.profiles.ui.CollectionsAdapter
import app.profiles.ui.ProfileListAdapter
import app.res.StringRes
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import features.collection.CollectionFragment
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.realm.Realm
import retrofit2.HttpException
import java.util.concurrent.TimeUnit
import xyz.dalsanix.android.features.landing.LandingView
import xyz.dalsanix.android.features.profile.ProfileActivity
import xyz.dalsanix.core.data.local.AppSettings
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.ProfileModel

abstract class LocationLandingFragment<VDB : ViewDataBinding> : BottomSheetFragment<VDB>(),
        CollectionsAdapter.CollectionListener, ProfileListAdapter.ItemClickListener {

    /**
     * Must be assigned before onViewCreated runs, since that method calls attachView on it and
     * bindCollections subscribes through it.
     */
    lateinit var mLandingPresenter: CollectionRepository
    /**
     * Set in onViewCreated and read by fetchLastLocation, so the location lookup depends on the
     * view having been created.
     */
    private lateinit var mFusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Called each time a child CollectionFragment resumes; does nothing unless a subclass
     * overrides it.
     */
    protected open fun onLocationReady() {}

    companion object {
        // Fallback used when location permission is missing or the lookup fails or times out.
        private fun defaultLocation() = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 51.509865
            longitude = -0.118092
        }

        /**
         * Either permission alone is enough to try a lookup. The inner subscription's disposable
         * is handed to the outer emitter, so disposing the outer Single also cancels the lookup.
         */
        private fun emitCurrentLocation(fragment: LocationLandingFragment<*>, emitter: SingleEmitter<Location>) {
            val hasCoarseLocation = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            val hasFineLocation = ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

            if (!hasCoarseLocation && !hasFineLocation) {
                emitter.onSuccess(defaultLocation())
                return
            }

            // The timeout turns a lookup that never answers into an error, and the error handler
            // replaces that with the default, so the outer Single only ever succeeds.
            val disposable = Single.create<Location> { locationEmitter -> fetchLastLocation(fragment, locationEmitter) }
                    .timeout(8, TimeUnit.SECONDS)
                    .subscribe(
                            { location -> emitter.onSuccess(location) },
                            { emitter.onSuccess(defaultLocation()) }
                    )
            emitter.setDisposable(disposable)
        }

        @SuppressLint("MissingPermission")
        private fun fetchLastLocation(fragment: LocationLandingFragment<*>, locationEmitter: SingleEmitter<Location>) {
            // Only a success listener is attached, so a failed task leaves the emitter waiting
            // until the 8-second timeout fires.
            fragment.mFusedLocationProviderClient.lastLocation.addOnSuccessListener { lastLocation ->
                locationEmitter.onSuccess(lastLocation)
            }
        }

        private fun saveLastLocation(lastLocation: Location, realm: Realm) {
            // Argument order is longitude, then latitude; copyToRealmOrUpdate updates an existing
            // object with the same primary key instead of inserting another.
            realm.copyToRealmOrUpdate(AppSettings("current_location", lastLocation.longitude, lastLocation.latitude))
        }
    }

    /**
     * Registered with recursive set to false, so only direct children of this fragment's child
     * manager trigger it.
     */
    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            when (fragment) {
                is CollectionFragment -> {
                    onLocationReady()
                }
            }
        }
    }

    private fun registerFragmentCallbacks() {
        childFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
    }

    private fun initLocationClient() {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onItemClick(view: View, collection: CollectionModel) {
        // Only one collection sheet is shown at a time.
        val fragment = childFragmentManager.fragments.none { it.tag == "javaClass" }
        if (fragment) {
            CollectionFragment.newInstance(view, collection)
                .show(childFragmentManager, "javaClass")
        }
    }

    override fun onItemClick(profile: ProfileModel) {
        ProfileActivity.start(requireContext(), profile.slug)
    }

    /**
     * Null when the host activity does not implement LandingView, in which case callers skip their
     * activity work.
     */
    protected fun getLandingActivity() = (activity as? LandingView)

    protected fun locationSingle(): Single<Location> {
        return Single.create { emitter -> emitCurrentLocation(this, emitter) }
    }

    /**
     * Stores the coordinate twice: as strings in preferences, and asynchronously as an AppSettings
     * row in Realm.
     */
    protected fun saveLocationPreferences(lastLocation: Location) {
        PreferencesHelper(requireContext()).apply {
            setLastLatitude(lastLocation.latitude.toString())
            setLastLongitude(lastLocation.longitude.toString())
        }
        val realm = Realm.getDefaultInstance()
        realm.executeTransactionAsync { transaction: Realm ->
            saveLastLocation(
                lastLocation,
                transaction
            )
        }
        realm.close()
    }

    /**
     * A 403 HTTP error makes the landing activity refresh. Any other error shows a 3000 ms banner
     * and clears the search when the map is visible, or otherwise hides loading and clears the
     * search only when offline.
     */
    fun handleError(error: Throwable) {
        setProgressVisible(false)

        if (error is HttpException && error.code() == 403) {
            getLandingActivity()?.also {
                it.refresh()
            }
        } else {
            getLandingActivity()?.also {
                if (it.isMapVisible()) {
                    it.showBanner(StringRes.errorTitle, StringRes.errorMessage, 3000L)
                    it.clearSearch()
                } else {
                    it.hideLoading()
                    if (!it.isConnected()) it.clearSearch()
                }
            }
        }
    }

    override fun onDestroy() {
        childFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initLocationClient()
        // The repository is attached only when the host is a LandingView.
        getLandingActivity()?.also { mLandingPresenter.attachView(it) }
        registerFragmentCallbacks()
    }

    protected fun bindCollections(collections: List<CollectionModel>, adapter: CollectionsAdapter) {
        // Each priced collection is appended to the adapter one by one; errors go to the empty
        // handler and are dropped, and the disposable is passed to addDisposable.
        val disposable = mLandingPresenter.fetchCollectionPrices(collections)
                .subscribe({ it.forEach { collection -> adapter.addItem(collection) } }) { }

        addDisposable(disposable)
    }

    /**
     * Download clicks have no effect here.
     */
    override fun onDownloadClick() = Unit
}
