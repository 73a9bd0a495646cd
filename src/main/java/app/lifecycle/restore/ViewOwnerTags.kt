package app.lifecycle.restore

import android.view.View

/**
 * Passing null clears any owner stored under restorer_key.
 */
fun View.setViewOwner(owner: RestorerOwner?) = setTag(R.id.restorer_key, owner)
