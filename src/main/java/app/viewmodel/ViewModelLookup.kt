package app.viewmodel

import androidx.lifecycle.V_2
import androidx.lifecycle.W_2
import androidx.lifecycle.X_2
import app.lifecycle.ViewModelFactories
import kotlin.reflect.KClass

class ViewModelProviderImpl(
    private val store: X_2,
    private val factory: W_2.c_2,
    private val extras: ViewModelExtras
) {
    fun <VM : V_2> getViewModel(
        modelClass: KClass<VM>,
        key: String = ViewModelFactories.defaultKey(modelClass)
    ): VM {
        val existingViewModel = store.b(key)
        // isInstance is false for null, so a missing key or a ViewModel of another class under
        // this key leads to a new one.
        if (modelClass.isInstance(existingViewModel)) {
            if (factory is W_2.e_2) {
                factory.d(existingViewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return existingViewModel as VM
        }
        // Copies the extras so the per-call ViewModelKey does not leak into the shared extras.
        val defaultExtras = MutableViewModelExtras(extras).apply {
            set(ViewModelFactories.ViewModelKey, key)
        }
        val viewModel = FactoryCreator.create(
            factory,
            modelClass,
            defaultExtras
        )

        // Overwrites whatever the store held under this key.
        store.d(key, viewModel)
        return viewModel
    }
}
