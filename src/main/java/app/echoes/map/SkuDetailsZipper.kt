package app.echoes.map

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

// pairs each sku with the token of the purchase containing it, or an empty token
internal object SkuDetailsZipper : (List<SkuDetails>, List<Purchase>) -> List<Pair<SkuDetails, String>>
{
	override  fun invoke(skuDetails: List<SkuDetails>, purchase: List<Purchase>): List<Pair<SkuDetails, String>> = zip(skuDetails, purchase)

	/**
	 * The result keeps the order and size of skuDetails. Purchases whose products match no sku are
	 * dropped.
	 */
	fun zip(skuDetails: List<SkuDetails>, purchase: List<Purchase>): List<Pair<SkuDetails, String>>
	{
		return skuDetails.map { product ->
			// try to find the product inside the user's purchases
			val purchaseToken = purchase.firstOrNull {
				// Matches the exact sku. When several purchases contain it, the first one wins.
				it.products.contains(product.sku)
			}?.purchaseToken ?: ""

			// combine the stuff
			product to purchaseToken
		}
	}
}
