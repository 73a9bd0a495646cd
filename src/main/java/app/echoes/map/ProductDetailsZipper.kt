package app.echoes.map

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

// pairs each product with the token of the purchase containing it, or an empty token
internal object ProductDetailsZipper :
	(List<ProductDetails>, List<Purchase>) -> List<Pair<ProductDetails, String>> {

	override  fun invoke(
		skuDetails: List<ProductDetails>,
		purchase: List<Purchase>): List<Pair<ProductDetails, String>> = zip(skuDetails, purchase)

	/**
	 * The result keeps the order and size of skuDetails. Purchases that match no product are
	 * dropped.
	 */
	fun zip(
		skuDetails: List<ProductDetails>, purchase: List<Purchase>
	): List<Pair<ProductDetails, String>> {

		// combines ProductDetails with current user's transactions
		return skuDetails.map { product ->
			// try to find the product inside the user's purchases
			val purchaseToken = purchase.firstOrNull {
				// Matches the exact product id. When several purchases contain it, the first
				// purchase's token is used.
				it.products.contains(product.productId)
			}?.purchaseToken ?: ""

			// combine the stuff
			product to purchaseToken
		}
	}
}
