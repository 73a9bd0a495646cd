package app.datastore

import W.e_2
import X.b_2
import X6.J_2
import Z.c_2
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PreferencesDataStoreDelegate(
    private val dataStoreName: String,
    private val corruptionHandler: b_2?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: J_2
) : ReadOnlyProperty<Context, e_2<Preferences>> {

    /**
     * Volatile so the unlocked fast-path read sees a store published by another thread.
     */
    @Volatile
    private var store: e_2<Preferences>? = null

    private val lock = Any()

    // The store is created once, on first access.
    override fun getValue(thisRef: Context, property: KProperty<*>): e_2<Preferences> {

        // Checked again under the lock so that two threads racing past the first null check still
        // create only one store.
        return store ?: synchronized(lock) {
            if (store == null) {
                // The application context is used so a short-lived context passed as thisRef is
                // not kept by the store.
                val applicationContext = thisRef.applicationContext
                store = c_2.a(
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope
                ) {
                    applicationContext.preferencesFile(dataStoreName)
                }
            }
            store!!
        }
    }
}
