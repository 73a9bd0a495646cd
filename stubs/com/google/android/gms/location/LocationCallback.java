// Stand-in for play-services-location's callback (the fused provider needs Play services): told of
// each fix FusedLocationProviderClient receives for a request.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
