/*
 * Carries three string navigation arguments for a map screen and converts them to and from a
 * Bundle. fromBundle reads each key on its own: a missing key falls back to an empty string, and a
 * key present with a null value throws IllegalArgumentException. toBundle writes all three keys,
 * so a bundle it made reads back to equal arguments.
 */
package ui.echoes

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapRootFragmentArgs(
        val collectionId: String = "",
        val echoId: String = "",
        val collectionSlug: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapRootFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = MapRootFragmentArgs::class.java.classLoader
            return MapRootFragmentArgs(
                    collectionId = bundle.containsKey("collectionId").let {
                        if (it) {
                            bundle.getString("collectionId")
                                    ?: throw IllegalArgumentException(
                                    "Argument \"collectionId\" is marked as non-null but was passed a null value."
                            )
                        } else {
                            ""
                        }
                    },
                    echoId = bundle.containsKey("echoId").let {
                        if (it) {
                            bundle.getString("echoId")
                                    ?: throw IllegalArgumentException(
                                    "Argument \"echoId\" is marked as non-null but was passed a null value."
                            )
                        } else {
                            ""
                        }
                    },
                    collectionSlug = bundle.containsKey("collectionSlug").let {
                        if (it) {
                            bundle.getString("collectionSlug")
                                    ?: throw IllegalArgumentException(
                                    "Argument \"collectionSlug\" is marked as non-null but was passed a null value."
                            )
                        } else {
                            ""
                        }
                    }
            )
        }
    }

    fun toBundle(): Bundle {
        val value = Bundle()
        // Empty defaults are written too, so each key is present in the result.
        value.putString("collectionId", this.collectionId)
        value.putString("echoId", this.echoId)
        value.putString("collectionSlug", this.collectionSlug)
        return value
    }
}
