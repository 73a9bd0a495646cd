/*
 * Marker interface with a no-op target and an Activity-wrapping target.
 */
package app.echoes.map

import android.app.Activity

interface NavigationTarget {
    class NoopNavigationTarget : NavigationTarget

    class ActivityNavigationTarget(private val activity: Activity) : NavigationTarget
}
