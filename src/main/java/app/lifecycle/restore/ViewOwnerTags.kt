package app.lifecycle.restore

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Passing null clears any owner stored under view_tree_saved_state_registry_owner.
 */
fun View.setViewOwner(owner: SavedStateRegistryOwner?) = setTag(R.id.view_tree_saved_state_registry_owner, owner)
