/*
 * Maps a store name to its DataStore file, e.g. "settings" to "settings.preferences_pb".
 */
package app.datastore

import androidx.datastore.dataStoreFile
import android.content.Context
import java.io.File

internal fun Context.preferencesFile(name: String): File {
    return dataStoreFile("$name.preferences_pb")
}
