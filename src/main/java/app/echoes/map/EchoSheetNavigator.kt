/*
 * Hosts one of three fragments in a bottom-sheet container and also shows a login dialog. Each
 * show method first makes the container visible, rebinds bottomSheetBehavior to it and expands it.
 * It then replaces whatever fragment the container holds and hands the given DialogController to
 * the new fragment. bottomSheetBehavior is shared singleton state that reflects the container
 * passed most recently.
 */
package app.echoes.map

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import app.sheet.DialogController
import app.res.StringIds
import app.util.ViewAnimationUtils.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import xyz.dalsanix.android.features.map.echo_list.GarlaNorFragment
import xyz.dalsanix.android.features.map.echoes_details.EchoesDetailsFragment
import xyz.dalsanix.android.features.map.immersive.ImmersiveFragment
import xyz.dalsanix.core.data.playback.Echo
import xyz.dalsanix.core.data.playback.EchoesData

/**
 * Handles showing bottom-sheet fragments (echo details, list, immersive)
 * in a fragment container.
 */
object EchoSheetNavigator {

    /**
     * Assigned only inside setupBottomSheet, so reading it before any show call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    private fun setupBottomSheet(layout: FrameLayout) {
        layout.show()
        bottomSheetBehavior = BottomSheetBehavior.from(layout)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun showEchoDetails(
        frameLayout: FrameLayout,
        supportFragmentManager: FragmentManager,
        echoesData: EchoesData,
        echoes: List<Echo>,
        dialogController: DialogController,
    ) {
        setupBottomSheet(frameLayout)
        // The sheet is already expanded here. When no echo's _id matches echoesData._id, no
        // transaction is made and the container keeps its current content.
        echoes.firstOrNull { it._id == echoesData._id }?.let {
            val fragment =
                EchoesDetailsFragment.newInstance(
                    Bundle().apply {
                        putParcelable("KEY_ECHOES_DATA", echoesData)
                    },
                )
            // The controller goes on the instance itself; the arguments Bundle carries only the
            // echo data.
            fragment.dialogController = dialogController
            // replace removes any fragment already in the container, and commit schedules the
            // transaction instead of running it immediately.
            supportFragmentManager
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(
                    frameLayout.id,
                    fragment,
                ).commit()
        }
    }

    fun showGarlaNor(
        frameLayout: FrameLayout,
        dialogController: DialogController,
        supportFragmentManager: FragmentManager,
        collectionId: String,
        collectionSlug: String,
    ) {
        setupBottomSheet(frameLayout)
        // Dragging is turned off here. showEchoDetails never sets draggability, so this setting
        // stays on the same container's behavior until something changes it.
        bottomSheetBehavior.setDraggable(false)
        val fragment = GarlaNorFragment.newInstance(collectionId, collectionSlug)
        fragment.setCloseListener(dialogController)
        supportFragmentManager
            .beginTransaction()
            .setReorderingAllowed(true)
            .replace(
                frameLayout.id,
                fragment,
            ).commit()
    }

    fun showImmersive(
        frameLayout: FrameLayout,
        dialogController: DialogController,
        supportFragmentManager: FragmentManager,
        collectionId: String,
        collectionSlug: String,
    ) {
        setupBottomSheet(frameLayout)
        bottomSheetBehavior.setDraggable(false)
        val fragment = ImmersiveFragment.newInstance(collectionId, collectionSlug)
        fragment.player = dialogController
        supportFragmentManager
            .beginTransaction()
            .replace(
                frameLayout.id,
                fragment,
            ).commit()
    }

    fun showLoginPrompt(
        context: Context,
        goToLogin: () -> Unit,
    ) {
        // The negative button has no listener, so Cancel only dismisses the dialog; goToLogin runs
        // only from the positive button.
        AlertDialog
            .Builder(context)
            .setMessage(StringIds.login_required_message)
            .setPositiveButton(StringIds.go_to_login) { _, _ -> goToLogin.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
            .show()
    }
}
