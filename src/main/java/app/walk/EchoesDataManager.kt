/*
 * Presenter that shows a collection from the local database when it is stored there. Otherwise it
 * fetches the collection by slug, saves it to the database and then shows it.
 */
package app.walk

import app.base.BasePresenter
import io.reactivex.rxkotlin.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.EchoesManager

class EchoesDataManager(private val echoesManager: EchoesManager) :
    BasePresenter<CollectionView>() {

    private fun loadCollection(collectionSlug: String) {
        echoesManager.getCollection(collectionSlug)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ collectionData ->
                DatabaseHandler.updateCollections(mutableListOf(collectionData))
                // mvpView may be null if the view is detached, but the database is updated anyway;
                // errors are only logged.
                mvpView?.showCollection(collectionData)
            }, { Timber.e(it) })
            .addTo(disposables)
    }

    fun openCollection(collectionId: String, collectionSlug: String) {
        val collection = DatabaseHandler.getCollectionById(collectionId)
        if (collection != null) {
            mvpView?.showCollection(collection)
        } else {
            loadCollection(collectionSlug)
        }
    }
}
