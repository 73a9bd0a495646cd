/*
 * Base activity that starts the echoes engine service, binds to it and registers itself as the
 * engine's EngineListener. startEngine builds the start intent once from collectionId and
 * selected3dSoundMode, then starts the service and binds to it. The connection callbacks keep
 * engineBound and the listener registration in step. unbindEngine and onDestroy drop the listener,
 * and onDestroy also stops the service.
 */
package app.walk

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import app.base.BaseActivity
import app.res.R
import echoes.ducking.MediaSessionResourceProvider
import xyz.dalsanix.android.features.map.WalkActivity
import xyz.dalsanix.core.core.engine.EchoesEngine
import xyz.dalsanix.core.core.engine.EngineListener

abstract class BaseWalkActivity : BaseActivity(), EngineListener {

    var serviceEnabled = true
    lateinit var collectionId: String
    lateinit var collectionSlug: String

    var selected3dSoundMode = false
    var echoId = ""
    var premiumUser = false
    private var engineBound = false
    private lateinit var mEchoesEngine: EchoesEngine

    private var intent: Intent? = null
    private val engineConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // Casts to LocalBinder, so this works only when the engine runs in this process and
            // returns that binder.
            val binder = service as EchoesEngine.LocalBinder
            mEchoesEngine = binder.getService()
            engineBound = true
            mEchoesEngine.addListener(this@BaseWalkActivity)
        }

        override fun onServiceDisconnected(arg0: ComponentName?) {
            engineBound = false
            mEchoesEngine.removeListener(this@BaseWalkActivity)
        }
    }

    private fun createMediaSessionResources(): MediaSessionResourceProvider {
        return MediaSessionResourceProvider(
            getString(R.string.exo_download_failed_notification_message),
            getString(R.string.exo_item_list),
            getString(R.string.player_notification_description),
            getString(R.string.new_echo_notification_channel_name, 0),
            R.drawable.ic_notification,
            R.drawable.exo_icon_play,
            R.drawable.exo_icon_pause,
            R.drawable.echoes_note,
            R.drawable.exo_icon_next,
            R.color.colorL
        )
    }

    private fun buildEngineIntent() {
        intent = Intent(this, EchoesEngine::class.java).putExtra(
            "EXTRA_COLLECTION_ID",
            collectionId
        )
        intent?.apply {
            putExtra(
                "EXTRA_IS_SELECTED_3D_SOUND_MODE",
                selected3dSoundMode
            )
            putExtra("ECHOES_ENGINE_SHOULD_START", true)
            putExtra("ACTIVITY_BINDING", true)
            putExtra("MEDIA_SESSION_RESOURCES", createMediaSessionResources())
            putExtra(
                "KEY_EXTRA_OPEN_ACTIVITY_INTENT",
                WalkActivity::class.java.`package`.name
            )
        }
    }

    fun hasPremiumAccess() = premiumUser

    fun startEngine() {
        // The intent is built only once, so collectionId must be set before the first call, and
        // later changes to it or to selected3dSoundMode are not sent.
        if (intent == null) buildEngineIntent()
        // An SDK above N_MR1 means Android 8.0 or later, where a background start has to use
        // startForegroundService.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) startForegroundService(intent) else startService(
            intent
        )
        intent?.let { bindService(it, engineConnection, BIND_AUTO_CREATE) }
    }

    fun unbindEngine() {
        if (engineBound) {
            mEchoesEngine.removeListener(this)
            engineBound = false
        }
        // Called regardless of engineBound; the listener is removed only when a connection was
        // made.
        unbindService(engineConnection)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (engineBound) {
            mEchoesEngine.removeListener(this)
            engineBound = false
        }
        // A fresh intent is enough here, since stopService matches the service component and
        // ignores the extras.
        stopService(Intent(this, EchoesEngine::class.java))
    }
}
