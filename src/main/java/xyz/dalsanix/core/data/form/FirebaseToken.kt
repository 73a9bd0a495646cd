/*
 * Carries one Firebase token; updateFirebaseToken builds it from a bare string.
 */
package xyz.dalsanix.core.data.form

public data class FirebaseToken(val firebase_token: String)
