/*
 * Fetches the app configuration as a single response by passing the call straight to the remote
 * service.
 */
package xyz.dalsanix.android.repository

import io.reactivex.Single
import xyz.dalsanix.core.data.model.AppConfigResponse
import xyz.dalsanix.core.data.remote.EchoesService

class AppConfigRepository(private val echoesService: EchoesService) {

    fun getAppConfig(): Single<AppConfigResponse> {
        return echoesService.getAppConfig()
    }
}
