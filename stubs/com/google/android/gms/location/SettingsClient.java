// Stand-in for play-services-location's settings client (it needs Play services): checks the
// requests against Android's LocationManager. PRIORITY_HIGH_ACCURACY needs the GPS provider enabled,
// other priorities the GPS or network one. A check that passes gives a LocationSettingsResponse;
// one that fails while the needed provider exists but is off gives a ResolvableApiException
// (RESOLUTION_REQUIRED) whose resolution opens the system location settings; one whose provider
// the device lacks gives an ApiException (SETTINGS_CHANGE_UNAVAILABLE).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

public class SettingsClient {
    private final Context context;
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        List<String> existing = locationManager.getAllProviders();
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        for (LocationRequest r : request.requests) {
            boolean highAccuracy = r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
            if (highAccuracy ? gps : gps || network) {
                continue;
            }
            boolean fixable = existing.contains(LocationManager.GPS_PROVIDER)
                    || (!highAccuracy && existing.contains(LocationManager.NETWORK_PROVIDER));
            if (!fixable) {
                return Tasks.forException(new ApiException(new Status(
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE, "No location provider on this device")));
            }
            // In this stub, resolving opens the system location settings screen, while with Play
            // services the resolution shows a dialog that turns location on in place.
            PendingIntent settings = PendingIntent.getActivity(context, 0,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
            return Tasks.forException(new ResolvableApiException(new Status(
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings)));
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
