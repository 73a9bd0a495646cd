package app.echoes.map

import androidx.collection.ArrayMap
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import xyz.dalsanix.core.data.form.Products
import xyz.dalsanix.core.data.model.Subscription
import xyz.dalsanix.core.data.model.SubscriptionsModel

object BillingExtensions {

	fun ProductDetails.getOfferToken(): String? {
		// Only the first offer is read; null when the product has no subscription offer details.
		return  subscriptionOfferDetails?.get(0)?.offerToken
	}

	fun ProductDetails.getFormattedPrice(): String {
		// Price of the first pricing phase of the first offer, or an empty string when there are
		// no offer details.
		return  subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
	}

	fun List<ProductDetails>.mapProductDetailsToProducts(products: List<Products>): Map<Subscription?, Products?>
	{
		val map = ArrayMap<Subscription?, Products?>()
		map.ensureCapacity(2)
		forEach {
			val subscriptionSlug = it.productId

			// combines the data from the products which contains the plan info with the info from the productsDetails which contain the price which comes
			// from the google play store
			val p = products.firstOrNull { p -> p.productId.contains(subscriptionSlug) }
			// Sets the price on the same Products instance held in the caller's list, so that list
			// sees the price too.
			p?.price = it.getFormattedPrice()
			// Details with no matching product all go under the null key. A later detail whose
			// product has the same slug replaces the earlier entry.
			map[p?.slug?.toSubscription()] = p
		}
		return map
	}

	fun List<SkuDetails>.mapSkuDetailsToProducts(products: List<Products>): Map<Subscription?, Products?>
	{
		val map = ArrayMap<Subscription?, Products?>()
		map.ensureCapacity(2)

		// first maps each sku's subscription to the product matching the sku
		forEach { d -> map[d.sku.toSubscription()] = products.firstOrNull { it.productId.contains(d.sku) } }

		// then combines the data from the products which contains the plan info with the info from the productsDetails which contain the price which comes
		// from the google play store
		forEach {
			val subscriptionSlug = it.sku
			val p = products.firstOrNull { p -> p.productId.contains(subscriptionSlug) }
			p?.price = it.price
			// Keys by the product slug. The entry from the first pass, keyed by sku, stays in the
			// map, so a product can appear under two keys.
			map[p?.slug?.toSubscription()] = p
		}
		return map
	}

	@Suppress("SpellCheckingInspection")
	// Mapper
	fun String.toSubscription(): Subscription = when {
		// Matching ignores case and takes a slug or a store product id ending in it. An unknown
		// string maps to NONE and never throws.
		this.endsWith(Subscription.ELEMENTAL.slug, true) -> Subscription.ELEMENTAL
		this.endsWith(Subscription.EXTEND.slug, true) -> Subscription.EXTEND
		this.endsWith(Subscription.ELEMENTAL_NO_RECURRING.slug, true) -> Subscription.ELEMENTAL_NO_RECURRING
		this.endsWith(Subscription.EXTEND_NO_RECURRING.slug, true) -> Subscription.EXTEND_NO_RECURRING
		else -> Subscription.NONE
	}

	fun List<String>.toProductQueryParams() = map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build() }

	fun Purchase.purchaseToSubscription(): Subscription {
		// Only the first product of a purchase counts. first() throws when the purchase lists no
		// products.
		return this.products.first().toSubscription()
	}

	fun SubscriptionsModel.modelToSubscription(): Subscription {
		// Only ELEMENTAL and EXTEND are recognised here. The no-recurring types and a null type
		// give NONE.
		if (this.type?.equals(Subscription.ELEMENTAL.slug, true) == true) return Subscription.ELEMENTAL
		if (this.type?.equals(Subscription.EXTEND.slug, true) == true) return Subscription.EXTEND

		return Subscription.NONE
	}

	fun Purchase.purchaseToModel(): SubscriptionsModel {
		val subscription = this.purchaseToSubscription()
		return SubscriptionsModel().apply{
			_id = products.first()
			type = subscription.name
		}
	}

	fun List<Purchase>.purchasesToSubscriptions(): List<Subscription> {
		return this.map { it.purchaseToSubscription() }
	}

	fun Observable<List<ProductDetails>>.zipProductDetailsWithPurchases(purchases: Observable<List<Purchase>>): Observable<List<Pair<ProductDetails, String>>> =
		zipWith(purchases, BiFunction(ProductDetailsZipper))

	fun Observable<List<SkuDetails>>.zipSkuDetailsWithPurchases(purchases: Observable<List<Purchase>>): Observable<List<Pair<SkuDetails, String>>> =
		zipWith(purchases, BiFunction(SkuDetailsZipper))
}
