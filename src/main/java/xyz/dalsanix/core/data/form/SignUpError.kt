/*
 * Holds an error body with an error string and two message fields.
 */
package xyz.dalsanix.core.data.form

data class SignUpError(
    val error: String,
    val message: String,
    val _message: String,
)
