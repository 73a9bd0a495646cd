/*
 * Rebuilds this fragment's two string navigation arguments from a Bundle into one NavArgs value.
 */
package xyz.dalsanix.android.features.map.echo_list

import android.os.Bundle
import androidx.navigation.NavArgs

data class GarlaNorFragmentArgs(
    val collectionId: String,
    val collectionSlug: String,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): GarlaNorFragmentArgs {
            bundle.classLoader = GarlaNorFragmentArgs::class.java.classLoader
            // A missing key gives an empty string, but a key that is present with a null value
            // throws. Absent and explicitly null arguments are therefore handled differently.
            // collectionSlug below follows the same rule.
            val collectionId: String = if (bundle.containsKey("collectionId")) {
                bundle.getString("collectionId") ?: throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val collectionSlug: String = if (bundle.containsKey("collectionSlug")) {
                bundle.getString("collectionSlug") ?: throw IllegalArgumentException("Argument \"collectionSlug\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return GarlaNorFragmentArgs(collectionId, collectionSlug)
        }
    }
}
