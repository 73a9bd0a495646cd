// Stand-in for play-services-location's settings response (the settings check needs Play
// services): a passed settings check. The app reads nothing from it.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
