package utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkStatus {

    /**
     * Whether the device is online now, read from the active network.
     */
    fun currentState(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
