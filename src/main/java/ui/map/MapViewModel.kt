package ui.map

import io.realm.Realm
import app.base.BasePresenter
import app.base.MvpView
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel

/**
 * Exposes collection lookups for the map screen.
 */
class MapViewModel : BasePresenter<MvpView>() {
    // Only managed objects can be copied out of Realm; a missing collection falls back to an empty model.
    fun loadCollection(collectionId: String): CollectionModel =
            DatabaseHandler.getCollectionById(collectionId)
                    ?.let { model -> Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(model) } }
                    ?: CollectionModel()

    /**
     * Left empty but still gives Kotlin callers a MapViewModel.Companion to hang extensions on.
     */
    companion object
}
