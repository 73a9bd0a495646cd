/*
 * Gson fills fullAddress from the place_name key, and when that key is missing the field keeps its
 * initial value.
 */
package app.echoes

import com.google.gson.annotations.SerializedName

/**
 * One place ("features" entry) of the geocoding reply; the place lists show its full address.
 */
class LandingEvent {
    @SerializedName("place_name") var fullAddress: String = ""
}
