/*
 * Holds a nullable installation ID and auth token as a value pair.
 */
package app.auth.model

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?,
)
