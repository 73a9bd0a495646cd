/*
 * Builds ImmersiveFragmentArgs from a navigation Bundle. Both collectionId and collectionSlug are
 * required non-null strings. A missing key or a null value throws IllegalArgumentException, so
 * fragment setup stops at the first bad argument instead of running with a partial collection
 * reference.
 */
package xyz.dalsanix.android.features.map.immersive

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImmersiveFragmentArgs(
    val collectionId: String,
    val collectionSlug: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImmersiveFragmentArgs {
            // Makes the bundle unparcel its contents with this class's loader.
            bundle.classLoader = ImmersiveFragmentArgs::class.java.classLoader
            val collectionId: String?
            if (bundle.containsKey("collectionId")) {
                collectionId = bundle.getString("collectionId")
                if (collectionId == null) {
                    throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
            }

            // Checked after collectionId, so when both are bad only the collectionId error is
            // reported.
            val collectionSlug: String?
            if (bundle.containsKey("collectionSlug")) {
                collectionSlug = bundle.getString("collectionSlug")
                if (collectionSlug == null) {
                    throw IllegalArgumentException("Argument \"collectionSlug\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"collectionSlug\" is missing and does not have an android:defaultValue")
            }

            return ImmersiveFragmentArgs(collectionId, collectionSlug)
        }
    }
}
