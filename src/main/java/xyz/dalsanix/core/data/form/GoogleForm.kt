/*
 * Holds the Google token string that getUserTokenGoogle passes for authentication.
 */
package xyz.dalsanix.core.data.form

public data class GoogleForm(
    val token: String
)
