package state

import com.android.billingclient.api.ProductDetails
import io.reactivex.Observable

/**
 * The store's prices of the walks sold one by one, asked for by product id.
 */
interface ViewState {
    fun fetchPrices(skus: List<String>): Observable<List<ProductDetails>>
}
