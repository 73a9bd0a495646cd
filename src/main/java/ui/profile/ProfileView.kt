package ui.profile

import app.base.MvpView
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.ProfileModel

interface ProfileView : MvpView {
    fun setLoading(loading: Boolean)
    fun showProfile(profile: ProfileModel)
    fun showCollections(listCollections: List<CollectionModel>)
    fun showError(error: Throwable)
    fun onProfileCleared()
}
