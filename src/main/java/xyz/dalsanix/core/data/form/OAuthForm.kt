/*
 * Bundles password-grant credentials; grant_type defaults to "password" when not given.
 */
package xyz.dalsanix.core.data.form

public data class OAuthForm(
    val username: String,
    val password: String,
    val client_id: String,
    val client_secret: String,
    val grant_type: String = "password"
)
