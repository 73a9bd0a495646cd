/*
 * Makes sure GPS location is usable before a caller goes on. checkGpsEnabled first asks
 * LocationManager whether the GPS provider is on. If it is not, the prebuilt settings request goes
 * to the Play services settings client. handleSettingsResult then reports success, opens the
 * system resolution dialog from the hosting Activity, or shows a toast. The request objects are
 * built once at construction and reused on every check.
 */
package xyz.dalsanix.android.util

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task

class GpsUtils(private val context: Context) {

  private val settingsClient = LocationServices.getSettingsClient(context)
  private val locationManager: LocationManager =
      context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  /**
   * Asks for updates every 3000 ms, with a fastest interval of 3000 ms. Here it only describes the
   * location requirements sent in the settings check.
   */
  private val locationRequest: LocationRequest =
    LocationRequest.create().apply {
      setPriority(100)
      setInterval(3000L)
      setFastestInterval(3000L)
    }

  private val settingsRequest: LocationSettingsRequest

  init {
    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .setAlwaysShow(true)
    settingsRequest = builder.build()
    builder.setAlwaysShow(true)
  }

  /**
   * onGpsListener is only ever called with true. A failed check instead starts a resolution or
   * shows a toast, and for any other status code nothing happens.
   */
  private fun handleSettingsResult(onGpsListener: (Boolean) -> Unit, task: Task<*>) {
    if (task.isSuccessful) {
      onGpsListener(true)
    } else {
      val apiException = task.exception as ApiException
      when (apiException.statusCode) {
        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
          // This path needs context to be an Activity, because the resolution dialog's result is
          // sent back to it.
          try {
            val resolvableApiException = task.exception as ResolvableApiException
            // 12588 is the request code delivered back to the activity's result callback
            resolvableApiException.startResolutionForResult(context as Activity, 12588)
          } catch (e: IntentSender.SendIntentException) {
          }
        }

        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
          Toast.makeText(
              context,
              "Location settings are inadequate, and cannot be fixed here. Fix in Settings",
              Toast.LENGTH_LONG
          ).show()
        }
      }
    }
  }

  /**
   * When the GPS provider is already on, the listener runs at once. Otherwise the answer arrives
   * later, when the settings task completes.
   */
  fun checkGpsEnabled(onGpsListener: (Boolean) -> Unit) {
    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      onGpsListener(true)
    } else {
      settingsClient
          .checkLocationSettings(settingsRequest)
          .addOnCompleteListener { task -> handleSettingsResult(onGpsListener, task) }
    }
  }
}
