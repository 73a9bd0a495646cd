/*
 * refreshToken and getToken both return the token string, and hasToken tells whether one is kept.
 */
package xyz.dalsanix.core.data.remote.adapter

/**
 * Gets, renews and clears the bearer token the HTTP client sends.
 */
interface TokenAdapter {

    fun refreshToken(): String

    fun getToken(): String

    fun clearToken()

    fun hasToken(): Boolean
}
