/*
 * Shows the quality sheet in a bare FragmentActivity, offering two qualities to a user on the
 * basic plan. It checks that only the second tier carries a lock icon. A click on the second
 * button must reach the bound controller's selectQuality exactly once, with GOLDFINCH.
 */
package app.quality

import androidx.fragment.app.FragmentActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import xyz.dalsanix.android.R
import xyz.dalsanix.core.data.model.PackageQuality

/** The quality sheet of a walk: the tiers a free user can't have look locked, and a tap chooses a quality. */
@RunWith(RobolectricTestRunner::class)
class QualityDialogFragmentTest {

    @Test
    fun choosingAQualityReachesTheController() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chosen = mutableListOf<PackageQuality>()
        val sheet = QualityDialogFragment()
        // The qualities and the state are set before show(), so the view is built from them.
        sheet.setQualities(listOf(PackageQuality.STARLING, PackageQuality.GOLDFINCH))
        sheet.bindState(PlanState.BasicPlanState, object : QualityController {
            override fun selectQuality(quality: PackageQuality) { chosen.add(quality) }
            override fun close() {}
        })
        sheet.show(activity.supportFragmentManager, "quality")
        // Runs the pending fragment transaction so that requireView() returns a view.
        ShadowLooper.idleMainLooper()

        val view = sheet.requireView()
        assertNull(view.findViewById<MaterialButton>(R.id.firstButton).icon)
        assertNotNull(view.findViewById<MaterialButton>(R.id.secondButton).icon)
        view.findViewById<MaterialButton>(R.id.secondButton).performClick()
        assertEquals(listOf(PackageQuality.GOLDFINCH), chosen)
    }
}
