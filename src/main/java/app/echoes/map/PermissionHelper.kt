package app.echoes.map

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Request codes stay private. Result handling therefore goes through isLocationGranted rather than
 * comparing codes outside this object.
 */
object PermissionHelper {
    private fun hasPermission(context: Context, permission: String) =
        (context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED)

    private fun hasFineLocationPermission(activity: Activity) =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun requestPermissions(activity: Activity, requestCode: Int, permissions: Array<String>) =
        ActivityCompat.requestPermissions(activity, permissions, requestCode)

    fun requestBluetoothPermissions(activity: FragmentActivity) {
        // From API 31 Bluetooth scanning needs its own runtime permission. Both permissions are
        // asked for in one request if either is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // App is running on SDK 31+
            if (!hasPermission(activity, Manifest.permission.BLUETOOTH_SCAN) || !hasPermission(activity, Manifest.permission.BLUETOOTH_ADMIN)) {
                requestPermissions(activity,
                    REQUEST_PERMISSION_BLUETOOTH, arrayOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_ADMIN
                    )
                )
            }
        } else
        // App is running on pre SDK 31
        {
            // Before API 31 the request can go through the rationale dialog. finish=false keeps
            // the activity open if that dialog is dismissed.
            if (!hasPermission(activity, Manifest.permission.BLUETOOTH)) {
                PermissionHelper.requestPermissionOrExplain(
                    activity,
                    REQUEST_PERMISSION_BLUETOOTH,
                    Manifest.permission.BLUETOOTH,
                    false
                )
                return
            }
        }
    }

    /**
     * Request a `camera` and `storage` permission if not already available.
     *
     * @param activity the Activity from which the permission is requested.
     * @param requestCode the request Code
     */
    fun requestCameraAndStorage(activity: Activity?, requestCode: Int): Boolean {
        // The !! means a null activity throws here, before any check or request.
        val permissionStorage = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permissionCamera = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)

        // For Camera.
        val neededPermission = ArrayList<String>()
        if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
            neededPermission.add(Manifest.permission.CAMERA)
        }

        // For Storage.
        if (permissionStorage != PackageManager.PERMISSION_GRANTED) {
            neededPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // Single Request.
        if (!neededPermission.isEmpty()) {
            ActivityCompat.requestPermissions(activity, neededPermission.toTypedArray(), requestCode)
            // false means a request is now pending, and the answer arrives in the activity's
            // result callback. true means both are already granted.
            return false
        }
        return true
    }

    fun hasLocationPermission(activity: Activity) = hasFineLocationPermission(activity)

    /**
     * Checks whether a location permission request result grants
     * [Manifest.permission.ACCESS_FINE_LOCATION].
     *
     * @see android.app.Activity.onRequestPermissionsResult
     */
    fun isLocationGranted(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        // Results for any other request code are never treated as a location grant.
        if (requestCode == PermissionHelper.REQUEST_PERMISSION_LOCATION) {
            // Assumes grantResults is indexed in step with permissions. A cancelled request gives
            // empty arrays and returns false.
            for (index in permissions.indices) {
                if (permissions[index] == Manifest.permission.ACCESS_FINE_LOCATION) {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /**
     * Has location access permission
     */
    fun hasLocationAccess(context: Context) =    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED)
    } else {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Has notification permission
     */
    fun hasNotificationPermission(context: Context) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            } else {
                true
            }

    /**
     * Has READ phone state permission
     */
    fun hasPhoneStatePermission(context: Context) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }

    /**
     * Checks if location is enabled
     */
    fun isLocationEnabled(context: Context) =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).run {
            // Either GPS or network positioning is enough to count location as on.
            isProviderEnabled(LocationManager.GPS_PROVIDER) || isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

    /**
     * Sends location permission request
     */
    fun requestLocationPermission(activity: Activity) =
        requestPermissions(activity, REQUEST_PERMISSION_LOCATION, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))

    /**
     * Requests the given permission.
     * If a rationale should be shown, a dialog will prompt the user to grant the
     * permission, otherwise it is requested directly.
     */
    fun requestPermissionOrExplain(activity: FragmentActivity, requestCode: Int, permission: String, finish: Boolean) {
        // The rationale dialog is shown only when the system reports the user already declined
        // once. Otherwise the system prompt appears directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                permission)) {
            RationaleDialogFragment.newInstance(requestCode, finish)
                .apply { arguments?.putString(ARG_PERMISSION, permission) }
                .show(activity.supportFragmentManager, "dialog")
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
        }
    }

    /**
     * Whether the Location Permission has been denied by the user.
     *
     * @return location permission has been denied
     */
    fun shouldShowRationale(activity: Activity) =
        activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Displays a dialog with rationale for requesting the Location permission.
     */
    fun showLocationRationale(activity: Activity) =
        AlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(activity.getString(app.res.StringIds.locationPermissionTitle))
            .setMessage(activity.getString(app.res.StringIds.locationPermissionMessage))
            .setPositiveButton(app.res.StringIds.buttonOk) { _, _ -> requestLocationPermission(activity) }
            .setNegativeButton(app.res.StringIds.buttonCancel) { dialog, _ -> dialog.cancel() }
        .create().show()

    /**
     * A [DialogFragment] that displays the permission rationale.
     *
     */
    class RationaleDialogFragment : DialogFragment() {


        // Read from arguments in onCreateDialog, so the value survives recreation through the
        // fragment's arguments.
        private var finishOnDismiss: Boolean = false

        /**
         * Displays a dialog and requests the permission it was shown for (by default
         * {@link android.Manifest.permission#ACCESS_FINE_LOCATION}) when positive button is clicked.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // A missing arguments bundle falls back to request code 0 and no finishing.
            val requestCode = arguments?.getInt(ARG_REQUEST_CODE) ?: 0
            finishOnDismiss = arguments?.getBoolean(ARG_FINISH) ?: false

            return AlertDialog.Builder(activity)
                .setMessage(app.res.StringIds.permissionRationaleMessage)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf<String>(arguments?.getString(ARG_PERMISSION) ?: Manifest.permission.ACCESS_FINE_LOCATION),
                        requestCode
                    )
                    // Cleared after OK so the dismiss that follows does not finish the activity.
                    // Only Cancel or a back dismissal finish it.
                    finishOnDismiss = false
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            if (finishOnDismiss) {
                Toast.makeText(activity, app.res.StringIds.locationPermissionTitle, Toast.LENGTH_SHORT).show()
                // The activity is finished after the toast is queued, so the message still shows
                // over whatever screen comes next.
                activity?.finish()
            }
        }

        companion object {
            private val ARG_REQUEST_CODE = "requestCode"
            private val ARG_FINISH = "finish"

            /**
             * Creates a new instance of a dialog displaying the rationale for the use of the location permission.
             *
             *
             * The permission is requested after clicking 'ok'.
             *
             * @param requestCode    Request code to pass to requestPermissions when OK is clicked.
             * @param finishActivity Whether the calling Activity should be finished if the dialog is dismissed without clicking OK.
             */
            fun newInstance(requestCode: Int, finishActivity: Boolean): RationaleDialogFragment {
                // Values go in arguments rather than fields so the platform can restore them when
                // it recreates the fragment.
                val arguments = Bundle()
                arguments.putInt(ARG_REQUEST_CODE, requestCode)
                arguments.putBoolean(ARG_FINISH, finishActivity)
                val dialog = RationaleDialogFragment()
                dialog.arguments = arguments
                return dialog
            }
        }

    }


    /**
     * These codes must stay distinct so the results of the two request types can be told apart.
     */
    private const val REQUEST_PERMISSION_LOCATION = 0x4322
    private const val REQUEST_PERMISSION_BLUETOOTH = 0x4324
    private const val ARG_PERMISSION = "permission"
}
