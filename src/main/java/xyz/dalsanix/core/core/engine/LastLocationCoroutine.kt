/*
 * Adapts a location result into a suspend block for a coroutine scope. When run, it emits the last
 * location into the engine's currentUserLocation, or emits nothing if there is none.
 */
package xyz.dalsanix.core.core.engine

import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.location.LocationResult

private class LastLocationCoroutine(private val result: LocationResult, private val engine: EchoesEngine): suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.lastLocation?.let { location ->
            engine.currentUserLocation.emit(location)
        }
    }
}
