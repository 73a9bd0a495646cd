/*
 * Wraps one private SharedPreferences file holding the bearer token, last coordinates,
 * social-login and second-launch flags, and rating prompt state. Reads supply defaults when a key
 * is absent, and writes use apply except the token, which uses commit. Location is kept as two
 * decimal strings and rebuilt into a GPS-provider Location on read.
 */
package xyz.dalsanix.core.data.local

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager

import java.util.Date

import rating.RatingStatus

class PreferencesHelper(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(
        "echoes_v2_pref_file", Context.MODE_PRIVATE
    )

    /**
     * With no stored date the getter returns the current time.
     */
    val ratingLaterDate: Date
        get() {
            val nowDate = Date()
            return Date(preferences.getLong(RATING_LATER_DATE_KEY, nowDate.time))
        }

    val ratingStatus: RatingStatus
        get() {
            val status = preferences.getString(
                RATING_STATUS_KEY,
                RatingStatus.NOT_RATED.toString()
            )
            // A non-empty stored string must match a RatingStatus constant name, or valueOf throws
            // IllegalArgumentException; an empty string falls back to NOT_RATED.
            return if (status!!.isNotEmpty())
                RatingStatus.valueOf(status)
            else
                RatingStatus.NOT_RATED
        }

    fun getBearerToken(): String = preferences.getString(BEARER_TOKEN, "")!!

    fun getLastLocation() = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = preferences.getString(LAST_LATITUDE, "0.0")?.toDouble() ?: 0.0
        longitude = preferences.getString(LAST_LONGITUDE, "0.0")?.toDouble() ?: 0.0
    }

    fun getPreferences() = preferences

    fun isLoginSocial() = preferences.getBoolean(LOGIN_SOCIAL, false)

    fun isAppSecondLaunching() = preferences.getBoolean(APP_IS_SECOND_LAUNCHING, false)

    fun setRatingStatus(status: RatingStatus) {
        if (status == RatingStatus.LATER)
            // Only LATER stamps the current time for ratingLaterDate; other statuses leave any
            // earlier date in place.
            preferences.edit().putLong(RATING_LATER_DATE_KEY, Date().time).apply()
        preferences.edit().putString(RATING_STATUS_KEY, status.toString()).apply()
    }

    fun setBearerToken(token: String) {
        // commit writes synchronously, unlike the apply calls elsewhere, so the token is stored
        // before this returns.
        preferences.edit().putString(BEARER_TOKEN, token).commit()
    }

    fun markAppSecondLaunching() {
        preferences.edit().putBoolean(APP_IS_SECOND_LAUNCHING, true).apply()
    }

    fun setLastLatitude(lat: String) {
        preferences.edit().putString(LAST_LATITUDE, lat).apply()
    }

    fun setLastLongitude(lng: String) {
        preferences.edit().putString(LAST_LONGITUDE, lng).apply()
    }

    fun setLastLocation(location: Location) {
        preferences.edit().putString(LAST_LATITUDE, location.latitude.toString()).apply()
        preferences.edit().putString(LAST_LONGITUDE,location.longitude.toString()).apply()
    }

    fun setLoginSocial(loginSocial: Boolean) {
        preferences.edit().putBoolean(LOGIN_SOCIAL, loginSocial).apply()
    }

    companion object {

        private const val LAST_LATITUDE = "last_latitude"
        private const val LAST_LONGITUDE = "last_longitude"
        private const val BEARER_TOKEN = "echoes_v2_bearer_token"
        private const val APP_IS_SECOND_LAUNCHING = "IS_APP_SECOND_LAUNCHING"
        private const val LOGIN_SOCIAL = "login_social"

        private const val RATING_LATER_DATE_KEY = "app_rating_later_date"
        private const val RATING_STATUS_KEY = "app_rating_status"
    }
}
