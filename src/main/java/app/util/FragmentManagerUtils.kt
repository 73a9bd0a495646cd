/*
 * Reports whether a fragment manager, or an activity's support manager, has an empty back stack
 * and a fragment list that NestedFragmentChecker accepts.
 */
package app.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.echoes.map.NestedFragmentChecker

object FragmentManagerUtils {
    /**
     * The tree check runs only when the back stack is empty, because && stops at false.
     */
    fun FragmentManager.hasFragments(): Boolean =
        isBackStackEmpty() && NestedFragmentChecker.isFragmentTreeReady(fragments)

    fun FragmentManager.isBackStackEmpty(): Boolean =
        backStackEntryCount == 0

    fun AppCompatActivity.hasActivityFragments(): Boolean =
        supportFragmentManager.hasFragments()

}
