/*
 * Holds registration input; reason and source are mutable and start with fixed default values.
 */
package xyz.dalsanix.core.data.form

data class RegForm(
    val name: String,
    val email: String,
    val password: String,
    var reason: String = "Android signup",
    var source: String = "android"
)
