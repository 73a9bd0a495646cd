/*
 * Shows a map, loads the collections inside the area the camera currently shows, draws them as
 * pins, and opens a collection dialog when a pin is tapped. After the view is created, the
 * fragment checks GPS, then sets up the map. Once the style loads, it builds and registers the pin
 * layer, loads the visible collections when the map is ready, and flies to the user's location.
 * Fetched results are rendered and appended to the in-memory list that pin taps are resolved
 * against. One Rx subscription is shared between fetches and disposed on pause.
 */
package app.map.pins

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.binding.MapToolbarBinding
import app.echoes.map.locationToPoint
import app.echoes.map.LastLocationFinder
import app.echoes.map.PermissionHelper
import app.map.MapController
import app.res.R
import app.util.ViewAnimationUtils.toggleDrawer
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.toCameraOptions
import features.collection.CollectionFragment
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.EchoesManager
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.model.CollectionModel

/**
 * MapFragment2 — loads the collections inside the visible map area and shows them as pins.
 */
class MapFragment2 : BaseBindingFragment<MapToolbarBinding>() {

    @Inject
    lateinit var mEchoesManager: EchoesManager
    @Inject
    lateinit var mapManager: MapController

    /**
     * Holds the single in-flight fetch; it is replaced by each fetch and disposed in onPause so
     * results are not delivered after the fragment pauses.
     */
    private var subscription : Disposable? = null

    /** All loaded collections kept in memory — so tap handler can look up by _id. */
    private var collections: MutableList<CollectionModel> = mutableListOf()

    override fun getLayoutId(): Int = R.layout.fragment_map2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Translucent)
        // Injection must happen here, before onViewCreated, because setupMap and the listeners use
        // the lateinit managers.
        getFragmentComponent().injectEditView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkLocationEnabled()
        setupMap()
        setupListeners()
    }

    override fun onPause() {
        super.onPause()
        subscription?.let { if (!it.isDisposed) it.dispose() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
    }

    companion object {
        fun newInstance(): MapFragment2 {
            val args = Bundle()
            val fragment = MapFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    // ------------------------------------------------------------------ private helpers

    private fun fetchCollections(bounds: CoordinateBounds) {
        showProgress()
        // Disposing the previous fetch first means only the most recent bounds' results reach the
        // callbacks.
        subscription?.let { if (!it.isDisposed) it.dispose() }
        // Bounds are passed as west, south, east, north, which are minimum longitude, minimum
        // latitude, maximum longitude and maximum latitude.
        subscription = mEchoesManager
            .getCollectionsWithConditions(bounds.west(), bounds.south(), bounds.east(), bounds.north())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                hideProgress()
                renderCollections(it)
                // The list only grows, so openCollectionDialog's firstOrNull picks the
                // earliest-loaded entry when an id was fetched more than once.
                collections.addAll(it)
            }, {
                hideProgress()
                Timber.e(it)
            })
    }






    /** Loads the collections inside the current camera bounds. */
    private fun loadVisibleCollections() {
        val mapboxMap = binding.mapView.mapboxMap
        // Turns the current camera state into the latitude/longitude rectangle it shows.
        val bounds = mapboxMap.coordinateBoundsForCamera(
            mapboxMap.cameraState.toCameraOptions()
        )
        fetchCollections(bounds)
    }

    private fun setupMap() {
        val mapView = binding.mapView

        mapManager.setupMap(mapView) { style ->
            mapManager.collectionPinLayer = CollectionPinLayer(requireContext(), style)
            // Registering the layer lets layerRegistry.queryPoint pass map taps to it, which fires
            // the pin click listener below.
            mapManager.layerRegistry.addController(mapManager.collectionPinLayer)
            // This load is queued inside the style callback after the pin layer is created,
            // because renderCollections adds pins to collectionPinLayer.
            mapManager.runOnMapReady {
                loadVisibleCollections()
            }

            mapManager.collectionPinLayer.setPinClickListener { id ->
                openCollectionDialog(id)
            }
            moveToCurrentLocation()
        }
    }

    private fun setupListeners() {
        binding.rightButton.setOnClickListener {
            val drawerLayout: DrawerLayout? = activity?.findViewById(R.id.activity_main)
            if (drawerLayout != null) {
                drawerLayout.toggleDrawer()
            }
        }

        binding.leftButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Returning true marks the click as consumed by this listener.
        binding.mapView.mapboxMap.addOnMapClickListener { point ->
            handleMapClick(point)
            true
        }
    }

    private fun moveToCurrentLocation() {
        // With permission, the camera flies to the last known fix; if none is found, it falls back
        // to the location stored in PreferencesHelper. Without permission, it only requests it.
        if (PermissionHelper.hasLocationPermission(requireActivity())) {
            LastLocationFinder.findLocation(requireContext(), {
                mapManager.flyCamera(it.locationToPoint())
            }, {
                mapManager.flyCamera(
                    PreferencesHelper(requireContext()).getLastLocation().locationToPoint())
            })
        } else {
            PermissionHelper.requestLocationPermission(requireActivity())
        }
    }

    private fun handleMapClick(point: Point) {
        val mapboxMap = binding.mapView.mapboxMap
        // The registry hands the tap to registered layers; the pin layer reports a hit through the
        // pin click listener with the collection id.
        mapManager.layerRegistry.queryPoint(point, mapboxMap)
    }

    /** Look up the clicked collection by ID, store it and open the dialog. */
    private fun openCollectionDialog(id: String) {
        // An id not found in the loaded list is ignored, and no dialog opens.
        val collection = collections.firstOrNull { it._id == id } ?: return
        // The clicked collection is written to the database before the dialog is shown.
        DatabaseHandler.updateCollections(mutableListOf(collection))
        CollectionFragment.newInstance(
            view, collection)
            .show(childFragmentManager, "javaClass")
    }


    private fun renderCollections(collections: List<CollectionModel>) {
        // Running in lifecycleScope cancels pending pin work once the fragment's lifecycle is
        // destroyed; each collection gets its pin added before its view is loaded.
        lifecycleScope.launch {
            collections.forEach {
                mapManager.collectionPinLayer.addPin(it)
                mapManager.collectionPinLayer.loadPinView(it)
            }
        }
    }

    private fun showProgress() {
        // The spinner is shown only while the fragment is visible and attached, while hideProgress
        // hides it unconditionally.
        if (isVisible && !isDetached) {
            binding.animation.visibility = View.VISIBLE
        }
    }

    private fun hideProgress() {
        binding.animation.visibility = View.GONE
    }

    internal fun checkLocationEnabled() {
        val manager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked, so a device with network location alone still gets the
        // dialog.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showLocationDisabledDialog()
        }
    }

    private fun showLocationDisabledDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.location_disabled))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.enable)) {_, _ ->
                startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog?.cancel()
            }
        val dialog = builder.create()
        // Showing a dialog on a finishing or destroyed activity fails with a bad window token, so
        // it is skipped then.
        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
            dialog.show()
        }
    }
}
