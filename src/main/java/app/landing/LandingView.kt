/*
 * The contract a search presenter uses to drive its screen.
 */
package app.landing

import app.base.MvpView
import xyz.dalsanix.core.data.model.CollectionModel

/**
 * The search screen as its presenter sees it: loading state, result pages and errors.
 */
interface LandingView : MvpView {
    fun setLoading(show: Boolean)
    /**
     * Profiles arrive as a List of Any, while walks are typed as CollectionModel.
     */
    fun showProfiles(profiles: List<Any>, clear: Boolean)
    fun showWalks(walks: List<CollectionModel>, clear: Boolean)
    fun handleError(error: Throwable)
}
