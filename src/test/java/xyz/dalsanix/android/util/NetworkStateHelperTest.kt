/*
 * Checks that NetworkStateHelper's observable reports connectivity as booleans: true while the
 * active network has the INTERNET capability, then false once the network is lost. Robolectric's
 * ConnectivityManager shadow is set online before subscribing. It is then taken offline by
 * clearing the active network info and calling onLost on every registered callback.
 */
package xyz.dalsanix.android.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStateHelperTest {

    @Test
    fun losingTheConnectionEmitsOffline() {
        val context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val states = mutableListOf<Boolean>()
        // The subscription is made while online. The list then starts with the current state,
        // true, followed by each change.
        NetworkStateHelper(context).observable().subscribe { states.add(it) }

        shadowOf(connectivity).setActiveNetworkInfo(null)
        // The callbacks were registered when the helper was subscribed, so this reaches the helper
        // synchronously; no looper run is needed before the assertion.
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }

        assertEquals(listOf(true, false), states)
    }
}
