/*
 * Holds email and password credentials, both marked with Gson's @Expose annotation.
 */
package xyz.dalsanix.core.data.form

import com.google.gson.annotations.Expose

data class UserForm(
    @Expose
    val email: String,
    @Expose
    val password: String,
)
