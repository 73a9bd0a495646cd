/*
 * Looks up a collection by id and returns a new empty CollectionModel when the lookup gives null,
 * so callers never receive null.
 */
package ui.echoes

import app.base.BasePresenter
import app.base.MvpView
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel

class RootMapViewModel : BasePresenter<MvpView>() {
    fun loadCollection(collectionId: String): CollectionModel {
        return DatabaseHandler.getCollectionById(collectionId)
            ?: CollectionModel()
    }
}
