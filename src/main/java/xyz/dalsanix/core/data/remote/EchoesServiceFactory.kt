/*
 * Builds the Retrofit services for the back end. makeGson sets up JSON parsing with the custom
 * deserializers. makeHttpClient builds an OkHttp client with AuthorizationInterceptor and
 * 30-second timeouts, and the private create methods join both under a base URL. Each
 * providePhotoApi or provideEchoesApi call builds a fresh Gson, OkHttpClient and Retrofit, so
 * nothing is cached or shared between the services it returns. RxJava2CallAdapterFactory lets
 * service methods be declared with RxJava 2 return types.
 */
package xyz.dalsanix.core.data.remote

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.realm.RealmList
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import serialization.GsonExclusionStrategy
import xyz.dalsanix.core.data.model.CreatorModel
import xyz.dalsanix.core.data.model.EchoModel
import xyz.dalsanix.core.data.model.LogicModel
import xyz.dalsanix.core.data.model.PrivilegeModel
import xyz.dalsanix.core.data.model.ProfileModel
import xyz.dalsanix.core.data.model.RealmPointModel
import xyz.dalsanix.core.data.remote.adapter.CreatorDeserializer
import xyz.dalsanix.core.data.remote.adapter.EchoesDeserializer
import xyz.dalsanix.core.data.remote.adapter.PrivilegeDeserializer
import xyz.dalsanix.core.data.remote.adapter.RealmLogicDeserializer
import xyz.dalsanix.core.data.remote.adapter.RealmPointDeserializer
import xyz.dalsanix.core.data.remote.adapter.RealmProfileDeserializer
import xyz.dalsanix.core.data.remote.interceptor.AuthorizationInterceptor

object EchoesServiceFactory {

    /** The back end's base URL, ending in '/': the system property dalsanix.server, else the host the code names. */
    fun baseUrl(host: String = "https://api.service.example/"): String = System.getProperty("dalsanix.server", host)

    /**
     * baseUrl prefers the dalsanix.server property, so setting it sends photo calls to that same
     * server instead of the convert host passed here.
     */
    private fun createPhotoApi(gson:Gson, context: Context): EchoesPhotoApiService {
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl("https://convert.service.example/"))
                .client(makeHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(EchoesPhotoApiService::class.java)
    }

    private fun createEchoesApi(gson:Gson, context: Context): EchoesService {

        // Retrofit's baseUrl throws IllegalArgumentException when the URL path does not end in
        // '/', so a dalsanix.server value must keep its trailing slash.
        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(makeHttpClient(context))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        return retrofit.create(EchoesService::class.java)
    }

    fun makeGson(): Gson {

        // TypeToken keeps the full generic type, such as RealmList<RealmPointModel>.
        // registerTypeAdapter matches that exact type, so each deserializer handles only fields
        // declared with exactly that type.
        val pointType = object : TypeToken<RealmList<RealmPointModel>>(){}.type
        val logicType = object : TypeToken<LogicModel>(){}.type
        val echoesType = object : TypeToken<RealmList<EchoModel>>(){}.type
        val profileType = object : TypeToken<RealmList<ProfileModel>>(){}.type

        // Field names map from camelCase to lower case with underscores, so a field createdAt
        // reads the key created_at. Dates must carry milliseconds and end in a literal Z.
        return GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .registerTypeAdapter(pointType, RealmPointDeserializer())
                .registerTypeAdapter(profileType, RealmProfileDeserializer())
                .registerTypeAdapter(logicType, RealmLogicDeserializer())
                .registerTypeAdapter(echoesType, EchoesDeserializer())
                .registerTypeAdapter(PrivilegeModel::class.java, PrivilegeDeserializer())
                .registerTypeAdapter(CreatorModel::class.java, CreatorDeserializer())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setExclusionStrategies(GsonExclusionStrategy())
                .create()
    }

    fun makeHttpClient(context: Context): OkHttpClient {
        val httpClient = OkHttpClient.Builder()

        httpClient.addInterceptor(AuthorizationInterceptor(context))

        // read timeout, then connect timeout
        httpClient.readTimeout(30, TimeUnit.SECONDS)
        httpClient.connectTimeout(30, TimeUnit.SECONDS)

        return httpClient.build()
    }

    fun providePhotoApi(context: Context): EchoesPhotoApiService = createPhotoApi(makeGson(), context)
    fun provideEchoesApi(context: Context): EchoesService = createEchoesApi(makeGson(), context)
}
