/*
 * Publishes whether the device has a connection as LiveData, and tracks it only while observers
 * are active. onActive posts the current state read from activeNetworkInfo and registers a fresh
 * default-network callback. That callback posts true or false as the default network appears or is
 * lost, and onInactive unregisters it.
 */
package xyz.dalsanix.android.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

class NetworkConnectionLiveData(private val context: Context) : LiveData<Boolean>() {

  private var connectivityManager: ConnectivityManager =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback

  private val receiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = updateConnectivity()
  }

  /**
   * The also-block stores each new callback in the field, so onInactive unregisters the instance
   * that the latest onActive registered.
   */
  private fun createNetworkCallback() = object : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
      postValue(true)
    }

    override fun onLost(network: Network) {
      postValue(false)
    }
  }.also { connectivityManagerCallback = it }

  /**
   * A null activeNetworkInfo counts as disconnected.
   */
  private fun updateConnectivity() {
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    postValue(activeNetworkInfo != null && activeNetworkInfo.isConnected)
  }

  override fun onActive() {
    super.onActive()
    updateConnectivity()
    connectivityManager.registerDefaultNetworkCallback(createNetworkCallback())
  }

  override fun onInactive() {
    super.onInactive()
    // Requires onActive to have run first; otherwise reading the lateinit callback throws.
    connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
  }
}
