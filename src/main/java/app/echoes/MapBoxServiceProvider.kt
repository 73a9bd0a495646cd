/*
 * Creates the Retrofit-based MapBoxAPIService, with Gson parsing responses and RxJava 2 adapting
 * the calls.
 */
package app.echoes

import android.content.Context
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import xyz.dalsanix.android.data.MapBoxAPIService
import xyz.dalsanix.core.data.remote.EchoesServiceFactory

object MapBoxServiceProvider {
    /**
     * The base URL is what EchoesServiceFactory.baseUrl returns for the Mapbox root, with
     * geocoding/v5/ appended, so the service's relative paths resolve beneath it.
     */
    private fun createService(gson: Gson, context: Context): MapBoxAPIService {
        return Retrofit.Builder()
            .baseUrl(EchoesServiceFactory.baseUrl("https://api.mapbox.com/") + "geocoding/v5/")
            .client(EchoesServiceFactory.makeHttpClient(context))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MapBoxAPIService::class.java)
    }

    /**
     * Builds a new Gson and Retrofit instance on each call.
     */
    fun provideMapBoxService(context: Context): MapBoxAPIService =
            createService(EchoesServiceFactory.makeGson(), context)


}
