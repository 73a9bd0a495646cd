/*
 * Loads a profile through EchoesManager on the io scheduler and delivers results on the main
 * thread to the attached ProfileView. loadProfile shows the profile and then starts loading its
 * collections at page 0. loadCollections stores each page in DatabaseHandler before showing it.
 * The profile request is kept in its own field and disposed in detachView, while collection
 * requests are added to disposables.
 */
package ui.profile

import app.base.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import xyz.dalsanix.core.data.DatabaseHandler
import xyz.dalsanix.core.data.EchoesManager

class ProfileViewModel(
    private val mEchoesManager: EchoesManager
): BasePresenter<ProfileView>() {

    /**
     * Only the latest profile request is kept; a second loadProfile call overwrites it without
     * disposing the first.
     */
    private var disposable: Disposable? = null

    override fun detachView() {
        super.detachView()
        // disposable stays null if detachView runs before loadProfile has set it.
        if (disposable?.isDisposed() == false) disposable?.dispose()
    }

    fun loadProfile(profileId: String, silent: Boolean = false) {
        if (!silent)
            (mvpView as ProfileView?)?.setLoading(true)

        // setLoading(false) runs after success or error, even for a silent call that never set it
        // to true.
        disposable = mEchoesManager.getProfileById(profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { (mvpView as ProfileView?)?.setLoading(false) }
                .subscribe({ profile ->
                    (mvpView as ProfileView?)?.showProfile(profile)
                    loadCollections(profileId, 0)
                    }, { error ->
                    (mvpView as ProfileView?)?.showError(error)
                })
    }

    fun loadCollections(profileName: String, page: Int) {
        mEchoesManager.getProfileCollections(profileName, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ collections ->
                    DatabaseHandler.updateCollections(collections.toMutableList())
                    (mvpView as ProfileView?)?.showCollections(collections)
                }, { error ->
                    (mvpView as ProfileView?)?.showError(error)
                })
                .addTo(disposables)
    }
}
