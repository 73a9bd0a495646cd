/*
 * Returns the ViewModel cached in the store under a key, creating and storing one through the
 * factory when the key holds nothing of the requested class.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.lifecycle.ViewModelFactories
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    private val store: ViewModelStore,
    private val factory: ViewModelProvider.Factory,
    private val extras: ViewModelExtras
) {
    fun <VM : ViewModel> getViewModel(
        modelClass: KClass<VM>,
        key: String = ViewModelFactories.defaultKey(modelClass)
    ): VM {
        val existingViewModel = store.get(key)
        // An instance of another class under the same key fails this check and is replaced by the
        // put below.
        if (modelClass.isInstance(existingViewModel)) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(existingViewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return existingViewModel as VM
        }
        // Copies the shared extras and adds the key under ViewModelKey for the factory.
        val defaultExtras = MutableViewModelExtras(extras).apply {
            set(ViewModelFactories.ViewModelKey, key)
        }
        val viewModel = FactoryCreator.create(
            factory,
            modelClass,
            defaultExtras
        )

        store.put(key, viewModel)
        return viewModel
    }
}
