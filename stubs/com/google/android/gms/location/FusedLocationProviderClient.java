// Stand-in for play-services-location's fused client (it needs Play services): backed by Android's
// LocationManager, so the device location (under Robolectric, what ShadowLocationManager is given)
// is what the app receives. lastLocation is the newest last-known fix of the GPS and network
// providers (null when neither has one). Updates come from the GPS and network providers for
// PRIORITY_HIGH_ACCURACY and from the network provider otherwise, each provider asked for fixes at
// most once per fastest interval (or interval when that isn't set); each fix reaches the callback
// as a one-fix LocationResult on the given looper. Calls without the location permission fail with
// the SecurityException LocationManager throws.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final List<String> PROVIDERS = Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER);

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new IdentityHashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Location> getLastLocation() {
        Location best = null;
        try {
            for (String provider : PROVIDERS) {
                if (!locationManager.getAllProviders().contains(provider)) {
                    continue;
                }
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(best);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        // Each provider is asked for fixes as often as the fastest interval allows, so updates
        // come at that rate; the fused provider aims at the interval and goes faster only when
        // other requests produce fixes.
        long minTime = request.getFastestInterval() > 0 ? request.getFastestInterval() : request.getInterval();
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                List<Location> fixes = new ArrayList<>();
                fixes.add(location);
                callback.onLocationResult(LocationResult.create(fixes));
            }
        };
        // Both providers report separately, so one callback can get a GPS fix and a network fix
        // close together, while the fused provider merges its sources into one stream.
        List<String> providers = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY
                ? PROVIDERS : Arrays.asList(LocationManager.NETWORK_PROVIDER);
        try {
            for (String provider : providers) {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, minTime, 0f, listener, looper);
                }
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    /** The stand-in takes no mock locations, so switching mock mode leaves the fixes as they are. */
    public Task<Void> setMockMode(boolean isMockMode) {
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }
}
