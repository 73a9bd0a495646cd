/*
 * Carries a reset token and new password, which Gson names reset_token and newPassword.
 */
package xyz.dalsanix.core.data.form

import com.google.gson.annotations.SerializedName

data class ResetPasswordForm(
    @SerializedName("reset_token")
    val reset_token: String,
    @SerializedName("newPassword")
    val newPassword: String
)
