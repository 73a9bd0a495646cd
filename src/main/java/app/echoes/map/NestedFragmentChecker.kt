/*
 * Reports whether no fragment in a tree has entries on its child back stack.
 */
package app.echoes.map

import androidx.fragment.app.Fragment
import app.util.FragmentManagerUtils.isBackStackEmpty

object NestedFragmentChecker {

    fun isFragmentTreeReady(fragments: List<Fragment>): Boolean {
        if (fragments.isNotEmpty()) {
            for (fragment in fragments) {
                // Recurses into each child list, so a non-empty back stack at any depth returns
                // false; an empty list ends the recursion with true.
                if (!fragment.childFragmentManager.isBackStackEmpty() || !isFragmentTreeReady(fragment.childFragmentManager.fragments))
                    return false
            }
        }
        return true
    }
}
