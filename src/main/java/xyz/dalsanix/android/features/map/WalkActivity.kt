/*
 * Runs a walk through one collection: it reads the start parameters from the intent, starts the
 * engine and asks the presenter to open the collection. The presenter answers through
 * showCollection, which stores the collection, sets up navigation and fills the drawer header. For
 * a premium collection without access, it also prepares an exit prompt. That prompt is shown at
 * once when SleepTimer.stopped is set, otherwise on each emission of
 * EchoesEngine.subscriptionTimer. It is held back while fragment state is saved, until
 * onPostResume. Of the engine callbacks, only playback status changes the screen.
 */
package xyz.dalsanix.android.features.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import dialogs.SecondPromptDialog
import app.binding.DrawerBaseBinding
import javax.inject.Inject
import membership.MembershipDialog
import app.notification.SleepTimer
import res.LayoutIds
import app.res.PluralIds
import app.res.StringIds
import app.res.ViewIds
import io.reactivex.rxkotlin.addTo
import app.echoes.map.ViewExtensions.loadMediaOrImage
import app.util.FragmentManagerUtils.hasActivityFragments
import app.util.ViewAnimationUtils.toggleDrawer
import app.util.ViewAnimationUtils.show
import app.util.ViewAnimationUtils.hide
import app.util.WindowUtils
import app.walk.BaseWalkActivity
import app.walk.CollectionView
import app.walk.EchoesDataManager
import app.walk.MessageSink
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.engine.EngineListener
import xyz.dalsanix.core.core.engine.EngineState
import xyz.dalsanix.core.core.engine.PlaybackStatus
import xyz.dalsanix.core.core.player.EchoesPlayerBase
import xyz.dalsanix.core.data.model.CollectionModel
import xyz.dalsanix.core.data.model.Subscription
import xyz.dalsanix.core.data.playback.Echo

class WalkActivity : BaseWalkActivity(), CollectionView, EngineListener {

    @Inject
    lateinit var presenter: EchoesDataManager
    private var navController: NavController? = null
    private var navGraph: NavGraph? = null

    /**
     * Set only by showCollection, and reading it earlier throws; this matters in onNewIntent.
     */
    private lateinit var collection: CollectionModel
    private var exitDialog: SecondPromptDialog? = null
    private var notificationListener: MessageSink? = null
    /**
     * Set when a prompt arrives after state is saved; onPostResume clears it and tries again.
     */
    private var secondPromptPending = false

    override fun showCollection(collection: CollectionModel) {
        this.collection = collection
        // Each call sets the graph again, so navigation restarts at the start destination whenever
        // the presenter delivers a collection.
        setupNavigation()
        bindCollectionHeader()
        checkPremiumAccess()
    }

    private fun bindCollectionHeader() {
        drawerBinding.navMap.titleText.text = collection.mTitle
        drawerBinding.navMap.loggedImage.loadMediaOrImage(collection.getCoverUrlOrPath(600))

    }

    /**
     * Returns early for free collections or when hasPremiumAccess reports access. The dialog is
     * built only in the remaining case, before any attempt to show it.
     */
    private fun checkPremiumAccess() {
        if (!collection.premium) return
        if (hasPremiumAccess()) return
        setupDialogs()
        if (SleepTimer.stopped) {
            showSecondPrompt()
        } else {
            val disposable = EchoesEngine.subscriptionTimer.subscribe {
                showSecondPrompt()
            }
            // Wrapping the subscription with Disposables.fromAction lets the shared disposables
            // container end the timer subscription along with the others.
            disposables.add(io.reactivex.disposables.Disposables.fromAction(disposable::dispose))
        }
    }

    private fun showSecondPrompt() {
        // A finishing activity gets no prompt. Showing a DialogFragment after state is saved makes
        // its commit throw IllegalStateException, hence the deferral below.
        if (isFinishing) return
        // After state is saved the prompt waits until the screen resumes.
        if (supportFragmentManager.isStateSaved) {
            secondPromptPending = true
            return
        }
        exitDialog?.show(supportFragmentManager, "xyz.dalsanix.android.features.dialogs.SecondPromptDialog")
    }

    override fun onPostResume() {
        super.onPostResume()
        if (secondPromptPending) {
            // Cleared before the retry, so a retry that again finds state saved can set the flag
            // once more.
            secondPromptPending = false
            showSecondPrompt()
        }
    }

    private fun showMembershipDialog() {
        val membershipDialog = MembershipDialog()
        membershipDialog.setCloseListener(object : MembershipDialog.CloseListener {
            // Only a close with Subscription.NONE ends the walk; any other value keeps the user on
            // this screen.
            override fun onClose(subscription: Subscription) = if (subscription == Subscription.NONE) finish() else Unit
        })
        membershipDialog.show(supportFragmentManager, "xyz.dalsanix.android.features.account.membership.MembershipDialog")
    }

    /**
     * The layout must produce a DrawerBaseBinding, otherwise this cast throws on first use.
     */
    private val drawerBinding get() = binding as DrawerBaseBinding

    override fun getLayoutId(): Int = LayoutIds.activity_walk

    override val navHostId get() = ViewIds.walk_nav_host

    private fun setupPresenter() {
        getActivityComponent().injectWalkActivity(this)
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(WindowUtils) { setEdgeToEdge(false) }
        // The presenter is attached before openCollection so that its showCollection callback has
        // a view. The extras are read first because openCollection takes collectionId and
        // collectionSlug.
        setupPresenter()
        readIntentExtras()
        setupDrawerListeners()
        startEngine()
        presenter.openCollection(collectionId, collectionSlug)
    }

    private fun readIntentExtras() {
        // Missing extras become empty strings or false, the same defaults that start writes.
        collectionId = intent.getStringExtra("collectionId") ?: ""
        echoId = intent.getStringExtra("echoId") ?: ""
        collectionSlug = intent.getStringExtra("collectionSlug") ?: ""
        selected3dSoundMode = intent.getBooleanExtra("is3DMode", false)
        premiumUser = intent.getBooleanExtra("EXTRA_PREMIUM_USER", false)
    }

    private fun setupNavigation() {
        navController = getNavController()
        navGraph = navController?.navInflater?.inflate(PluralIds.walk_navigation)
        val startDestination = ViewIds.walk_start_destination
        navGraph?.setStartDestination(startDestination)
        // navGraph!! throws when no controller was found, since the graph is then never inflated.
        // The intent extras become the start destination's arguments.
        navController?.setGraph(navGraph!!, intent.extras)
    }

    private fun setupDrawerListeners() {
        drawerBinding.navMap.backButton.setOnClickListener {
            reset()
        }
        drawerBinding.navMap.firstMenuItem.setOnClickListener {
            drawerBinding.drawerLayout.closeDrawers()
            navigateTo(ViewIds.first_menu_destination)
        }
        drawerBinding.navMap.secondMenuItem.setOnClickListener {
            drawerBinding.drawerLayout.closeDrawers()
            navigateTo(ViewIds.second_menu_destination)
        }
    }

    private fun setupDialogs() {
        // Closing the prompt ends the walk, while its membership action opens MembershipDialog
        // instead.
        exitDialog = SecondPromptDialog.Builder().setOnCloseAction {
            finish()
        }.setOnMembershipAction {
            showMembershipDialog()
        }.build()
    }

    override fun setProgressVisible(visible: Boolean) = setLoadingVisible(visible)

    override fun dismiss() {
        drawerBinding.drawerLayout.toggleDrawer()
    }

    /**
     * Only onStatusChanged affects the screen; the echo and player callbacks are left empty.
     */
    override fun didAddToQueue(echoesPlayer: EchoesPlayerBase) {
        // ignore
    }

    override fun didDetrigger(echo: Echo) {
        // ignore
    }

    override fun didFinishPlaying(echoesPlayer: EchoesPlayerBase) {
        // ignore
    }

    override fun didLoad(echo: Echo) {
        // ignore
    }

    override fun didLoad(echoesPlayer: EchoesPlayerBase) {
        // ignore
    }

    override fun didPause(echo: Echo) {
        // ignore
    }

    override fun didPause(echoesPlayer: EchoesPlayerBase) {
        // ignore
    }

    override fun didPlay(echo: Echo) {
        // ignore
    }

    override fun didPlay(echoesPlayer: EchoesPlayerBase) {
        // ignore
    }

    override fun didStop(echo: Echo) {
        // ignore
    }

    override fun didStop(echoesPlayer: EchoesPlayerBase) {
        // ignore
    }

    override fun didTrigger(echo: Echo) {
        // ignore
    }

    override fun didTriggerFromQueue(echoesPlayer: EchoesPlayerBase) {
        // ignore
    }

    override fun reset() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        // Not cancelable, so only the two buttons close it, and confirming finishes the activity.
        alertDialogBuilder.setCancelable(false)
        alertDialogBuilder.setTitle(getString(StringIds.exit_walk_title))
        alertDialogBuilder.setPositiveButton(getString(StringIds.exit_walk_confirm)) { dialog, _ ->
            finish()
            dialog?.dismiss()
        }
        alertDialogBuilder.setNegativeButton(getString(StringIds.exit_walk_cancel)) { dialog, _ ->
            dialog?.dismiss()
        }

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    override fun onBackPressed() {
        val drawerLayout = drawerBinding.drawerLayout
        when {
            // Back first closes an open drawer. While hasActivityFragments is true it opens the
            // drawer instead. Only otherwise does it fall through to the default behaviour.
            drawerLayout.isOpen -> drawerLayout.closeDrawers()
            hasActivityFragments() -> drawerLayout.open()
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindEngine()
    }

    override fun onEchoUpdated(echo: Echo) {
        // ignore
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With ?. the argument is evaluated only when a listener is set, so collection must be
        // loaded by then.
        notificationListener?.showMessage(collection._id)
    }

    override fun onStateChanged(state: EngineState) {
        // ignore
    }

    override fun onStatusChanged(state: PlaybackStatus) {
        when (state) {
            // The content view is visible only while playback is STARTED; every other status hides
            // it.
            PlaybackStatus.STARTED -> drawerBinding.contentView.show()
            else -> drawerBinding.contentView.hide()
        }
    }

    companion object {
        /**
         * The extra keys here must match readIntentExtras. Every parameter has a default, so
         * callers pass only what they know.
         */
        fun start(
            context: Context,
            collectionId: String = "",
            echoId: String = "",
            collectionSlug: String = "",
            premiumUser: Boolean = false,
            is3DMode: Boolean = false
        ) = context.startActivity(Intent(context, WalkActivity::class.java).apply {
            putExtra("collectionId", collectionId)
            putExtra("echoId", echoId)
            putExtra("collectionSlug", collectionSlug)
            putExtra("is3DMode", is3DMode)
            putExtra("EXTRA_PREMIUM_USER", premiumUser)
        })
    }

    /**
     * The stored listener is told the collection id when a new intent reaches this activity.
     */
    fun setNotificationListener(notificationClickListener: MessageSink) {
        this.notificationListener = notificationClickListener
    }
}
