/*
 * Drives the landing screen's search by asking the repository for profiles or walks, running each
 * request through the shared single-scheduler transformer and passing results or errors to the
 * view. Every subscription is added to the base presenter's disposables. Walk results are also
 * written through DatabaseHandler before they are shown. When no location is given, walk searches
 * use a location read from the Realm settings.
 */
package app.landing

import app.base.BasePresenter
import app.rx.Schedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.realm.Realm
import xyz.dalsanix.android.repository.SearchRepository
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.local.AppSettings
import xyz.dalsanix.core.data.model.LandingFeatureModel

class SearchPresenter(private val walksRepository: SearchRepository) : BasePresenter<LandingView>() {

    fun loadProfiles(
        paginationType: SearchRepository.Type,
        type: LandingFeatureModel.Type,
        query: String? = null,
        location: String? = null,
        onFinish: () -> Unit = {}
    ) {
        // The spinner is shown only for refresh pagination types, and both the success and error
        // paths reset it to false.
        mvpView?.setLoading(paginationType.isRefresh)
        walksRepository.loadProfiles(paginationType, type, query, location)
            .compose(Schedulers.singleTransformer())
            .doFinally { onFinish.invoke() }
            .subscribeBy(
                onSuccess = {
                    mvpView?.setLoading(false)
                    mvpView?.showProfiles(it, paginationType.isReplace)
                },
                onError = {
                    mvpView?.setLoading(false)
                    mvpView?.handleError(it)
                }
            )
            .addTo(disposables)
    }

    fun loadWalks(paginationType: SearchRepository.Type, type: LandingFeatureModel.Type, query: String?, location: String?) {
        mvpView?.setLoading(paginationType.isRefresh)
        // Fall back to the stored current location when no location is given
        val resolvedLocation = if (location.isNullOrEmpty()) loadCurrentLocation() else location
        walksRepository.loadWalks(paginationType, type, query, resolvedLocation)
            .compose(Schedulers.singleTransformer())
            .subscribeBy(
                onSuccess = {
                    DatabaseHandler.updateCollections(it.toMutableList())
                    mvpView?.setLoading(false)
                    mvpView?.showWalks(it, paginationType.isReplace)
                },
                onError = {
                    mvpView?.setLoading(false)
                    mvpView?.handleError(it)
                }
            )
            .addTo(disposables)
    }

    private fun loadCurrentLocation(): String {
        val realm = Realm.getDefaultInstance()
        // Looks up the settings row whose "value" field equals "current_location"; if there is
        // none, a default AppSettings supplies the data.
        val currentLocation = realm.where(AppSettings::class.java)
            .equalTo("value", "current_location")
            .findFirst()
            ?: AppSettings()

        // The data is read before the Realm is closed, because Realm objects cannot be used once
        // their instance is closed.
        val data = currentLocation.data

        realm.close()

        return data
    }
}
