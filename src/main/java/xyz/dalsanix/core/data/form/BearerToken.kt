/*
 * Holds a single bearer token string as an immutable data class.
 */
package xyz.dalsanix.core.data.form

public data class BearerToken(
    val token: String
)
