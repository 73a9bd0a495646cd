/*
 * Holds one purchase's token, product, bundle id, price and currency in an immutable data class
 * whose Gson keys mix camelCase and snake_case as named.
 */
package xyz.dalsanix.core.data.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyPurchase(
        @Expose
        @SerializedName("purchaseToken")
        val purchaseToken: String,
        @Expose
        @SerializedName("productId")
        val productId: String,
        @Expose
        @SerializedName("app_bundle_id")
        val appBundleId: String,
        @Expose
        @SerializedName("price")
        val price: Double,
        @Expose
        @SerializedName("currency_code")
        val currencyCode: String
)
