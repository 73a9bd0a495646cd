/*
 * Builds a property delegate for a Context-scoped preferences DataStore, with defaults of no
 * corruption handler, no migrations, and a scope on the IO dispatcher with a SupervisorJob. The
 * default scope expression runs on each call, so each delegate built without a scope gets a scope
 * of its own.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty

fun preferencesDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyProperty<Context, DataStore<Preferences>> {

    return PreferencesDataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
}
