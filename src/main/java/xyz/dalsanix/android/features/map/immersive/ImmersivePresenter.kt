/*
 * Turns engine status into fragment State and loads collections from the database. updateState
 * resolves a State through ImmersiveStateMapper and posts it only when it is non-null and differs
 * from the current value. loadCollection returns a copy detached from Realm.
 */
package xyz.dalsanix.android.features.map.immersive

import androidx.lifecycle.MutableLiveData
import app.base.BasePresenter
import app.base.MvpView
import app.echoes.map.ImmersiveStateMapper
import io.realm.Realm
import xyz.dalsanix.core.core.engine.EngineState
import xyz.dalsanix.core.core.engine.PlaybackStatus
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.model.CollectionModel

class ImmersivePresenter : BasePresenter<MvpView>() {
    private val stateLiveData = MutableLiveData<ImmersiveFragment.State>()
    val state: MutableLiveData<ImmersiveFragment.State> get() = stateLiveData

    fun loadCollection(collectionId: String): CollectionModel {
        // An unknown id yields an empty CollectionModel, not null.
        val model = DatabaseHandler.getCollectionById(collectionId) ?: return CollectionModel()
        // copyFromRealm detaches the model so it stays usable after use closes the Realm instance.
        return Realm.getDefaultInstance().use { it.copyFromRealm(model) }
    }

    fun updateState(playbackStatus: PlaybackStatus, activityState: EngineState) {
        val newState = ImmersiveStateMapper.resolveState(playbackStatus, activityState)
        // A null mapping or a repeated state is dropped; postValue lets engine callbacks from any
        // thread update the LiveData.
        if (newState != null && stateLiveData.value != newState) {
            stateLiveData.postValue(newState)
        }
    }
}
