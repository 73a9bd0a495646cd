/*
 * An OkHttp interceptor that adds a stored bearer token to requests sent to the service base URL,
 * except for excluded paths. On a 401 or 422 response it gets a new token and retries the request
 * once. Each intercept call rebuilds a TokenAdapter in the companion object. Its refresh path
 * either calls the refresh endpoint with the current token, for social logins, or logs in again
 * with the email and password of the first Realm UserModel. Tokens persist in PreferencesHelper
 * and are mirrored into the shared cachedToken, which the refresh request reads, so intercept sets
 * cachedToken before any refresh.
 */
package xyz.dalsanix.core.data.remote.interceptor

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.realm.Realm
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import xyz.dalsanix.core.data.local.PreferencesHelper
import xyz.dalsanix.core.data.local.UserTokenModel
import xyz.dalsanix.core.data.model.UserModel
import xyz.dalsanix.core.data.remote.EchoesServiceFactory
import xyz.dalsanix.core.data.remote.adapter.TokenAdapter

class AuthorizationInterceptor(private val mContext: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // The adapter is reassigned on every call, so the companion field always holds one built
        // from the most recent interceptor's context.
        tokenAdapter = object: TokenAdapter {
            private val preferences = PreferencesHelper(mContext)

            override fun refreshToken(): String {
                // Social logins renew through the refresh endpoint; all others log in again with
                // stored credentials.
                return when (preferences.isLoginSocial()) {
                    true -> refreshAndFetchToken()
                    else -> loginAndFetchToken()
                }
            }

            override fun getToken(): String {
                cachedToken = preferences.getBearerToken()
                return cachedToken!!
            }

            // Only non-social tokens are wiped, so a social refresh can still send the old token
            // in its header.
            override fun clearToken() {
                if (!preferences.isLoginSocial()) {
                    preferences.setBearerToken("")
                }
            }

            override fun hasToken(): Boolean {
                cachedToken = preferences.getBearerToken()
                return cachedToken != null && cachedToken != ""
            }


            // Returns "" and leaves preferences untouched when Realm holds no UserModel, the call
            // throws IOException, the status isn't 200 or the token is empty. It uses a fresh
            // OkHttpClient, so the login request does not pass through this interceptor.
            fun loginAndFetchToken(): String {
                val realm = Realm.getDefaultInstance()
                val userModel = realm.where(UserModel::class.java).findFirst()

                userModel?.let {
                    val postBody = JsonObject().apply {
                        addProperty("email", it.email)
                        addProperty("password", it.password)
                    }.toString()
                    val body = postBody.toRequestBody("application/json".toMediaType())
                    val client = OkHttpClient()
                    val request = Request.Builder()
                        .url("${EchoesServiceFactory.baseUrl()}auth/local")
                        .method("POST", body)
                        .build()

                    try {
                        val response = client.newCall(request).execute()

                        when(response.code) {
                            200 -> {
                                val resource = response.body?.string() ?: ""

                                // The return inside apply exits loginAndFetchToken itself, so only
                                // a 200 with a non-empty token is stored and returned.
                                Gson().fromJson(resource, UserTokenModel::class.java).apply {
                                    if (token.isNotEmpty()) {
                                        preferences.setBearerToken(token)

                                        return token
                                    }
                                }
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }

                return ""
            }

            // Sends a GET to auth/refresh carrying cachedToken, which intercept loaded from
            // preferences before the failing request.
            fun refreshAndFetchToken(): String {
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url("${EchoesServiceFactory.baseUrl()}auth/refresh")
                    .header("Authorization", "Bearer $cachedToken")
                    .build()

                try {
                    val response = client.newCall(request).execute()

                    when(response.code) {
                        200 -> {
                            val resource = response.body?.string() ?: ""

                            Gson().fromJson(resource, UserTokenModel::class.java).apply {
                                if (token.isNotEmpty()) {
                                    preferences.setBearerToken(token)

                                    return token
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                return ""
            }
        }

        val preferences = PreferencesHelper(mContext)
        cachedToken = preferences.getBearerToken()

        println("USER TOKEN: ${if (cachedToken.isNullOrEmpty()) "" else "<redacted>"}")
        println("REQUEST URL: ${original.url}")
        // The match is a plain substring test on the whole URL, so any URL containing "profiles",
        // even in its query, is excluded.
        val matchExcludedPath = !excludedPaths.none {
            original.url.toString().contains(it)
        }

        // The token is attached only when the path isn't excluded, the token is non-empty and the
        // URL contains the base URL. The !! throws if preferences returned null.
        val response = when(!matchExcludedPath && cachedToken!!.isNotEmpty() && original.url.toString().contains(EchoesServiceFactory.baseUrl())) {
            true -> {
                val request = original.newBuilder()
                    .header("Authorization", "Bearer $cachedToken")
                    .build()

                chain.proceed(request)
            }
            false -> chain.proceed(original)
        }

        // On an auth failure, obtain a new token and retry the request once
        when (response.code) {
            // A 422 is handled like a 401. The new token is re-read from preferences rather than
            // taken from refreshToken's return value.
            401, 422 -> {
                tokenAdapter!!.clearToken()
                tokenAdapter!!.refreshToken()

                cachedToken = preferences.getBearerToken()
                when (cachedToken!!.isNotEmpty()) {
                    true -> {
                        // The first response is closed so the chain can proceed again. The retry
                        // goes downstream, not back through this interceptor, so it happens at
                        // most once.
                        response.close()

                        val request = original.newBuilder()
                            .header("Authorization", "Bearer $cachedToken")
                            .build()

                        return chain.proceed(request)
                    }
                    // If no new token was obtained, the original failed response is returned
                    // unchanged.
                    false -> return response
                }
            }
        }

        return response
    }

    companion object {
        /**
         * Companion fields are shared by every interceptor instance.
         */
        private var cachedToken: String? = null
        private var tokenAdapter: TokenAdapter? = null
        // Requests whose URL contains one of these paths are sent without the bearer token
        private val excludedPaths: ArrayList<String> = arrayListOf("profiles")
    }

}
