/*
 * Carries the old and new password, which Gson serializes as oldPassword and newPassword.
 */
package xyz.dalsanix.core.data.form

import com.google.gson.annotations.SerializedName

data class UpdatePassword(
    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("newPassword")
    val newPassword: String,
)
