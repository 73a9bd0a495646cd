/*
 * Lazily builds one preferences DataStore per delegate instance and returns it to any Context that
 * reads the property. The first read creates the store under a lock from the handler, the
 * migrations and the scope; later reads return the cached instance without locking.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PreferencesDataStoreDelegate(
    private val dataStoreName: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile so the unlocked fast-path read sees a store published by another thread.
     */
    @Volatile
    private var store: DataStore<Preferences>? = null

    private val lock = Any()

    // The store is created once, on first access.
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {

        return store ?: synchronized(lock) {
            // Rechecked inside the lock so two threads that both saw null still create only one
            // store.
            if (store == null) {
                // The application context, not thisRef, is what the migrations and the file lambda
                // receive.
                val applicationContext = thisRef.applicationContext
                store = PreferenceDataStoreFactory.create(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope
                ) {
                    applicationContext.preferencesFile(dataStoreName)
                }
            }
            // Non-null here because this branch or an earlier caller has assigned it.
            store!!
        }
    }
}
