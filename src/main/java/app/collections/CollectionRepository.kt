/*
 * Loads collection lists for the landing screen from a remote manager, writes them to the local
 * database, and hands results or errors to the attached view. Featured and near-my requests first
 * read the stored current-location settings from Realm and pass that data to the manager. Each
 * RxJava subscription runs on the io scheduler and delivers on the main thread. Paid collections
 * get their prices from stored rows first, then from billing product details fetched through the
 * view. Most subscriptions are added to the inherited `disposables` container.
 */
package app.collections

import android.location.Location
import app.base.BasePresenter
import app.echoes.manager.EchoesManager2
import app.echoes.PlaceSearchRepository
import app.echoes.map.BillingExtensions.getFormattedPrice
import app.echoes.map.ProgressIndicator
import app.rx.Schedulers
import com.android.billingclient.api.ProductDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.realm.Realm
import subscription.billing.UserSubscriptionsRepository
import xyz.dalsanix.android.features.landing.LandingView
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.local.AppSettings
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.UserModel

class CollectionRepository constructor(
    private val mEchoesManager: EchoesManager2,
    private val mMapboxManager: PlaceSearchRepository,
    private val userSubscriptionsRepository: UserSubscriptionsRepository
) : BasePresenter<LandingView>() {

    /**
     * `needRefresh` is true for results from the featured and location-based near paths and false
     * for the near-my path.
     */
    data class NearListResult(
        val collections: List<CollectionModel>,
        val needRefresh: Boolean = false
    )

    /**
     * Holds only the latest near-location request, and each call to `subscribeNear` overwrites it.
     */
    private var searchDisposable: Disposable? = null

    private fun subscribeFeatured(offset: Int, limit: Int, emitter: SingleEmitter<NearListResult>) {
        // The settings Single is built with `Single.create` and emits synchronously while
        // subscribing, so the manager call starts as soon as the outer Single is subscribed.
        loadAppSettings()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadFeatured(it, offset, limit, emitter) }, { emitter.onError(it) })
            .addTo(disposables)
    }

    private fun loadFeatured(
        settings: AppSettings,
        offset: Int,
        limit: Int,
        emitter: SingleEmitter<NearListResult>
    ) {
        mEchoesManager.getFeaturedCollections(settings.data, offset, limit.toString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stores the fetched rows under the "feature_type" tag before the emitter
                // completes, so the database is written before subscribers react.
                DatabaseHandler.updateCollections(it.toMutableList(), false, "feature_type")
                emitter.onSuccess(NearListResult(it, true))
            }, {
                // In RxJava 2, an error signalled after the emitter is disposed is sent to the
                // global plugin handler, so it is only forwarded while a subscriber is still
                // attached.
                if (!emitter.isDisposed) {
                    emitter.onError(it)
                }
            })
            .addTo(disposables)
    }

    private fun subscribeNear(
        location: Location?,
        offset: Int,
        limit: Int,
        emitter: SingleEmitter<NearListResult>
    ) {
        // With a null location the manager receives an empty string. Otherwise longitude comes
        // first, for example lat 48.85 and lng 2.35 give "2.35,48.85".
        var coords = ""
        location?.let {
            val lat = it.latitude
            val lng = it.longitude
            coords = "$lng,$lat"
        }
        searchDisposable = mEchoesManager.getNearCollections(
            coords,
            offset.toString(),
            limit.toString()
        )
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                DatabaseHandler.updateCollections(it.toMutableList(), false, "near_type")
                emitter.onSuccess(NearListResult(it, true))
            }, {
                if (!emitter.isDisposed) {
                    emitter.onError(it)
                }
                // The view is told about the error even when the emitter has already been
                // disposed.
                mvpView?.showError(it)
            })
    }

    private fun subscribeNearCollections(offset: Int, limit: Int, emitter: SingleEmitter<NearListResult>) {
        loadAppSettings()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadNearCollections(it, offset, limit, emitter) }, { emitter.onError(it) })
            .addTo(disposables)
    }

    private fun loadNearCollections(settings: AppSettings, offset: Int, limit: Int, emitter: SingleEmitter<NearListResult>) {
        mEchoesManager.getNearMyCollections(settings.data, offset.toString(), limit.toString())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                DatabaseHandler.updateCollections(it.toMutableList(), false, "near_type")
                // needRefresh defaults to false here. Errors on this path reach both the emitter
                // and the view.
                emitter.onSuccess(NearListResult(it))
            }, {
                if (!emitter.isDisposed) {
                    emitter.onError(it)
                }
                mvpView?.showError(it)
            })
        .addTo(disposables)
    }

    private fun filterSellingCollections(
        list: List<CollectionModel>,
        emitter: ObservableEmitter<List<CollectionModel>>
    ) {
        // Only collections flagged `sell` take part. If none are flagged, the Observable completes
        // without emitting.
        val sellingCollections = list.filter { it.sell }.toMutableList()
        if (sellingCollections.isNullOrEmpty()) {
            emitter.onComplete()
        } else {
            DatabaseHandler.observeSellingCollections(sellingCollections.toList())
                .subscribe({ storedSellingCollection ->
                    val storedWithPrices = storedSellingCollection.filter { it.price != null }
                    // Stored rows that already carry a price are emitted first, so a subscriber
                    // can show them before any billing lookup.
                    emitter.onNext(storedWithPrices.toList())

                    val noPriceSelling = storedSellingCollection.filter { it.price == null && it.iap?.google != null }
                    // The filter above keeps only rows whose `iap.google` was non-null, and those
                    // ids are what the view's `fetchPrices` looks up.
                    val noPriceSellingIap = noPriceSelling.map { it.iap!!.google!! }
                    if (noPriceSellingIap.isNotEmpty()) {
                        mvpView?.viewState
                            ?.fetchPrices(noPriceSellingIap)
                            ?.subscribe({ matchPrices(it, sellingCollections, emitter) }, {

                            })
                            ?.addTo(disposables)
                    } else {
                        // When every stored selling row already has a price, the stream ends after
                        // that first emission.
                        emitter.onComplete()
                    }
                }, {

                })?.addTo(disposables)
        }
    }

    private fun matchPrices(
        priceList: List<ProductDetails>,
        sellingCollections: List<CollectionModel>,
        emitter: ObservableEmitter<List<CollectionModel>>
    ) {
        val resultSellingList = mutableListOf<CollectionModel>()
        // Every selling collection from the input list is added, matched or not. For example, with
        // three selling items and a product list matching one id, only that item gets a new price,
        // and all three are saved and emitted.
        sellingCollections.map { collection ->
            priceList.firstOrNull { it.productId == collection.iap?.google }?.let {
                // Product details are matched to a collection when the product id equals the
                // collection's Google IAP id. Later duplicates are ignored because `firstOrNull`
                // stops at the first match.
                collection.price = it.getFormattedPrice()
            }
            resultSellingList.add(collection)
        }
        // The priced list is written back, so the next `observeSellingCollections` pass finds
        // these prices and skips the billing lookup.
        DatabaseHandler.updateCollections(resultSellingList)
        emitter.onNext(resultSellingList.toList())
        emitter.onComplete()
    }

    fun loadAppSettings(): Single<AppSettings> = Single.create {
        loadCurrentLocationSettings(it)
    }

    private fun loadCurrentLocationSettings(emitter: SingleEmitter<AppSettings>) {
        val realm = Realm.getDefaultInstance()
        // `copyFromRealm` detaches the object so it stays usable after the Realm is closed. A
        // default `AppSettings` is returned when no "current_location" row exists.
        val currentLocationData = realm.where(AppSettings::class.java)
            .equalTo("value", "current_location").findFirst()
            ?.let { realm.copyFromRealm(it) } ?: AppSettings()
        // Closing the Realm releases the instance obtained from `getDefaultInstance`, which is
        // reference-counted.
        realm.close()
        return emitter.onSuccess(currentLocationData)
    }

    fun fetchNearCollections(start: Int, end: Int, location: Location?): Single<NearListResult> {
        return Single.create<NearListResult> {
            subscribeNear(location, start, end, it)
        }
    }

    fun fetchNearMyCollections(offset: Int, limit: Int): Single<NearListResult> {
        ProgressIndicator.show()
        // The `finally` block runs as soon as the Single object is returned, before any subscriber
        // triggers the request.
        try {
            return Single.create<NearListResult> {
                subscribeNearCollections(offset, limit, it)
            }
        } finally {
            ProgressIndicator.hide()
        }
    }

    fun getDownloadedCollections(): List<CollectionModel> {
        val realm = Realm.getDefaultInstance()
        // Rows are copied inside `map` before `apply` closes the Realm, so the returned list does
        // not depend on the open instance.
        return realm.where(CollectionModel::class.java)
            .equalTo("downloadState", "downloaded").findAll()
            .map { realm.copyFromRealm(it) }
            .apply {
                realm.close()
            }
    }

    fun searchPlaces(textPlace: String, limit: Int) = mMapboxManager.searchPlaces(textPlace, limit)

    fun loadProfileCollections(page: Int) =
        mEchoesManager.getProfile("", page).doAfterSuccess {
            DatabaseHandler.saveProfilesObservable(it.toList())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //do nothing
                }, {
                    //do nothing
                })
                .addTo(disposables)
        }

    fun fetchCollections(limit: Int, offset: Int): Single<List<CollectionModel>> =
        mEchoesManager.getPurchasedCollectionsPagination(limit.toString(), offset.toString(), true)

    fun fetchFeaturedCollections(offset: Int, limit: Int) =
        mEchoesManager.getFeaturedCollections("", offset, limit.toString()).compose(Schedulers.singleTransformer())

    fun observeSubscriptions() {
        // Errors are only printed, so the view is notified only on success.
        userSubscriptionsRepository.getCurrentSubscription()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subscription ->
                mvpView?.onSubscription(subscription)
            }, { it.printStackTrace() })
            .addTo(disposables)
    }

    fun hasStoredSession(): Boolean = DatabaseHandler.getLoggedInUser() != null

    /**
     * Each subscription runs `filterSellingCollections` afresh, including its database observation
     * and any billing lookup.
     */
    fun fetchCollectionPrices(list: List<CollectionModel>) =
        Observable.create<List<CollectionModel>> { filterSellingCollections(list, it) }

    fun notifyLandingRefresh() {
        mvpView?.onLandingRefresh()
    }

    fun notifyLoggedInUser() {
        val realm = Realm.getDefaultInstance()
        val user = realm.where(UserModel::class.java)
            .equalTo("loggedIn", true).findFirst()
            ?.let { realm.copyFromRealm(it) }

        realm.close()
        // `bindUser` receives null when no row is flagged `loggedIn`.
        mvpView?.bindUser(user)
    }

    /**
     * Like `fetchNearMyCollections`, this reads the location settings first and then requests the
     * featured page.
     */
    fun fetchFeaturedCollectionsAsync(offset: Int, limit: Int): Single<NearListResult> {
        return Single.create<NearListResult> {
            subscribeFeatured(offset, limit, it)
        }
    }
}
