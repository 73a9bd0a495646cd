package app.datastore

import V.a_2
import android.content.Context
import java.io.File

/**
 * For example, name "settings" gives the file "settings.preferences_pb".
 */
internal fun Context.preferencesFile(name: String): File {
    return a_2.a(this, "$name.preferences_pb")
}
