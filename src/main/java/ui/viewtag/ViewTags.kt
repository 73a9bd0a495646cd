/*
 * Extension functions that keep a TagState on each view under a tag key, creating it on first
 * access, and clear it across a whole tree or a group's children.
 */
package ui.viewtag

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

private val tagKeyState = TagIds.stateHolderTag
private val tagKeyFlag = TagIds.flagTag

fun View.clearTreeTags() {
    allViews.forEach { getOrCreateTagState(it).clear() }
}

fun ViewGroup.clearGroupTags() {
    // Covers direct children only, not the group itself.
    children.forEach { getOrCreateTagState(it).clear() }
}

private fun getOrCreateTagState(view: View): TagState {
    return view.getTag(tagKeyState) as TagState?
        ?: TagState().also { view.setTag(tagKeyState, it) }
}

fun View.setViewFlag(flag: Boolean) {
    setTag(tagKeyFlag, flag)
}
