/*
 * Asks the fused location provider for its last known location. A found location is saved to
 * preferences and passed to the caller; otherwise the error callback runs.
 */
package app.echoes.map

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import xyz.dalsanix.core.data.local.PreferencesHelper

object LastLocationFinder {

    /**
     * doOnError is added as a complete listener and runs when the task fails or finds no
     * location.
     */
    fun findLocation(context: Context, doOnFindLocation: (Location) -> Unit, doOnError: () -> Unit) {
        LocationServices.getFusedLocationProviderClient(context)
            .lastLocation
            .addOnSuccessListener(LocationCallback(context, doOnFindLocation)::handleLocation)
            .addOnCompleteListener { if (!it.isSuccessful || it.result == null) doOnError() }
    }

    private class LocationCallback(
        private val context: Context,
        private val doOnFindLocation: (Location) -> Unit
    ){
        fun handleLocation(location: Location?) {
            // A null location is ignored here, since the complete listener reports that case.
            location?.let {
                PreferencesHelper(context).setLastLocation(location)
                doOnFindLocation(location)
            }
        }
    }
}
