/*
 * Holds the map screen's navigation arguments and rebuilds them from a Bundle. collectionId and
 * collectionSlug are required: fromBundle throws IllegalArgumentException when either key is
 * absent or holds null. echoId may be absent, and then it becomes an empty string.
 */
package ui.map

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapFragmentArgs(
    val collectionId: String,
    val collectionSlug: String,
    val echoId: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            // The checks run in declaration order, so a bundle missing both required keys reports
            // collectionId first.
            val collectionId: String = bundle.containsKey("collectionId").let {
                if (it) {
                    bundle.getString("collectionId")
                        ?: throw IllegalArgumentException("Argument \"collectionId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
                }
            }
            val collectionSlug: String = bundle.containsKey("collectionSlug").let {
                if (it) {
                    bundle.getString("collectionSlug")
                        ?: throw IllegalArgumentException("Argument \"collectionSlug\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"collectionSlug\" is missing and does not have an android:defaultValue")
                }
            }
            // Example: a bundle with collectionId "c", collectionSlug "s" and no echoId yields
            // MapFragmentArgs("c", "s", "").
            val echoId: String = bundle.containsKey("echoId").let {
                if (it) {
                    bundle.getString("echoId")
                        ?: throw IllegalArgumentException("Argument \"echoId\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            }
            return MapFragmentArgs(collectionId, collectionSlug, echoId)
        }
    }
}
