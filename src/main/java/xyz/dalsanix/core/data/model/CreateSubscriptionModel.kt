/*
 * Holds a subscription creation payload that Gson serializes under the annotated JSON names;
 * provider defaults to "google", and the other three fields default to empty strings.
 */
package xyz.dalsanix.core.data.model

import com.google.gson.annotations.SerializedName

data class CreateSubscriptionModel(

    @SerializedName("provider")
    val provider: String = "google",

    @SerializedName("subscriptionId")
    val subscriptionId: String = "",

    @SerializedName("purchaseToken")
    val purchaseToken: String = "",

    @SerializedName("packageName")
    val packageName: String = ""

)
