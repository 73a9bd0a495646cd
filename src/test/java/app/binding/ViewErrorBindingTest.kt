package app.binding

import android.app.Application
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.res.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewErrorBindingTest {

    @Test
    fun mergedErrorLayoutMapsItsTaggedViews() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        LayoutInflater.from(context).inflate(R.layout.view_error, parent, true)
        val roots = Array(parent.childCount) { parent.getChildAt(it) }

        val binding = ButtonLabelsBinding(null, roots)

        assertSame(roots[0], binding.subtitleText)
        assertSame(roots[1], binding.titleText)
        assertSame(roots[2], binding.actionButton)
        assertNull(binding.actionButton.tag)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
