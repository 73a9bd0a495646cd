package app.datastore

import W.e_2
import X.b_2
import X6.J_2
import X6.K_2
import X6.N0
import X6.Y_2
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty

/**
 * Nothing is built here; the returned delegate creates the store on first access. Migrations
 * default to none.
 */
fun preferencesDataStore(
    name: String,
    corruptionHandler: b_2? = null,
    produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() },
    scope: J_2 = K_2.a(Y_2.b().o0(N0.b(null, 1, null)))
): ReadOnlyProperty<Context, e_2<Preferences>> {

    return PreferencesDataStoreDelegate(name, corruptionHandler, produceMigrations, scope)
}
