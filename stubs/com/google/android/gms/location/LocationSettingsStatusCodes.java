// Stand-in for play-services-location's settings status codes (the settings check needs Play
// services): the codes a failed SettingsClient check carries.
package com.google.android.gms.location;

public final class LocationSettingsStatusCodes {
    /** The settings can be fixed by the user: the exception is resolvable. */
    public static final int RESOLUTION_REQUIRED = 6;
    /** The settings can't be fixed here: the device has no provider that could give the fixes. */
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
