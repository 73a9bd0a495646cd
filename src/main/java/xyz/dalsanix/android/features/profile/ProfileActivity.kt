/*
 * Shows a profile, identified by a slug passed in the start intent, together with that profile's
 * collections. The injected ProfileViewModel does the loading and reports back through the
 * ProfileView callbacks implemented here. The injected CollectionsAdapter renders the collections
 * and reports taps on them. Pull-to-refresh reloads the profile, and the action button asks for
 * collections beyond those already shown. A load error shows a dialog that closes the activity
 * once confirmed.
 */
package xyz.dalsanix.android.features.profile

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import app.binding.ScreenBaseBinding
import app.echoes.map.ViewExtensions.loadMediaOrImage
import app.profiles.ui.CollectionsAdapter
import app.res.ColorIds
import app.res.DimenIds
import app.res.DrawableIds
import app.res.StringIds
import app.res.StringRes
import features.collection.CollectionFragment
import javax.inject.Inject
import timber.log.Timber
import ui.profile.ProfileView
import ui.profile.ProfileViewModel
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.ProfileModel

/**
 * A {@link BaseActivity} for displaying a {@link ProfileModel}.
 */
class ProfileActivity : BaseActivity(), ProfileView, CollectionsAdapter.CollectionListener {

    /**
     * Both injected fields are filled by injectProfileActivity in onCreate, so neither may be
     * touched before that call.
     */
    @Inject lateinit var mProfilePresenter: ProfileViewModel
    @Inject lateinit var collectionsAdapter: CollectionsAdapter

    /**
     * Profile slug from the start intent. It stays null when the activity was launched without
     * extras, and then no initial load is made.
     */
    private var slag: String? = null

    override fun getLayoutId(): Int = StringIds.ACTIVITY_PROFILE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before every use of the lateinit presenter and adapter below.
        getActivityComponent().injectProfileActivity(this)
        // Attached here, detached in onStop and attached again in onRestart when the activity
        // returns from the background.
        mProfilePresenter.attachView(this)
        // Spacing and separator colour are applied before the adapter is attached to the
        // RecyclerView.
        val spacing = resources.getDimensionPixelSize(DimenIds.collectionSpacing)
        collectionsAdapter.setSpacing(spacing)
        collectionsAdapter.setSeparatorColor(ContextCompat.getColor(this, ColorIds.collectionSeparator))
        (binding as ScreenBaseBinding).recyclerView.adapter = collectionsAdapter
        collectionsAdapter.setListener(this)
        if (intent.extras != null) {
            slag = intent.getStringExtra(ARG_SLAG)
        }
        slag?.let { mProfilePresenter.loadProfile(it) }
        (binding as ScreenBaseBinding).backButton.setOnClickListener { view: View -> onBackClicked(view) }
        (binding as ScreenBaseBinding).refreshLayout.setOnRefreshListener { onRefreshRequested() }
        (binding as ScreenBaseBinding).actionButton.setOnClickListener { view: View -> onActionClicked(view) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onRefreshRequested() {
        (binding as ScreenBaseBinding).refreshLayout.isRefreshing = true
        // Falls back to an empty slug when none was passed in.
        mProfilePresenter.loadProfile(slag ?: "", true)
    }

    private fun onActionClicked(view: View) {
        // Passes the number of collections the adapter already holds, for example 10 after a first
        // page of ten.
        mProfilePresenter.loadCollections(slag!!, collectionsAdapter.itemCount)
    }

    override fun onRestart() {
        super.onRestart()
        mProfilePresenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        mProfilePresenter.detachView()
    }

    override fun showProfile(profile: ProfileModel) {
        (binding as ScreenBaseBinding).footerView.text = profile.name
        (binding as ScreenBaseBinding).subtitleView.text = profile.mDescription
        // Runs after the text is set, because it scans the current text and turns the web URLs in
        // it into clickable links.
        Linkify.addLinks((binding as ScreenBaseBinding).subtitleView, Linkify.WEB_URLS)
        // Both images are loaded only when the profile has media; otherwise neither view is given
        // a new image.
        if (profile.media != null) {
            ((binding as ScreenBaseBinding).imageView).loadMediaOrImage(profile.mImage, DrawableIds.placeholderProfile)
            ((binding as ScreenBaseBinding).avatarView).loadMediaOrImage(profile.mProfilePhoto, DrawableIds.placeholderOwner)
        }
    }

    /**
     * Makes the list views visible first, then hides all three again if the adapter is empty after
     * the update. For example, an empty list leaves the title, the list and the action button
     * GONE, while a single collection leaves them visible.
     */
    override fun showCollections(listCollections: List<CollectionModel>) {
        (binding as ScreenBaseBinding).refreshLayout.isRefreshing = false
        (binding as ScreenBaseBinding).titleView.visibility = View.VISIBLE
        (binding as ScreenBaseBinding).recyclerView.visibility = View.VISIBLE
        (binding as ScreenBaseBinding).actionButton.visibility = View.VISIBLE
        collectionsAdapter.setCollections(listCollections)
        if (collectionsAdapter.itemCount == 0) {
            (binding as ScreenBaseBinding).titleView.visibility = View.GONE
            (binding as ScreenBaseBinding).recyclerView.visibility = View.GONE
            (binding as ScreenBaseBinding).actionButton.visibility = View.GONE
        }
    }

    override fun setLoading(loading: Boolean) {
        setLoadingVisible(loading)
    }

    override fun onProfileCleared() {
    }

    override fun showError(error: Throwable) {
        (binding as ScreenBaseBinding).refreshLayout.isRefreshing = false
        // Confirming with OK dismisses the dialog and finishes the activity, so acknowledging the
        // error leaves the profile screen.
        AlertDialog.Builder(this)
            .setMessage(StringRes.profileLoadError)
            .setPositiveButton(android.R.string.ok) { di, which -> onErrorDismissed(di, which) }
            .create()
            .show()
        Timber.e(error, "There was a problem with profile data...")
    }

    private fun onErrorDismissed(di: DialogInterface?, which: Int) {
        di?.dismiss()
        finish()
    }

    override fun onItemClick(
        view: View,
        collection: CollectionModel
    ) {
        // Opens the tapped collection in a dialog fragment and hands it the tapped view along with
        // the collection.
        CollectionFragment.newInstance(view, collection).show(supportFragmentManager, "javaClass")
    }

    companion object Starter {
        private const val ARG_SLAG = "ARG_SLAG"

        /**
         * The slug is the only extra, and onCreate reads it back under the same key.
         */
        fun start(context: Context, slag: String) {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(ARG_SLAG, slag)
            context.startActivity(intent)
        }
    }
}
