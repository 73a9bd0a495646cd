/*
 * Keeps a replaying stream of network status for callers. At construction it registers a callback
 * for cellular, ethernet or Wi-Fi networks and seeds the subject with NetworkStatus.currentState.
 * Each later availability or loss pushes a freshly read state. Because the subject is a
 * BehaviorSubject, new subscribers receive the latest value first.
 */
package xyz.dalsanix.android.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import utils.NetworkStatus

class NetworkStateHelper(private val context: Context) {

  private val subject: BehaviorSubject<Boolean>

  init {
    // The subject must exist before registering, because the callback may fire right away and
    // calls onNext on it.
    subject = BehaviorSubject.create()
    val connectivityManager = context.getSystemService(
        Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    connectivityManager.registerNetworkCallback(createRequest(), createCallback())
    subject.onNext(NetworkStatus.currentState(context))
  }

  private fun createCallback(): ConnectivityManager.NetworkCallback {
    return object : ConnectivityManager.NetworkCallback() {

      override fun onAvailable(network: Network) {
        subject.onNext(NetworkStatus.currentState(context))
      }

      override fun onLost(network: Network) {
        subject.onNext(NetworkStatus.currentState(context))
      }
    }
  }

  private fun createRequest(): NetworkRequest {
    return NetworkRequest.Builder()
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .build()
  }

  fun observable(): Observable<Boolean> = subject
}
