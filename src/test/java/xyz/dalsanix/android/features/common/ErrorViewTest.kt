/*
 * Checks that ErrorView's retry button hides the view when no retry listener has been set.
 */
package xyz.dalsanix.android.features.common

import android.app.Application
import android.view.View
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorViewTest {

    private val view = ErrorView(RuntimeEnvironment.getApplication())
    /**
     * `single()` requires exactly one Button among the view's direct children and throws if there
     * are none or several.
     */
    private val retry get() = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<Button>().single()

    @Test
    fun retryWithoutListenerHidesTheView() {
        retry.performClick()
        assertEquals(View.GONE, view.visibility)
    }
}
