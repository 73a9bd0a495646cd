/*
 * Window helpers for edge-to-edge and immersive display, status bar icon contrast, night-mode
 * branching, slider clamping and view position. Edge-to-edge and immersive modes both assign
 * systemUiVisibility outright, so each replaces any flags set before it.
 */
package app.util

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.google.android.material.slider.Slider

object WindowUtils {

    fun Activity.setEdgeToEdge(isDarkTheme: Boolean) {
        // Enable edge-to-edge mode
        window.setEdgeToEdgeWindow(isDarkTheme)
    }

    fun Window.setEdgeToEdgeWindow(isDarkTheme: Boolean) {
        // This assignment wipes earlier flags, so the light-status-bar bit must be set after it,
        // as the next line does.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setLightStatusBar(!isDarkTheme)
        // Make the status bar transparent
        statusBarColor = Color.TRANSPARENT
    }

    fun Activity.hideSystemBars() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * x and y include translation and are truncated toward zero.
     */
    fun View.getViewLocation(): Point {
        return Point(x.toInt(), y.toInt())
    }

    /**
     * When night mode is undefined, neither lambda runs.
     */
    fun Resources.runByUiMode(light: () -> Unit, dark: () -> Unit) {
        when (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> light()
            Configuration.UI_MODE_NIGHT_YES -> dark()
        }
    }

    /**
     * Example: with a range of 0 to 100, a target of 150 gives 100, -5 gives 0 and 40 gives 40.
     */
    fun Slider.clampSliderValue(target: Long) {
        when {
            valueTo < target -> value = valueTo
            valueFrom > target -> value = valueFrom
            else -> value = target.toFloat()
        }
    }

    /**
     * Sets the light status bar appearance.
     * @param isLightBackground True if the background is light (status bar should have dark icons).
     */
    fun Window.setLightStatusBar(isLightBackground: Boolean) {
        // Starts from the current flags so only the light-status-bar bit changes.
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (isLightBackground) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
